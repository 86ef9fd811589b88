/*
 * Shows the payback help dialog, building it on the first click and keeping it in the activity's
 * helpDialog field so later clicks reuse it.
 */
package com.telmero.card.creditcardpayback;

import android.app.AlertDialog;
import android.view.View;

import com.telmero.card.R;

final class HelpDialogListener implements View.OnClickListener {
	final PaybackSubmitActivity activity;

	HelpDialogListener(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Title, message and confirm button are set only here, once, and are not refreshed on
		// later clicks.
		if (activity.helpDialog == null) {
			activity.helpDialog = new AlertDialog.Builder(activity).create();
			activity.helpDialog.setTitle(R.string.payback_help_text);
			activity.helpDialog.setMessage(activity
					.getString(R.string.payback_help));
			activity.helpDialog.setButton(AlertDialog.BUTTON_POSITIVE,
					activity.getString(R.string.confirm), new HelpDialogDismissListener(
							this));
		}
		// Skips show() while the dialog is already on screen, so repeated taps do not show it
		// twice.
		if (!activity.helpDialog.isShowing())
			activity.helpDialog.show();
	}
}
