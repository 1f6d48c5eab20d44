package jp.zallera.library;

/**
 * Empty runnable; running it has no effect and keeps no state.
 */
final class TasukeOpener implements Runnable {

	/**
	 * no op runnable
	 */
	TasukeOpener() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
