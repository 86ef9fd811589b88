/*
 * Title-bar confirm: works like the bottom confirm but has no mode check, so it also returns
 * "bank_ids" with RESULT_OK in single-choice mode.
 */
package com.telmero.card.common;

import android.content.Intent;
import android.view.View;

final class BankIdsConfirmListener implements View.OnClickListener {
	final BankListActiviy activity;

	BankIdsConfirmListener(BankListActiviy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent data = activity.getIntent();
		data.putExtra("bank_ids", activity.adapter == null ? "" : activity.adapter.getSelectedIdsText());
		activity.setResult(-1, data);
		activity.onBackPressed();
	}
}
