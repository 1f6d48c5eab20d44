/*
 * Opens one fixed Twitter page address in whichever app handles ACTION_VIEW, through the Activity
 * given at construction, and NativeSupport.openKanbanTwitter posts it to the UI thread.
 */
package jp.zallera.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

final class KanbanTwitterOpener implements Runnable {
    final Activity activity;

    KanbanTwitterOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Uri uri = Uri.parse("https://twitter.com/example_studio"); // ←ここに飛ばしたいURLを指定
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.activity.startActivity(intent);
    }
}
