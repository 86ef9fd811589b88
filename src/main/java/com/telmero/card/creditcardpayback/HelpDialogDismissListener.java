/*
 * Positive-button handler for the help dialog that just dismisses it; the dialog object stays in
 * the activity's helpDialog field for the next help click.
 */
package com.telmero.card.creditcardpayback;

import android.content.DialogInterface;

final class HelpDialogDismissListener implements
		DialogInterface.OnClickListener {
	final HelpDialogListener owner;

	HelpDialogDismissListener(HelpDialogListener helpDialogListener) {
		this.owner = helpDialogListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
