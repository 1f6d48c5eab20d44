package jp.zallera.library;

/**
 * Does nothing when run and holds no state.
 */
final class AppiraterOpener implements Runnable {

	/**
	 * no op runnable
	 */
	AppiraterOpener() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
