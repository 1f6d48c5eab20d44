/*
 * Queued on the activity's mGLView after the text dialog's Facebook choice launches, and calls
 * native onSnsResultTxt when run.
 */
package jp.zallera.library;

class FacebookTextResultNotifier implements Runnable {
    final TextShareDialogClickListener dialog;

    FacebookTextResultNotifier(TextShareDialogClickListener owner) {
        this.dialog = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
