/*
 * A Runnable that, when run, reports a text share result to native code through
 * NativeSupport.onSnsResultTxt.
 */
package jp.zallera.library;

class FacebookSnsTextResultNotifier implements Runnable {
    final TextJsonShareDialogListener owner;

    FacebookSnsTextResultNotifier(TextJsonShareDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
