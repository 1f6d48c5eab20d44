/*
 * When run, passes the held AppActivity to the Appirater library's rateApp, which opens the app
 * rating flow.
 */
package jp.zallera.library;

import com.sbstrm.appirater.Appirater;

import org.cocos2dx.cpp.AppActivity;

final class RateAppTask implements Runnable {

	RateAppTask(AppActivity activity) {
		this.activity = activity;
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		Appirater.rateApp( activity );
	}

	final AppActivity activity;
}
