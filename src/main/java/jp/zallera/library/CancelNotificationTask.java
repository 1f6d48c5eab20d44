/*
 * Runnable that, when run, calls NativeSupport.cancelLocalNotification to cancel the local
 * notification, and holds no state.
 */
package jp.zallera.library;

final class CancelNotificationTask  implements Runnable {

	CancelNotificationTask() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		NativeSupport.cancelLocalNotification();
	}
}
