/*
 * Holds a ShareDialogListener and, when run, calls native onSnsResultTxt.
 */
package jp.zallera.library;

class SnsTextResultNotifierTwo implements Runnable {
    final ShareDialogListener owner;

    SnsTextResultNotifierTwo(ShareDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
