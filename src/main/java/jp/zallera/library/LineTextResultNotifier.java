/*
 * Queued on the activity's mGLView after the text share dialog opens LINE, and calls native
 * onSnsResultTxt when run.
 */
package jp.zallera.library;

class LineTextResultNotifier implements Runnable {
    final TextShareDialogClickListener dialog;

    LineTextResultNotifier(TextShareDialogClickListener owner) {
        this.dialog = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
