/*
 * Queued on the activity's mGLView after the text dialog's Twitter choice launches, and calls
 * native onSnsResultTxt when run.
 */
package jp.zallera.library;

class TwitterTextResultNotifier implements Runnable {
    final TextShareDialogClickListener dialog;

    TwitterTextResultNotifier(TextShareDialogClickListener owner) {
        this.dialog = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
