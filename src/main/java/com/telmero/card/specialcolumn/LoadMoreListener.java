/*
 * Load-more handler for the column list. It requests the next page only when the device is online,
 * has_next is 1 and rows already exist; otherwise it updates the footer or the overlay.
 */
package com.telmero.card.specialcolumn;

import android.view.View;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.view.ActionListener;

final class LoadMoreListener implements ActionListener {
	private final SpecialColumnActivity activity;

	LoadMoreListener(SpecialColumnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		if (AndroidUtils.isNetworkAvailable(activity)) {
			Integer hasNext = (Integer) activity.requestCache.getParams().get("has_next");
			// A first-page request sets has_next to 1, and each successful response overwrites it,
			// so a missing value or 0 stops paging.
			if (hasNext != null && hasNext.intValue() == 1 && activity.adapter.getCount() > 0) {
				activity.loadColumns(true);
				activity.footerProgress.setVisibility(View.VISIBLE);
				activity.footerText.setText(R.string.loading);
			} else {
				if (activity.adapter.getCount() > 0) {
					activity.footerProgress.setVisibility(View.GONE);
					activity.footerText.setText(R.string.no_more_data);
				} else {
					// With an empty adapter and nothing more to fetch, the no-data overlay is
					// shown instead of a footer message.
					activity.setState(SpecialColumnActivity.NO_DATA);
				}
			}
		} else {
			activity.footerProgress.setVisibility(View.GONE);
			activity.footerText.setText(R.string.network_unavailable);
		}
	}
}
