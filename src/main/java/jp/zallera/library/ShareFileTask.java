/*
 * Shares text with a screenshot through a generic ACTION_SEND intent, so the user picks the app.
 * When external storage is mounted, it clears screenshot.jpg in public Pictures and copies
 * internal share_sc.png there. On success that copy becomes the stream; otherwise the imagePath
 * given to the constructor is shared.
 */
package jp.zallera.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

final class ShareFileTask implements Runnable {
	ShareFileTask(String shareText, String imagePath, Activity activity) {
		this.shareText = shareText;
		this.imagePath = imagePath;
		this.activity = activity;
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_TEXT, shareText);
		String uriPath = imagePath;
		// 外部ストレージを取得できるか調べる。
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			// 外部ストレージの画像フォルダを取得する。
			File ext = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			if ( !ext.exists() ) {
				ext.mkdir();
			}
			File pic = new File(ext, "screenshot.jpg");
			// Deleting first keeps a picture from an earlier share from staying at this path.
			if ( pic.exists() ) {
				pic.delete();
			}
			// 画像コピー
			// Copies from share_sc.png in internal files, not from imagePath; imagePath is
			// only the fallback.
			try (FileInputStream source = new FileInputStream( activity.getFilesDir().getPath() + "/share_sc.png" );
					FileOutputStream dest = new FileOutputStream( pic )) {
				byte[] buf = new byte[ source.available() ];
				source.read(buf);
				dest.write(buf);
				uriPath = pic.getPath();
			} catch (IOException e) {
			}
		}
		// uriPath is either the public copy or imagePath, and either one is turned into a content
		// URI under the same FileProvider authority.
		share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "jp.zallera.ball2.provider", new File(uriPath)));
		activity.startActivity(share);
	}

	final String shareText;
	final String imagePath;
	final Activity activity;
}
