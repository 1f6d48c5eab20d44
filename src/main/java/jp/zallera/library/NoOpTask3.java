package jp.zallera.library;

/**
 * Does nothing when run; the constructor stores nothing.
 */
final class NoOpTask3 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask3() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
