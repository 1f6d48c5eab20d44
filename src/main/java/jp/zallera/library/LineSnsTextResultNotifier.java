/*
 * Calls NativeSupport.onSnsResultTxt() when run; the share dialog listener queues it on the GL
 * view after it starts LINE.
 */
package jp.zallera.library;

class LineSnsTextResultNotifier implements Runnable {
	LineSnsTextResultNotifier(TextJsonShareDialogListener owner) {
		this.owner = owner;
	}
	
	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}

	final TextJsonShareDialogListener owner;
}
