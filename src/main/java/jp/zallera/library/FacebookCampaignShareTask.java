/*
 * Shares a fixed campaign text and an image directly to the Facebook app. run() looks for a
 * Facebook activity among the handlers of image/png ACTION_SEND and stops silently if there is
 * none. If external storage is mounted, it copies share.png from internal files to screenshot.jpg
 * in the public Pictures folder; otherwise, or if the copy fails, it keeps the internal path. It
 * then exposes the chosen file through FileProvider and starts the intent.
 */
package jp.zallera.library;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

final class FacebookCampaignShareTask  implements Runnable {
	FacebookCampaignShareTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String className = null;
		PackageManager pm = activity.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		// Only default-category handlers are listed; the loop takes the first one whose package is
		// com.facebook.katana.
		List<ResolveInfo> appliList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		for ( ResolveInfo resolveInfo : appliList ) {
			ActivityInfo activityInfo = resolveInfo.activityInfo;
			if ( activityInfo.packageName.equals("com.facebook.katana") ) {
				className = activityInfo.name;
				break;
			}
		}
		// className stays null when Facebook is not installed, so no intent is sent.
		if ( className == null ) { return; }
		ComponentName cn = new ComponentName("com.facebook.katana", className);
		intent.setComponent(cn).putExtra(Intent.EXTRA_TEXT, "おっさんきたでー #samplestudio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://cross.sample-studio.example/pr/ossan.php");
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
				// uriPath moves to the copy only after the write finishes; an IOException keeps
				// the internal share.png path.
				uriPath = pic.getPath();
			} catch (IOException e) {
			}
		}
		// getUriForFile throws IllegalArgumentException if the file is outside the paths
		// configured for this provider authority.
		intent.setComponent(cn).putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "jp.zallera.ball2.provider", new File(uriPath)));
		activity.startActivity(intent);
	}
	
	final Activity activity;
}
