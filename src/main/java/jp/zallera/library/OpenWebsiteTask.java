/*
 * Opens a fixed web page through an ACTION_VIEW intent started from the held activity, leaving the
 * choice of viewer to the system.
 */
package jp.zallera.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

final class OpenWebsiteTask implements Runnable {
	OpenWebsiteTask(Activity owner) {
		this.activity = owner;
	}
	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		Uri uri = Uri.parse("http://cross.sample-studio.example/pr/");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}
	
	final Activity activity;
}
