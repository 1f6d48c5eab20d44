/*
 * Calls NativeSupport.onEnterForegroundBack() when run; ForegroundEventTask queues it onto the
 * activity's GL view.
 */
package jp.zallera.library;

class ForegroundCallbackTask implements Runnable {
	ForegroundCallbackTask(ForegroundEventTask owner) {
		this.owner = owner;
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		NativeSupport.onEnterForegroundBack();
	}

	final ForegroundEventTask owner;
}
