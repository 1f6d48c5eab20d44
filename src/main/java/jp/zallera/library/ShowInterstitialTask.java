package jp.zallera.library;

final class ShowInterstitialTask  implements Runnable {
	ShowInterstitialTask() {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		try {
			if (NativeSupport.inter.isLoaded() ) {
				NativeSupport.inter.show();
			}
			// Set whether or not isLoaded() is true, unless something above throws.
			NativeSupport.boInter = true;
		} catch (Exception e) {
		}
	}
}
