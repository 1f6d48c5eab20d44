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
			if (NativeSupport.inter.b() ) {
				NativeSupport.inter.c();
			}
			// Set whether or not b() is true, unless something above throws.
			NativeSupport.boInter = true;
		} catch (Exception e) {
		}
	}
}
