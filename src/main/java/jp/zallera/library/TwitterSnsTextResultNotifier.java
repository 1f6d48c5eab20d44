package jp.zallera.library;

/**
 * Queued notifier that reports a text share result to native code through onSnsResultTxt.
 */
class TwitterSnsTextResultNotifier implements Runnable {
    final ShareDialogListener owner;

    TwitterSnsTextResultNotifier(ShareDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NativeSupport.onSnsResultTxt();
    }
}
