/*
 * Makes the shared static AppActivity.adView VISIBLE, undoing HideAdTask; it touches a view, so it
 * belongs on the UI thread.
 */
package jp.zallera.library;

import android.view.View;

import org.cocos2dx.cpp.AppActivity;

final class ShowAdTask implements Runnable {

	ShowAdTask(AppActivity activity) {
		this.activity = activity;
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		AppActivity.adView.setVisibility(View.VISIBLE);
	}

	final AppActivity activity;
}
