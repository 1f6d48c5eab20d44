package jp.zallera.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.zallera.library", shadows = ShadowNativeSupport.class)
public class NativeSupportTest {
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = ShadowNativeSupport.startGame();
    }

    @Test
    public void onEnterForegroundCallsBackOnTheGlThread() throws Exception {
        NativeSupport.onEnterForeground();

        List<String> callbacks = ShadowNativeSupport.callbacks(activity);
        assertEquals(1, callbacks.size());
        assertTrue(callbacks.get(0), callbacks.get(0).startsWith("onEnterForegroundBack on GLThread"));
    }
}
