package jp.zallera.library;

/**
 * Does nothing when run and holds no state.
 */
final class NoOpTask1 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask1() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
