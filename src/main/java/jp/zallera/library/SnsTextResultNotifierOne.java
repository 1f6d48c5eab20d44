/*
 * Holds a ShareDialogListener and, when run, calls native onSnsResultTxt.
 */
package jp.zallera.library;

class SnsTextResultNotifierOne implements Runnable {
    final ShareDialogListener owner;

    SnsTextResultNotifierOne(ShareDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
