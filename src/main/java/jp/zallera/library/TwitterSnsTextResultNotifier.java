/*
 * A Runnable that sends the text share result back to native code by calling
 * NativeSupport.onSnsResultTxt.
 */
package jp.zallera.library;

class TwitterSnsTextResultNotifier implements Runnable {
    final TextJsonShareDialogListener owner;

    TwitterSnsTextResultNotifier(TextJsonShareDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
