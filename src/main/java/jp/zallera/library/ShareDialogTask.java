/*
 * Shows, on the UI thread, a four-item chooser whose click listener does the chosen share. The
 * fields carry the activity, the image path and separate texts for Twitter, Facebook and LINE into
 * ShareDialogClickListener, which reads them when an item is tapped.
 */
package jp.zallera.library;

import android.app.Activity;
import android.app.AlertDialog;

final class ShareDialogTask implements Runnable {
    final Activity activity;
    final String text;
    final String filePath;
    final String facebookText;
    final String lineText;

    ShareDialogTask(Activity activity, String text, String filePath, String facebookText, String lineText) {
        this.activity = activity;
        this.text = text;
        this.filePath = filePath;
        this.facebookText = facebookText;
        this.lineText = lineText;
    }

    @Override
    public void run() {
        // Item order sets the index that ShareDialogClickListener switches on, so the two must
        // change together.
        CharSequence[] cmdStrings = {"Twitter", "Facebook", "LINE", "キャンセル"};
        AlertDialog.Builder dialogBuilderObj = new AlertDialog.Builder(this.activity);
        dialogBuilderObj.setItems(cmdStrings, new ShareDialogClickListener(this));
        AlertDialog dialog = dialogBuilderObj.create();
        dialog.show();
    }
}
