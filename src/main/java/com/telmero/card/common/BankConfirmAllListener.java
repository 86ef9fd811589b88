/*
 * Multi-choice confirm: returns the selected ids as "bank_ids" with RESULT_OK (-1) and closes the
 * screen.
 */
package com.telmero.card.common;

import android.content.Intent;
import android.view.View;

final class BankConfirmAllListener implements View.OnClickListener {
	final BankListActiviy activity;

	BankConfirmAllListener(BankListActiviy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.choiceMode == 1001) {
			Intent data = activity.getIntent();
			// Empty string when the list has not loaded; the launching intent is reused, so its
			// extras come back too.
			data.putExtra("bank_ids", activity.adapter == null ? "" : activity.adapter.getSelectedIdsText());
			activity.setResult(-1, data);
			activity.onBackPressed();
		}
	}
}
