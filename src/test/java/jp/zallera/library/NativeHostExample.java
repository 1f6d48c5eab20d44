/*
 * Makes one call into NativeSupport the way the game's native code would. It starts the game and
 * invokes each static method whose name matches the call property and whose parameter count
 * matches the pipe-separated args. It then prints any return value and the latest dialog's items,
 * tapping one if tap is set. Last, it prints each activity started since, with its extras, and the
 * callbacks recorded once the GL thread has run its queue.
 */
package jp.zallera.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

/**
 * The start: plays the game's native side once. Run with
 * {@code mvn -B -q test -Dtest=NativeHostExample -Dcall=openShare "-Dargs=/path/shot.png|Hello"},
 * and {@code -Dtap=N} to tap item N of the dialog that the call shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.zallera.library", shadows = ShadowNativeSupport.class)
public class NativeHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = ShadowNativeSupport.startGame();
        String call = System.getProperty("call", "onEnterForeground");
        String argLine = System.getProperty("args", "");
        // Limit -1 keeps trailing empty fields, so "a|" gives two arguments; an empty property
        // gives none instead of one empty argument.
        String[] args = argLine.isEmpty() ? new String[0] : argLine.split("\\|", -1);

        // As the game's native code does through JNI: the static method by name and argument count.
        for (Method method : NativeSupport.class.getMethods()) {
            if (method.getName().equals(call) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Only int parameters are converted, so a non-numeric value for one throws
                    // NumberFormatException; every other parameter gets the text as is.
                    values[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(args[i]) : args[i];
                }
                Object returned = method.invoke(null, values);
                if (method.getReturnType() != void.class) {
                    System.out.println("returned: " + returned);
                }
            }
        }

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + String.join(", ", shadowOf(dialog).getItems()));
            String tap = System.getProperty("tap");
            if (tap != null) {
                shadowOf(dialog).clickOnItem(Integer.parseInt(tap));
            }
        }

        // getNextStartedActivity removes each intent it returns, so the loop ends once every
        // started activity has been printed.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: action=" + intent.getAction() + " type=" + intent.getType()
                    + " data=" + intent.getData() + " component=" + intent.getComponent());
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    System.out.println("  " + key + " = " + intent.getExtras().get(key));
                }
            }
        }
        for (String callback : ShadowNativeSupport.callbacks(activity)) {
            System.out.println("callback: " + callback);
        }
    }
}
