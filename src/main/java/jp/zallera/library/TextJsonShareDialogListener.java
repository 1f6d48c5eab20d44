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

/**
 * Handles a tap in the share dialog; which is the item's index in TextJsonShareDialogTask's item list.
 */
class TextJsonShareDialogListener implements DialogInterface.OnClickListener {
	TextJsonShareDialogListener(TextJsonShareDialogTask task) {
		this.task = task;
	}
	/* (非 Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which follows the item order in TextJsonShareDialogTask: 0 Twitter, 1 Facebook, 2 LINE,
		// 3 cancel.
		switch ( which ) {
		case 0: {
			// Twitter
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.setType("image/png");
			share.putExtra(Intent.EXTRA_TEXT, task.shareText);
			// The image is copied to screenshot.jpg in the public Pictures folder when storage is
			// mounted; task.imagePath is shared only if storage is unmounted or the copy fails.
			String uriPath = task.imagePath;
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
				try (FileInputStream source = new FileInputStream( task.imagePath );
						FileOutputStream dest = new FileOutputStream( pic )) {
					byte[] buf = new byte[ source.available() ];
					source.read(buf);
					dest.write(buf);
					// uriPath switches to the copy only after the write completes.
					uriPath = pic.getPath();
				} catch (IOException e) {
				}
			}
			// If no app accepts the intent, startActivity throws and the Twitter notifier below is
			// never queued.
			share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(task.activity, "jp.zallera.ball2.provider", new File(uriPath)));
			task.activity.startActivity(share);
			((AppActivity) task.activity).mGLView.queueEvent(new TwitterSnsTextResultNotifier(this));
		} break;
		case 1: {
			// Facebook
			String className = null;
			PackageManager pm = task.activity.getPackageManager();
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
			// The break leaves the switch, so without Facebook no notifier is queued and the
			// native side gets no result callback.
			if ( className == null ) { break; }
			ComponentName cn = new ComponentName("com.facebook.katana", className);
			intent.setComponent(cn).putExtra(Intent.EXTRA_TEXT, task.facebookText);
			String uriPath = task.imagePath;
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
				try (FileInputStream source = new FileInputStream( task.imagePath );
						FileOutputStream dest = new FileOutputStream( pic )) {
					byte[] buf = new byte[ source.available() ];
					source.read(buf);
					dest.write(buf);
					uriPath = pic.getPath();
				} catch (IOException e) {
				}
			}
			// This is the same copy-then-share step as case 0, but the intent is locked to the
			// Facebook component.
			intent.setComponent(cn).putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(task.activity, "jp.zallera.ball2.provider", new File(uriPath)));
			task.activity.startActivity(intent);
			((AppActivity) task.activity).mGLView.queueEvent(new FacebookSnsTextResultNotifier(this));
		} break;
		case 2: {
			// LINE
			try {
				String msg = "line://msg/text/" + Uri.encode(task.lineText);
				Intent line_intent = new Intent();
				line_intent.setAction(Intent.ACTION_VIEW);
				line_intent.setData(Uri.parse(msg));
				// Any exception here, such as no app for the line scheme, is swallowed before the
				// notifier is queued, so no result reaches native code.
				task.activity.startActivity(line_intent);
				((AppActivity) task.activity).mGLView.queueEvent(new LineSnsTextResultNotifier(this));
			} catch (Exception e) {
			}
		} break;
		// Cancel (index 3) and any other index do nothing and queue no callback.
		default: {
		} break;
		}
	}
	
	/**
	 * This is the task that opened the dialog; it supplies every value the branches use.
	 */
	final TextJsonShareDialogTask task;

}
