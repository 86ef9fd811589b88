/*
 * Pull-to-refresh handler that delegates to the activity's onDone, which reloads the list from
 * page one.
 */
package com.telmero.card.specialcolumn;

import com.telmero.card.view.RefreshListener;

final class PullRefreshListener implements RefreshListener {

	private final SpecialColumnActivity activity;

	PullRefreshListener(SpecialColumnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.onDone();
	}
}
