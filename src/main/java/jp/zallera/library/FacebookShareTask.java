/*
 * Shares a fixed link text and a screenshot directly to the Facebook app. run() first finds a
 * Facebook activity among the image/png ACTION_SEND handlers and returns if there is none. When
 * external storage is mounted, it replaces screenshot.jpg in the public Pictures folder with a
 * copy of share_sc.png from internal files. It sends the copy's path through FileProvider; when
 * storage is unmounted or the copy fails, it sends imagePath instead.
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

final class FacebookShareTask implements Runnable {
	FacebookShareTask(Activity activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	public void run() {
		String className = null;
		PackageManager pm = activity.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		List<ResolveInfo> appliList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		for ( ResolveInfo resolveInfo : appliList ) {
			ActivityInfo activityInfo = resolveInfo.activityInfo;
			if ( activityInfo.packageName.equals("com.facebook.katana") ) {
				className = activityInfo.name;
				break;
			}
		}
		// No Facebook handler means nothing is started.
		if ( className == null ) { return; }
		ComponentName cn = new ComponentName("com.facebook.katana", className);
		intent.setComponent(cn).putExtra(Intent.EXTRA_TEXT, "http://www.sample-studio.example/app/cross/");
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
			// The old screenshot.jpg is removed first, so if share_sc.png cannot be opened, no
			// stale image stays behind.
			if ( pic.exists() ) {
				pic.delete();
			}
			// 画像コピー
			// The source is share_sc.png in internal files; imagePath is used only when this
			// copy fails.
			try (FileInputStream source = new FileInputStream( activity.getFilesDir().getPath() + "/share_sc.png" );
					FileOutputStream dest = new FileOutputStream( pic )) {
				byte[] buf = new byte[ source.available() ];
				source.read(buf);
				dest.write(buf);
				uriPath = pic.getPath();
			} catch (IOException e) {
			}
		}
		// The file must fall inside a path configured for the provider authority, or getUriForFile
		// throws.
		intent.setComponent(cn).putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "jp.zallera.ball2.provider", new File(uriPath)));
		activity.startActivity(intent);
	}
	
	final Activity activity;
	final String imagePath;
}
