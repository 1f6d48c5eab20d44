/*
 * Hides the shared static AppActivity.adView with INVISIBLE, which keeps its layout space;
 * ShowAdTask reverses it, and both touch a view, so they belong on the UI thread.
 */
package jp.zallera.library;

import android.view.View;

import org.cocos2dx.cpp.AppActivity;

final class HideAdTask implements Runnable {

	HideAdTask(AppActivity activity) {
		this.activity = activity;
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		AppActivity.adView.setVisibility(View.INVISIBLE);
	}

	final AppActivity activity;
}
