/*
 * Click handler that only dismisses the submit activity's confirmation dialog; it sends no
 * request.
 */
package com.telmero.card.creditcardpayback;

import android.view.View;

final class ConfirmDismissListener implements View.OnClickListener {
	final PaybackSubmitActivity activity;

	ConfirmDismissListener(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.confirmDialog.dismiss();
	}
}
