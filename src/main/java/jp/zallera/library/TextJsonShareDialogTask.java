/*
 * Shows a list dialog of share targets on the given activity. It keeps the texts and image path
 * that TextJsonShareDialogListener reads when an item is tapped; tapping an item also closes the
 * list.
 */
package jp.zallera.library;

import android.app.Activity;
import android.app.AlertDialog;

final class TextJsonShareDialogTask  implements Runnable {
	TextJsonShareDialogTask(Activity activity, String shareText, String imagePath, String facebookText, String lineText) {
		this.shareText = shareText;
		this.imagePath = imagePath;
		this.activity = activity;
		this.facebookText = facebookText;
		this.lineText = lineText;
	}

	@Override
	public void run() {
		// This order sets the which indices used by TextJsonShareDialogListener.
		CharSequence items[] = {"Twitter", "Facebook", "LINE", "キャンセル"};

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// The listener keeps this task, so the stored fields must be set before the dialog
		// appears, which the constructor ensures.
		builder.setItems(items, new TextJsonShareDialogListener(this));
		AlertDialog a_dialog = builder.create();
		a_dialog.show();
	}

	
	final Activity activity;
	final String shareText;
	final String imagePath;
	final String facebookText;
	final String lineText;
}
