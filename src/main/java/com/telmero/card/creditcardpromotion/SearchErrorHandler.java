/*
 * Handles a failed search. It stops the refresh and load-more indicators. With no rows it sets
 * state 1 if the network is up, or 3 if not. With rows present it keeps them, shows an error in
 * the footer with the spinner hidden, and shows a toast.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class SearchErrorHandler implements ResultCallback {
	final SearchPromotionActivity activity;

	SearchErrorHandler(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(JSONObject result) {
		activity.refreshListView.onRefreshComplete();
		activity.refreshListView.onLoadMoreComplete();
		if (activity.adapter.getCount() == 0) {
			if (AndroidUtils.isNetworkAvailable(activity))
				activity.setState(1);
			else
				activity.setState(3);
		} else {
			activity.footerProgress.setVisibility(View.GONE);
			activity.footerText.setText(R.string.prl_net_error);
			Toast.makeText(activity, activity.getString(R.string.prl_net_error), Toast.LENGTH_SHORT).show();
		}
	}
}
