/*
 * Shares the fixed campaign text and an image through an implicit ACTION_SEND with type image/png.
 * Unlike FacebookCampaignShareTask, it names no target app, so the system resolves it. If external
 * storage is mounted, share.png from internal files is copied to screenshot.jpg in the public
 * Pictures folder. That copy is shared when it succeeds; otherwise the internal file is shared.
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

final class ShareCampaignTask  implements Runnable {
	ShareCampaignTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_TEXT, "おっさんきたでー #samplestudio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://cross.sample-studio.example/pr/ossan.php");
		// This is the fallback path, used when storage is unmounted or the copy throws
		// IOException.
		String uriPath = activity.getFilesDir().getPath() + "/share.png";
		// 外部ストレージを取得できるか調べる。
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			// 外部ストレージの画像フォルダを取得する。
			File ext = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			if ( !ext.exists() ) {
				ext.mkdir();
			}
			File pic = new File(ext, "screenshot.jpg");
			// 画像コピー
			try (FileInputStream source = new FileInputStream( activity.getFilesDir().getPath() + "/share.png" );
					FileOutputStream dest = new FileOutputStream( pic )) {
				byte[] buf = new byte[ source.available() ];
				source.read(buf);
				dest.write(buf);
				uriPath = pic.getPath();
			} catch (IOException e) {
			}
		}
		// startActivity throws ActivityNotFoundException if no installed app accepts an image/png
		// send.
		share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "jp.zallera.ball2.provider", new File(uriPath)));
		activity.startActivity(share);
	}
	
	final Activity activity;
}
