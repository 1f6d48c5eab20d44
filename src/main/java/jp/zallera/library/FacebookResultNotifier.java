/*
 * Queued on the activity's mGLView after the image dialog's Facebook choice launches, and calls
 * native onSnsResult when run.
 */
package jp.zallera.library;

class FacebookResultNotifier implements Runnable {
    final ShareDialogClickListener dialog;

    FacebookResultNotifier(ShareDialogClickListener owner) {
        this.dialog = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResult();
    }
}
