package jp.zallera.library;

/**
 * Empty runnable; run and the constructor both do nothing.
 */
final class GameFeatInitializer implements Runnable {

	/**
	 * no op runnable
	 */
	GameFeatInitializer() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
