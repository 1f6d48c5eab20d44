package jp.zallera.library;

/**
 * Does nothing when run and holds no state.
 */
final class AnalyticsScreenSender implements Runnable {

	/**
	 * no op runnable
	 */
	AnalyticsScreenSender() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
