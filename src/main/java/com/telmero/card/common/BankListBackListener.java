/*
 * Title back button for the bank list: closes the screen through onBackPressed without setting a
 * result.
 */
package com.telmero.card.common;

import android.view.View;

final class BankListBackListener implements View.OnClickListener {
	final BankListActiviy activity;

	BankListBackListener(BankListActiviy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
