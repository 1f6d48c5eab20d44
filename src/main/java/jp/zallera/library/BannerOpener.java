package jp.zallera.library;

/**
 * Does nothing when run; the constructor stores nothing.
 */
final class BannerOpener implements Runnable {

	/**
	 * no op runnable
	 */
	BannerOpener() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
	}
}
