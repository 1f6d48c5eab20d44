/*
 * Shows, on the UI thread, the same four-item chooser as ShareDialogTask, but its listener sends
 * fixed texts, so only the activity is kept.
 */
package jp.zallera.library;

import android.app.Activity;
import android.app.AlertDialog;

final class TextShareDialogTask implements Runnable {
    final Activity activity;

    TextShareDialogTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CharSequence[] cmdStrings = {"Twitter", "Facebook", "LINE", "キャンセル"};
        AlertDialog.Builder dialogBuilderObj = new AlertDialog.Builder(this.activity);
        dialogBuilderObj.setItems(cmdStrings, new TextShareDialogClickListener(this));
        AlertDialog dialog = dialogBuilderObj.create();
        dialog.show();
    }
}
