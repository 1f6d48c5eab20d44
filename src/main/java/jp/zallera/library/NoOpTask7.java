package jp.zallera.library;

/**
 * Does nothing when run; the constructor stores nothing.
 */
final class NoOpTask7 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask7() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
