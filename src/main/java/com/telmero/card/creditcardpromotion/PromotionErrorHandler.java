/*
 * Ends both refresh indicators after a failed PromotionActivity request. With an empty list it
 * sets state 1 if the network is up, or 3 if not. When rows are already shown they stay, and a
 * toast appears only if a result object came back.
 */
package com.telmero.card.creditcardpromotion;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class PromotionErrorHandler implements ResultCallback {
	final PromotionActivity activity;

	PromotionErrorHandler(PromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(JSONObject result) {
		activity.refreshListView.onRefreshComplete();
		activity.refreshListView.onLoadMoreComplete();
		if (activity.adapter.getCount() == 0) {
			if (AndroidUtils.isNetworkAvailable(activity))
				activity.updateState(1);
			else
				activity.updateState(3);
		} else if (result != null){
			Toast.makeText(activity, activity.getString(R.string.prl_net_error),
					Toast.LENGTH_SHORT).show();
		}
	}
}
