/*
 * Queued on the activity's mGLView after ShareTask launches its send, and calls native
 * onShareResult when run.
 */
package jp.zallera.library;

class ShareResultNotifier implements Runnable {
    final ShareTask shareTask;

    ShareResultNotifier(ShareTask owner) {
        this.shareTask = owner;
    }

    @Override
    public void run() {
        NativeSupport.onShareResult();
    }
}
