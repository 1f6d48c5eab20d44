/*
 * Connects the cocos2d-x game to Android through static methods. Most of them take the current
 * activity from Cocos2dxActivity.getContext(), cast it, and pass a small task object to
 * runOnUiThread. That task then does the sharing, browser, ad, review, notification or analytics
 * work on the UI thread. Two kinds of method answer at once instead: getNetworkStatus returns
 * connectivity, and the getSP methods read default shared preferences and return ints or strings.
 * The native methods declared near the end carry results back to the game, as the two notifier
 * runnables do with onSnsResultTxt.
 */
package jp.zallera.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeSupport {

    static com.google.android.gms.ads.InterstitialAd inter;
    static Boolean boInter = false;
    private static WindowManager mWm;


    /**
     * Writes a fixed error-level line under tag KOKO, which shows only that a call reached Java.
     */
    public static void debug_log_out() {
        Log.e("KOKO", "KITERUYO!!");
    }


    /**
     * The cast throws ClassCastException if the current context is not an Activity, so every
     * method built this way needs a live activity.
     */
    public static void openZallera() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new OpenWebsiteTask(context));
    }


    /**
     * Returns connectivity as an int for callers: -1 when the active network is connected and 0
     * otherwise. For example, a null NetworkInfo returns 0 at the first check, and a network that
     * is present but not connected returns 0 at the end.
     */
    public static int getNetworkStatus() {
        final ConnectivityManager manager =
                (ConnectivityManager) Cocos2dxActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager.getActiveNetworkInfo();

        if (info == null) {
            // オフライン
            return 0;
        }

        if (info.isConnected()) {
            // オンライン
            return -1;
        }
        // オフライン
        return 0;
    }


    /**
     * This method and several others below cast to AppActivity rather than Activity, so they work
     * only while the game's AppActivity is the current context.
     */
    public static void setLocalNotification(int nDate) {
        Activity context = (AppActivity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new CancelNotificationTask());
    }

    public static void cancelLocalNotification() {
        Activity activity = (AppActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new LocalNotificationCanceller());
    }

    public static void openShare_onlytxt() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new TextShareDialogTask(context));
    }

    /**
     * The argument order changes here: the task takes shareText before filePath, the reverse of
     * this method's parameters, and then fbText and lineText.
     */
    public static void openShare_onlytxt_json(String filePath, String shareText, String fbText, String lineText) {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new TextJsonShareDialogTask(context, shareText, filePath, fbText, lineText));
    }

    /**
     * ShareTask takes the text first, then the file path, then the activity.
     */
    public static void openShare(String filePath, String text) {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new ShareTask(text, filePath, context));
    }

    /**
     * The text goes ahead of filePath here as well, the same reordering as in
     * openShare_onlytxt_json.
     */
    public static void openShare_json(String filePath, String text, String fbText, String lineText) {
        Activity activity = (Activity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new ShareDialogTask(activity, text, filePath, fbText, lineText));
    }

    public static void openTwitter() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new ShareCampaignTask(context));
    }

    public static void openTwitter_json(String filePath, String text) {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new ShareFileTask(text, filePath, context));
    }

    public static void openFacebook() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new FacebookCampaignShareTask(context));

    }

    public static void openFacebook_json(String filePath, String text) {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new FacebookShareTask(context, filePath));
    }

    public static void openBrowser() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new BrowserOpener(context));
    }

    public static void openKanbanTwitter() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new KanbanTwitterOpener(context));
    }

    public static void openAd1() {
        Activity activity = (Activity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new Ad1Opener());
    }

    public static void openAdAmoad() {
        final Activity activity = (AppActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new AdAmoadOpener());
    }

    /**
     * The interstitial task gets the activity, while ShowInterstitialTask in viewInter takes no
     * arguments. Whatever viewInter shows therefore comes from state held outside the call.
     */
    public static void initInter() {
        Activity activity = (Activity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new InitInterstitialTask(activity));
    }

    public static void viewInter() {
        final Activity activity = (Activity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new ShowInterstitialTask());
    }

    /**
     * Both banner methods give their task the AppActivity, so the cast must succeed before any
     * banner change can run.
     */
    public static void visibleBanner() {
        final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new ShowAdTask(activity));
    }

    public static void hiddenBanner() {
        final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new HideAdTask(activity));
    }

    public static void openReview() {
        AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new RateAppTask(activity));
    }

    public static void onEnterForeground(){
        AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new ForegroundEventTask(activity));
    }

    /**
     * These bodies come from the loaded native library. Calling one before that library is linked
     * throws UnsatisfiedLinkError.
     */
    public static native void onEnterForegroundBack();

    public static native void onShareResult();

    public static native void onSnsResult();

    /**
     * FacebookSnsTextResultNotifier and TwitterSnsTextResultNotifier both call this one when they
     * run.
     */
    public static native void onSnsResultTxt();

    public static void openTasuke() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new TasukeOpener());
    }

    public static void openAppirater() {
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new AppiraterOpener());
    }

    /**
     * Runs on the caller's thread and returns an int so callers get a plain number. A stored true
     * gives 1; a stored false or a missing key gives 0.
     */
    public static int getSPBoolean(String key){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Cocos2dxActivity.getContext());
        return pref.getBoolean(key, false) ? 1 : 0;
    }

    public static void hitAnalyticsEvent(int category){
        Activity context = (AppActivity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new AnalyticsEventSender());
    }

    public static void sendAnalyticsScreen(String screen){
        Activity context = (AppActivity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new AnalyticsScreenSender());
    }

    public static void openGameFeat(){
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new GameFeatOpener());
    }

    public static void initGameFeat(){
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new GameFeatInitializer());
    }

    public static void openBanner(){
        Activity context = (Activity) Cocos2dxActivity.getContext();
        context.runOnUiThread(new BannerOpener());
    }

    /**
     * A missing key returns an empty string, so callers never receive null for an absent key.
     */
    public static String getSPString(String key){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Cocos2dxActivity.getContext());
        return pref.getString(key, "");
    }
}
