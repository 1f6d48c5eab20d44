package jp.zallera.library;

/**
 * Empty runnable; run and the constructor both do nothing.
 */
final class NoOpTask4 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask4() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
