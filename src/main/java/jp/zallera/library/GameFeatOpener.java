package jp.zallera.library;

/**
 * Empty runnable; run and the constructor both do nothing.
 */
final class GameFeatOpener implements Runnable {

	/**
	 * no op runnable
	 */
	GameFeatOpener() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
