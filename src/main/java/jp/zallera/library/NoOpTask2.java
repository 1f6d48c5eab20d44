package jp.zallera.library;

/**
 * Empty runnable; running it has no effect and keeps no state.
 */
final class NoOpTask2 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask2() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
