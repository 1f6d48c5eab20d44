/*
 * Queued on the activity's mGLView after the image share dialog opens LINE, and calls native
 * onSnsResult when run.
 */
package jp.zallera.library;

class LineResultNotifier implements Runnable {
    final ShareDialogClickListener dialog;

    LineResultNotifier(ShareDialogClickListener owner) {
        this.dialog = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResult();
    }
}
