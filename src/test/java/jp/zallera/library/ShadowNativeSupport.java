package jp.zallera.library;

import android.os.Environment;

import androidx.core.content.FileProvider;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plays the game's native side: records each native callback with the thread it reached.
 * Needs {@code @Config(instrumentedPackages = "jp.zallera.library", shadows = ShadowNativeSupport.class)}.
 */
@Implements(NativeSupport.class)
public class ShadowNativeSupport {
    private static final List<String> callbacks = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void onEnterForegroundBack() {
        callbacks.add("onEnterForegroundBack on " + Thread.currentThread().getName());
    }

    @Implementation
    protected static void onShareResult() {
        callbacks.add("onShareResult on " + Thread.currentThread().getName());
    }

    @Implementation
    protected static void onSnsResult() {
        callbacks.add("onSnsResult on " + Thread.currentThread().getName());
    }

    @Implementation
    protected static void onSnsResultTxt() {
        callbacks.add("onSnsResultTxt on " + Thread.currentThread().getName());
    }

    /** Starts the game as Android does, with the device's external storage mounted. */
    static AppActivity startGame() throws ReflectiveOperationException {
        callbacks.clear();
        // A process starts with no FileProvider roots cached; each test has its own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The callbacks that reached the game, once all that was queued before on the GL thread has run. */
    static List<String> callbacks(AppActivity activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.mGLView.queueEvent(done::countDown);
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the GL thread did not run its queue");
        }
        return new ArrayList<>(callbacks);
    }
}
