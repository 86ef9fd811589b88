/*
 * Dialog button handler that cancels the dialog and nothing else; no notice data is touched.
 */
package com.telmero.card.creditcardpayback;

import android.content.DialogInterface;

final class NoticeCancelListener implements DialogInterface.OnClickListener {
	final PaybackNoticeActivity activity;

	NoticeCancelListener(PaybackNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
