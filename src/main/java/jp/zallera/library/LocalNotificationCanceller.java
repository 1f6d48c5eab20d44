package jp.zallera.library;

/**
 * Does nothing when run; the constructor stores nothing.
 */
final class LocalNotificationCanceller implements Runnable {

	/**
	 * no op runnable
	 */
	LocalNotificationCanceller() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
