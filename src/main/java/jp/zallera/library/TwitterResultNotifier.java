/*
 * Queued on the activity's mGLView after the image dialog's Twitter choice launches, and calls
 * native onSnsResult when run.
 */
package jp.zallera.library;

class TwitterResultNotifier implements Runnable {
    final ShareDialogClickListener dialog;

    TwitterResultNotifier(ShareDialogClickListener owner) {
        this.dialog = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResult();
    }
}
