/*
 * Checks NativeSupport's share calls under Robolectric, each test starting the game with external
 * storage mounted and a small file in the app's files directory. A share is expected to copy the
 * image into the public pictures folder and send the file provider's address of that copy. It
 * falls back to the original file's address when storage is removed or a campaign file is missing.
 * Menu shares open a four-item dialog; after each tap the test checks the started intent, the
 * copied bytes and the callbacks that reached the GL thread.
 */
package jp.zallera.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.zallera.library", shadows = ShadowNativeSupport.class)
public class ShareJobsTest {
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    /**
     * Address expected for the copy in the public pictures folder.
     */
    private static final Uri COPY = Uri.parse("content://jp.zallera.ball2.provider/pictures/screenshot.jpg");
    private static final Uri SHOT = Uri.parse("content://jp.zallera.ball2.provider/files/shot.png");
    /**
     * Registered only by installFacebook; until then the Facebook items are expected to start
     * nothing.
     */
    private static final ComponentName FACEBOOK = new ComponentName("com.facebook.katana", "com.facebook.katana.Composer");

    private AppActivity activity;
    private File screenshot;
    private File copy;

    @Before
    public void setUp() throws Exception {
        activity = ShadowNativeSupport.startGame();
        screenshot = new File(activity.getFilesDir(), "shot.png");
        Files.write(screenshot.toPath(), IMAGE);
        // Where shares are expected to write their copy, inside the public directory that
        // startGame pointed at the external storage folder.
        copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "screenshot.jpg");
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void tap(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Each menu is expected to list these four items in this order, so taps 0 to 3 mean
        // Twitter, Facebook, LINE and cancel.
        assertArrayEquals(new CharSequence[] {"Twitter", "Facebook", "LINE", "キャンセル"}, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(item);
    }

    private void installFacebook(String type) throws Exception {
        // Adds the composer with a SEND filter for the given type, which shares are expected to
        // look up, so image shares need image/png and the text share text/plain.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(FACEBOOK);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(FACEBOOK, filter);
    }

    private void assertCallbacks(String... names) throws Exception {
        List<String> callbacks = ShadowNativeSupport.callbacks(activity);
        // The count is checked first, with the whole list as the message, so an extra or missing
        // callback is reported before any per-item check.
        assertEquals(callbacks.toString(), names.length, callbacks.size());
        for (int i = 0; i < names.length; i++) {
            assertTrue(callbacks.get(i), callbacks.get(i).startsWith(names[i] + " on GLThread"));
        }
    }

    private void assertSend(Intent intent, String type, String text, Object stream) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(type, intent.getType());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(stream, intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void openShareSendsTheCopyThroughTheFileProvider() throws Exception {
        NativeSupport.openShare(screenshot.getPath(), "Hi");

        // After the given text the share is expected to add a fixed link after a space; the stream
        // is the copy's address while storage is mounted.
        assertSend(started(), "image/png", "Hi http://goo.gl/7T5i6a", COPY);
        assertArrayEquals(IMAGE, Files.readAllBytes(copy.toPath()));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        NativeSupport.openShare(screenshot.getPath(), "Hi");
        // With storage removed the second share is expected to send the original file's address;
        // both shares report onShareResult.
        assertSend(started(), "image/png", "Hi http://goo.gl/7T5i6a", SHOT);
        assertCallbacks("onShareResult", "onShareResult");
    }

    @Test
    public void openShareJsonSharesEachItemWithItsText() throws Exception {
        installFacebook("image/png");
        NativeSupport.openShare_json(screenshot.getPath(), "tweet", "fb", "line");
        // The same dialog stays the latest, so one menu takes all four taps; each item gets its
        // own text.
        tap(0);
        assertSend(started(), "image/png", "tweet", COPY);
        assertArrayEquals(IMAGE, Files.readAllBytes(copy.toPath()));
        tap(1);
        Intent facebook = started();
        assertEquals(FACEBOOK, facebook.getComponent());
        assertSend(facebook, "image/png", "fb", COPY);
        tap(2);
        Intent line = started();
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        assertEquals(Uri.parse("line://msg/text/line"), line.getData());
        tap(3);
        // Cancel starts nothing and adds no callback, so three shares give three callbacks.
        assertNull(started());
        assertCallbacks("onSnsResult", "onSnsResult", "onSnsResult");
    }

    @Test
    public void openShareJsonFallsBackToTheFileAndSkipsAMissingFacebook() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        NativeSupport.openShare_json(screenshot.getPath(), "tweet", "fb", "line");
        tap(1);
        // With no composer installed the Facebook tap starts nothing and records no callback; only
        // the Twitter tap adds onSnsResult.
        assertNull(started());
        tap(0);
        assertSend(started(), "image/png", "tweet", SHOT);
        assertCallbacks("onSnsResult");
    }

    @Test
    public void openShareOnlytxtJsonPutsEachTextWhereItsNameSays() throws Exception {
        NativeSupport.openShare_onlytxt_json(screenshot.getPath(), "tweet", "fb", "line");
        tap(1);
        assertNull(started());
        // Facebook is installed only after the menu opened and the next Facebook tap succeeds, so
        // the lookup is expected at tap time.
        installFacebook("image/png");
        tap(0);
        assertSend(started(), "image/png", "tweet", COPY);
        tap(1);
        Intent facebook = started();
        assertEquals(FACEBOOK, facebook.getComponent());
        assertSend(facebook, "image/png", "fb", COPY);
        tap(2);
        assertEquals(Uri.parse("line://msg/text/line"), started().getData());
        tap(3);
        assertNull(started());
        assertCallbacks("onSnsResultTxt", "onSnsResultTxt", "onSnsResultTxt");
    }

    @Test
    public void openShareOnlytxtSharesTheFixedTexts() throws Exception {
        NativeSupport.openShare_onlytxt();
        tap(1);
        assertNull(started());
        // This share sends text only, so the composer needs a text/plain filter; each text is
        // expected to end with its service's fixed address.
        installFacebook("text/plain");
        tap(0);
        Intent twitter = started();
        assertEquals("text/plain", twitter.getType());
        assertTrue(twitter.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://promo.studio.example/pr/ossan.php"));
        tap(1);
        Intent facebook = started();
        assertEquals(FACEBOOK, facebook.getComponent());
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.studio.example/app/ossan/"));
        tap(2);
        assertEquals(Uri.parse("line://msg/text/みんな！オラに力を分けてくれ！　http://promo.studio.example/pr/ossan.php"),
                started().getData());
        tap(3);
        assertNull(started());
        assertCallbacks("onSnsResultTxt", "onSnsResultTxt", "onSnsResultTxt");
    }

    @Test
    public void openTwitterAndFacebookShareTheCampaignImage() throws Exception {
        Files.write(new File(activity.getFilesDir(), "share.png").toPath(), IMAGE);
        NativeSupport.openFacebook();
        // Called before Facebook is installed, so nothing starts; both calls are then expected to
        // send the copy of share.png, Facebook with the same text as Twitter.
        assertNull(started());
        installFacebook("image/png");
        NativeSupport.openTwitter();
        Intent twitter = started();
        assertEquals(COPY, twitter.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(twitter.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://cross.sample-studio.example/pr/ossan.php"));
        assertArrayEquals(IMAGE, Files.readAllBytes(copy.toPath()));
        NativeSupport.openFacebook();
        Intent facebook = started();
        assertEquals(FACEBOOK, facebook.getComponent());
        assertSend(facebook, "image/png", twitter.getStringExtra(Intent.EXTRA_TEXT), COPY);
    }

    @Test
    public void openTwitterAndFacebookJsonShareTheScreenshotOrFallBackToFilePath() throws Exception {
        installFacebook("image/png");
        NativeSupport.openTwitter_json(screenshot.getPath(), "tweet");
        // With no share_sc.png in the files directory the screenshot's own address is sent; once
        // it is written, the copy is sent instead.
        assertSend(started(), "image/png", "tweet", SHOT);

        Files.write(new File(activity.getFilesDir(), "share_sc.png").toPath(), IMAGE);
        NativeSupport.openTwitter_json(screenshot.getPath(), "tweet");
        assertSend(started(), "image/png", "tweet", COPY);
        assertArrayEquals(IMAGE, Files.readAllBytes(copy.toPath()));
        NativeSupport.openFacebook_json(screenshot.getPath(), "ignored");
        Intent facebook = started();
        assertEquals(FACEBOOK, facebook.getComponent());
        // openFacebook_json is expected to ignore its text and send a fixed one.
        assertSend(facebook, "image/png", "http://www.sample-studio.example/app/cross/", COPY);
    }
}
