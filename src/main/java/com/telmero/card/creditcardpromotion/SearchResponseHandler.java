/*
 * Applies a successful search reply that answers the newest request. It parses lists and has_next
 * and stores has_next in requestParams for LoadMoreListener. It then replaces or extends the
 * adapter rows and ends the refresh. A SearchLoadCompleteRunnable settles the footer and state 500
 * ms later.
 */
package com.telmero.card.creditcardpromotion;

import com.google.gson.Gson;
import com.telmero.card.R;
import com.telmero.card.pojo.Promotion;
import com.telmero.card.util.SuccessCallback;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

final class SearchResponseHandler implements SuccessCallback {
	final SearchPromotionActivity activity;
	private final int requestId;
	private final boolean append;

	SearchResponseHandler(SearchPromotionActivity activity, int requestId, boolean append) {
		this.activity = activity;
		this.requestId = requestId;
		this.append = append;
	}

	@Override
	public final void onSuccess(JSONObject result) {
		// Replies to older requests are ignored entirely, so a slow earlier search cannot
		// overwrite newer results.
		if (requestId == activity.requestId) {
			Gson gson = new Gson();
			SearchPromotionListType token = new SearchPromotionListType(this);
			List<Promotion> list = gson.fromJson(result.optString("lists"), token.getType());
			Integer hasNext = gson.fromJson(result.optString("has_next").toString(), Integer.class);
			// A missing has_next comes back as an empty string, which Gson reads as null, so it
			// counts as 0 (no more pages).
			if (hasNext == null) hasNext = 0;
			activity.requestParams.putParam("has_next", hasNext);
			List<Promotion> adapterList = activity.adapter.getPromotions();
			if (!append) {
				adapterList.clear();
				activity.refreshListView.setLastUpdatedLabel(String.format(activity.getString(R.string.prl_last_refresh), new Date()));
			}
			if (list != null) adapterList.addAll(list);
			activity.adapter.notifyDataSetChanged();
			// A fresh result set scrolls back to the first row.
			if (!append) activity.listView.setSelection(0);
			if (activity.refreshListView.isRefreshing())
				activity.refreshListView.onRefreshComplete();
			activity.refreshListView.postDelayed(new SearchLoadCompleteRunnable(this, hasNext), 500L);
		}
	}
}
