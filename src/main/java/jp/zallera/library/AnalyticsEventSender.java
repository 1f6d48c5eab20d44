package jp.zallera.library;

/**
 * Empty runnable; running it has no effect and keeps no state.
 */
final class AnalyticsEventSender implements Runnable {

	/**
	 * no op runnable
	 */
	AnalyticsEventSender() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
