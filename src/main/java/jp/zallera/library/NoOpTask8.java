package jp.zallera.library;

/**
 * Empty runnable; run and the constructor both do nothing.
 */
final class NoOpTask8 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask8() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
