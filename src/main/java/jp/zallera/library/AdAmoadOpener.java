/*
 * Runnable that NativeSupport.openAdAmoad posts to the UI thread; its run body is empty, so
 * posting it has no effect.
 */
package jp.zallera.library;

final class AdAmoadOpener implements Runnable {

    @Override
    public void run() {
    }
}
