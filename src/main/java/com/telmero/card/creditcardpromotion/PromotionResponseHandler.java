/*
 * Applies a successful promotion reply to PromotionActivity. It parses the lists and has_next
 * fields, stores has_next in the activity's request, and either replaces the rows, stamping the
 * refresh time, or appends to them. It shows the footer, switching it to no-more when there is no
 * next page. It always ends the refresh indicator and sets state 0.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmero.card.R;
import com.telmero.card.pojo.Promotion;
import com.telmero.card.util.SuccessCallback;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

final class PromotionResponseHandler implements SuccessCallback {
	final PromotionActivity activity;

	private final int requestId;
	private final boolean append;

	PromotionResponseHandler(PromotionActivity activity, int requestId,
			boolean append) {
		this.activity = activity;
		this.requestId = requestId;
		this.append = append;
	}

	@Override
	public final void onSuccess(JSONObject result) {
		// Only the reply to the newest request changes rows, so a late reply to an earlier request
		// cannot overwrite newer data.
		if (requestId == activity.requestId) {
			Gson gson = new GsonBuilder().create();
			PromotionListType token = new PromotionListType(this);
			List<Promotion> list = gson.fromJson(result.optString("lists"), token.getType());
			Integer hasNext = gson.fromJson(result.optString("has_next"),
					Integer.class);
			// A missing has_next comes back from optString as an empty string, which Gson reads as
			// null, so it counts as 0 (no next page).
			if (hasNext == null) {
				hasNext = 0;
			}
			activity.request.putParam("has_next", hasNext);

			List<Promotion> adapterList = activity.adapter.getPromotions();
			// A fresh load clears the old rows and records the refresh time, for example "now" in
			// milliseconds. An append keeps the existing rows.
			if (!append) {
				adapterList.clear();
				Date lastRefreshDate = new Date();
				activity.lastRefreshTime = lastRefreshDate.getTime();
				activity.refreshListView.setLastUpdatedLabel(String.format(activity.getString(R.string.prl_last_refresh), lastRefreshDate));
			}
			if (list != null) {
				adapterList.addAll(list);
			}
			activity.adapter.notifyDataSetChanged();
			// With no next page, the footer says there is no more.
			if (hasNext == 0) {
			    activity.showFooterNoMore();
			}
			// The footer stays hidden until the first reply that reaches this point.
			if (activity.footerView.getVisibility() == View.GONE) {
				activity.footerView.setVisibility(View.VISIBLE);
			}
		}
		// This runs for stale replies as well, so the refresh indicator stops and state 0 is set
		// in either case.
		if(activity.refreshListView.isRefreshing()) {
			activity.refreshListView.onRefreshComplete();
		}
		activity.updateState(0);
	}
}
