/*
 * Runnable that NativeSupport.openAd1 posts to the UI thread; its run body is empty, so posting it
 * has no effect.
 */
package jp.zallera.library;

final class Ad1Opener implements Runnable {

    @Override
    public void run() {
    }
}
