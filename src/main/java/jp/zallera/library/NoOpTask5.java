package jp.zallera.library;

/**
 * Does nothing when run and holds no state.
 */
final class NoOpTask5 implements Runnable {

	/**
	 * no op runnable
	 */
	NoOpTask5() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
