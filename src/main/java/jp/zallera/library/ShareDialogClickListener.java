package jp.zallera.library;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;

class ShareDialogClickListener implements DialogInterface.OnClickListener {
    final ShareDialogTask task;

    ShareDialogClickListener(ShareDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the item index from ShareDialogTask's list: 0 Twitter, 1 Facebook, 2 LINE.
        // Index 3 (Cancel) reaches default and returns with no callback, and placing default first
        // does not change how cases match.
        switch (which) {
            default:
                return;
            case 0:
                // The Twitter choice names no target component, so the system decides which app
                // receives this ACTION_SEND, and the task's text travels in EXTRA_TEXT.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_TEXT, this.task.text);

                String path;

                {
                    // path keeps the caller's filePath unless the copy below completes. If storage
                    // is not mounted, or any IOException occurs, the original file is shared
                    // instead.
                    path = this.task.filePath;
                    String state = Environment.getExternalStorageState();
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        //ここに保存用のフォルダを取得
                        File ext = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // The mkdir result is ignored. If the folder still does not exist, opening
                        // the output stream throws IOException, the catch absorbs it, and path
                        // stays filePath.
                        if (!ext.exists()) {
                            //ここにフォルダ作成
                            ext.mkdir();
                        }

                        // Every share writes to the same screenshot.jpg in Pictures, so each copy
                        // overwrites the previous one.
                        File f = new File(ext, "screenshot.jpg");

                        byte[] readBytes = null;

                        try (FileInputStream ins = new FileInputStream(this.task.filePath);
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

                // getUriForFile throws IllegalArgumentException unless the path lies under a root
                // configured for this authority, and nothing here catches it. This holds for the
                // copied path and for the original path alike.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.task.activity, "jp.zallera.ball2.provider", new File(path)));
                // startActivity returns without waiting for the share, so the notifier queued next
                // signals that the app was launched, not that anything was posted.
                this.task.activity.startActivity(intent);

                ((AppActivity) this.task.activity).mGLView.queueEvent(new TwitterResultNotifier(this));
                return;
            case 1:
                // Finds the Facebook app's activity among those accepting an image/png
                // ACTION_SEND, and the first match from com.facebook.katana is used.
                PackageManager pm = this.task.activity.getPackageManager();
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("image/png");
                String className = null;

                // インストール済みのパッケージを対象とするIntentを投げて問い合わせる
                List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resolveInfos) {
                    final ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // ターゲットとなるパッケージ名か判定し、Activity名を保存
                    if (activityInfo.packageName.equals("com.facebook.katana")) {
                        className = activityInfo.name;
                        break;
                    }
                }
                // With no matching activity the method returns silently, so nothing launches and
                // no result callback is queued.
                if (className == null)
                    return;

                // 取得したActivity名、パッケージ名を指定してComponentNameを生成
                final ComponentName componentName = new ComponentName("com.facebook.katana", className);

                intent2.setComponent(componentName).putExtra(Intent.EXTRA_TEXT, this.task.facebookText);

                String path2;


                {
                    // Same copy-and-fallback step as the Twitter choice, writing to the same
                    // screenshot.jpg.
                    path2 = this.task.filePath;
                    String state = Environment.getExternalStorageState();
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        //ここに保存用のフォルダを取得
                        File ext = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        if (!ext.exists()) {
                            //ここにフォルダ作成
                            ext.mkdir();
                        }

                        File f = new File(ext, "screenshot.jpg");

                        byte[] readBytes = null;

                        try (FileInputStream ins = new FileInputStream(this.task.filePath);
                                FileOutputStream ous = new FileOutputStream(f)) {

                            int size = ins.available();
                            readBytes = new byte[size];
                            ins.read(readBytes);
                            ous.write(readBytes);

                            path2 = f.getPath();
                        } catch (IOException e) {
                        }
                    }
                }

                intent2.setComponent(componentName).putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.task.activity, "jp.zallera.ball2.provider", new File(path2)));

                // Launches the Facebook activity directly, then queues FacebookResultNotifier,
                // which calls the same onSnsResult as the other choices.
                this.task.activity.startActivity(intent2);

                ((AppActivity) this.task.activity).mGLView.queueEvent(new FacebookResultNotifier(this));
                return;
            case 2:
                try {
                    // lineText is percent-encoded so spaces, line breaks and reserved characters
                    // survive inside the URI. For example, "a b" becomes "a%20b".
                    String uriStr="line://msg/text/" + Uri.encode(this.task.lineText);

                    Intent intent3 = new Intent();
                    intent3.setAction(Intent.ACTION_VIEW);
                    intent3.setData(Uri.parse(uriStr));
                    this.task.activity.startActivity(intent3);

                    ((AppActivity) this.task.activity).mGLView.queueEvent(new LineResultNotifier(this));
                } catch (Exception e) {
                    return;
                }
                return;
        }
    }
}
