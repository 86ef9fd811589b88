/*
 * Clears all selections in multi-choice mode (1001); until the load task sets the adapter, clicks
 * do nothing.
 */
package com.telmero.card.common;

import android.view.View;

final class BankClearListener implements View.OnClickListener {
	final BankListActiviy activity;

	BankClearListener(BankListActiviy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.choiceMode == 1001 && activity.adapter != null) {
			activity.adapter.clearSelection();
		}
	}
}
