/*
 * Error callback for the column-list request: it stops both the pull-to-refresh and load-more
 * indicators, then chooses how to report the failure.
 */
package com.telmero.card.specialcolumn;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class ColumnErrorCallback implements ResultCallback {
	private final SpecialColumnActivity activity;

	ColumnErrorCallback(SpecialColumnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(JSONObject resp) {
		activity.refreshListView.onRefreshComplete();
		activity.refreshListView.onLoadMoreComplete();
		// With an empty list, the full-screen overlay shows either the retry state or the offline
		// state. With rows already shown, the rows stay and only a toast appears, and only when
		// resp is non-null.
		if (activity.adapter.getCount() == 0) {
			if (AndroidUtils.isNetworkAvailable(activity)) {
				activity.setState(SpecialColumnActivity.LOAD_FAILED);
			} else {
				activity.setState(SpecialColumnActivity.NETWORK_UNAVAILABLE);
			}
		} else if (resp != null) {
			Toast.makeText(activity, activity.getString(R.string.refresh_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
