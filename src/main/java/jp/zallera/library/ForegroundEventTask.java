/*
 * Passes a foreground event to the GL thread by queueing a ForegroundCallbackTask on the
 * activity's mGLView, so the native callback runs there.
 */
package jp.zallera.library;

import org.cocos2dx.cpp.AppActivity;

final class ForegroundEventTask implements Runnable {
	ForegroundEventTask(AppActivity activity) {
		this.activity = activity;
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		activity.mGLView.queueEvent(new ForegroundCallbackTask(this));
	}

	final AppActivity activity;
}
