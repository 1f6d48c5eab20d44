/*
 * Checks NativeSupport's calls other than sharing under Robolectric. Each test starts a fresh game
 * through ShadowNativeSupport and calls a static method as the native side would. It then checks
 * the visible effect: a started VIEW intent, a callback recorded on the GL thread, an added
 * content view, the banner's visibility, a shared preference read, the network status code or a
 * log entry.
 */
package jp.zallera.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.zallera.library", shadows = ShadowNativeSupport.class)
public class NativeSupportTest {
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = ShadowNativeSupport.startGame();
    }

    /**
     * Takes the next started activity, which must be a VIEW intent, and returns its address; if
     * nothing was started the intent is null and the test fails here.
     */
    private Uri viewed() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void onEnterForegroundCallsBackOnTheGlThread() throws Exception {
        NativeSupport.onEnterForeground();

        // callbacks first waits for the GL thread to run all it had queued, so a callback posted
        // there is counted; exactly one is expected, from that thread.
        List<String> callbacks = ShadowNativeSupport.callbacks(activity);
        assertEquals(1, callbacks.size());
        assertTrue(callbacks.get(0), callbacks.get(0).startsWith("onEnterForegroundBack on GLThread"));
    }

    @Test
    public void pagesAndReviewOpenTheirAddresses() {
        NativeSupport.openZallera();
        assertEquals(Uri.parse("http://cross.sample-studio.example/pr/"), viewed());
        NativeSupport.openBrowser();
        assertEquals(Uri.parse("http://promo.studio.example/pr/"), viewed());
        NativeSupport.openKanbanTwitter();
        assertEquals(Uri.parse("https://twitter.com/example_studio"), viewed());
        NativeSupport.openReview();
        assertEquals(Uri.parse("market://details?id=jp.zallera.ball2"), viewed());
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Resets the static ad state so viewInter runs with no ad: it must leave boInter false and
        // add no view, the content then holding only the engine's frame layout.
        NativeSupport.inter = null;
        NativeSupport.boInter = false;
        NativeSupport.viewInter();
        assertFalse(NativeSupport.boInter);
        assertEquals(1, content.getChildCount());

        // initInter is expected to create and load the ad; viewInter then shows it, which adds a
        // full-screen view as the content's second child.
        NativeSupport.initInter();
        assertNotNull(NativeSupport.inter);
        assertTrue(NativeSupport.inter.isLoaded());
        NativeSupport.viewInter();
        assertTrue(NativeSupport.boInter);
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void bannerTurnsVisibleAndInvisible() {
        // The banner was attached in AppActivity.onCreate, which setup ran, before its visibility
        // is switched.
        assertTrue(AppActivity.adView.isAttachedToWindow());
        NativeSupport.hiddenBanner();
        assertEquals(View.INVISIBLE, AppActivity.adView.getVisibility());
        NativeSupport.visibleBanner();
        assertEquals(View.VISIBLE, AppActivity.adView.getVisibility());
    }

    @Test
    public void preferencesReadTheDefaultSharedPreferences() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("sound", true).putBoolean("vibrate", false).putString("name", "ossan").commit();

        // Booleans come back as 1 or 0, and a missing key reads as 0, the same as a stored false.
        assertEquals(1, NativeSupport.getSPBoolean("sound"));
        assertEquals(0, NativeSupport.getSPBoolean("vibrate"));
        assertEquals(0, NativeSupport.getSPBoolean("missing"));
        assertEquals("ossan", NativeSupport.getSPString("name"));
        assertEquals("", NativeSupport.getSPString("missing"));
    }

    @Test
    public void networkStatusIsMinusOneOnlyWhenConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Only a CONNECTED active network gives -1; a CONNECTING one or no active network gives 0.
        assertEquals(-1, NativeSupport.getNetworkStatus());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertEquals(0, NativeSupport.getNetworkStatus());
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(0, NativeSupport.getNetworkStatus());
    }

    @Test
    public void debugLogOutLogsAnError() {
        NativeSupport.debug_log_out();

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("KOKO").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("KITERUYO!!", item.msg);
    }
}
