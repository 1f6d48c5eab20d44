/*
 * Shares an image with text through a plain ACTION_SEND and lets the system choose the receiving
 * app. When external storage is mounted, it first copies the file at filePath into
 * Pictures/screenshot.jpg and shares the copy. If storage is not mounted or the copy fails, it
 * shares filePath itself. The chosen file is exposed through a FileProvider content URI, the send
 * is launched, and ShareResultNotifier is then queued on mGLView to call native onShareResult.
 */
package jp.zallera.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.cocos2dx.cpp.AppActivity;

final class ShareTask implements Runnable {
    final String text;
    final String filePath;
    final Activity activity;

    ShareTask(String text, String filePath, Activity activity) {
        this.text = text;
        this.filePath = filePath;
        this.activity = activity;
    }

    @Override
    public void run() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Appends a fixed shortened link after one space. A null text would appear literally as
        // "null" before the link.
        intent.putExtra(Intent.EXTRA_TEXT, this.text + " http://goo.gl/7T5i6a");

        String path;

        {
            path = this.filePath;
            String state = Environment.getExternalStorageState();
            // The copy only happens while external storage is mounted; otherwise filePath is
            // shared.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                //ここに保存用のフォルダを取得
                File ext = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!ext.exists()) {
                    //ここにフォルダ作成
                    ext.mkdir();
                }

                File f = new File(ext, "screenshot.jpg");

                byte[] readBytes = null;

                // On IOException, path stays filePath. Because the copy name is fixed, each share
                // overwrites the previous copy.
                try (FileInputStream ins = new FileInputStream(this.filePath);
                        FileOutputStream ous = new FileOutputStream(f)) {

                    int size = ins.available();
                    readBytes = new byte[size];
                    ins.read(readBytes);
                    ous.write(readBytes);

                    path = f.getPath();
                } catch (IOException e) {
                }
            }
        }

        //ここに保存用のフォルダを取得
        File ext = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!ext.exists()) {
            //ここにフォルダ作成
            ext.mkdir();
        }

        // The copy when it succeeded, otherwise filePath.
        File shareFile = new File(path);

        // Throws IllegalArgumentException if path is outside the provider's configured roots. The
        // exception is not caught here, so the share stops before launch and before the notifier
        // is queued.
        Uri uri = FileProvider.getUriForFile( this.activity, "jp.zallera.ball2.provider", shareFile);
        Log.e("FilePath",uri.toString());
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // If no app accepts the send, startActivity throws ActivityNotFoundException and no
        // notifier is queued. Otherwise the notifier is queued at once, before the user finishes
        // sharing.
        this.activity.startActivity(intent);

        ((AppActivity) this.activity).mGLView.queueEvent(new ShareResultNotifier(this));
    }
}
