/*
 * Success callback for one column-list page request. It ignores responses from superseded requests
 * by comparing its token with the activity's current one. It parses the datas array into
 * SpecialColumn objects with Gson and records has_next in the shared request cache for
 * LoadMoreListener. It then replaces or extends the adapter's list and updates the footer.
 * Whatever the token or payload, it ends by finishing any pull-to-refresh and returning the
 * overlay to IDLE.
 */
package com.telmero.card.specialcolumn;

import android.view.View;

import com.google.gson.Gson;
import com.telmero.card.R;
import com.telmero.card.pojo.SpecialColumn;
import com.telmero.card.util.SuccessCallback;
import com.telmero.card.util.SyncVersions;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * next is the argument of loadColumns. True appends a page, and false replaces the whole
 * list.
 */
final class ColumnResponseCallback implements SuccessCallback {
	private final int requestToken;
	private final boolean next;
	private final SpecialColumnActivity activity;

	ColumnResponseCallback(SpecialColumnActivity activity, int requestToken, boolean next) {
		this.activity = activity;
		this.requestToken = requestToken;
		this.next = next;
	}

	@Override
	public final void onSuccess(JSONObject json) {
		// Only the response of the latest request updates the list
		if (requestToken == activity.requestToken) {
			JSONArray datasJson = json.optJSONArray("datas");
			// A missing or empty datas array leaves the list and footer untouched, but the refresh
			// and state reset below still run.
			if (datasJson != null && datasJson.length() > 0) {
				Gson gson = new Gson();
				ColumnListTypeToken columnListTypeToken = new ColumnListTypeToken(this);
				List<SpecialColumn> columns = gson.fromJson(datasJson.toString(), columnListTypeToken.getType());
				Integer hasNextObj = gson.fromJson(json.optString("has_next"), Integer.class);
				// has_next is read as a string and parsed, and a null result falls back to 0,
				// which means no more pages.
				int hasNext = hasNextObj != null ? hasNextObj.intValue() : 0;
				SyncVersions.setSpecialColumnUpdateTime(json.optLong("timestamp"));
				// LoadMoreListener requests another page only when this stored value is 1.
				activity.requestCache.putParam("has_next", hasNext);
				List<SpecialColumn> columnList = activity.adapter.getColumns();

				// A first-page load (next false) clears the old rows and stamps the pull label
				// with the current time. An appended page keeps both.
				if (!next) {
					columnList.clear();
					Date date = new Date();
					activity.lastUpdateTime = date.getTime();
					String pullLabel = String.format(activity.getString(R.string.pull_label), date);
					activity.refreshListView.setLastUpdatedLabel(pullLabel);
				}

				if (columns != null) {
					columnList.addAll(columns);
				}

				activity.adapter.notifyDataSetChanged();
				// A value of 0 marks the last page, so the footer swaps its spinner for the
				// no-more-data text.
				if (hasNext == 0) {
					activity.footerProgress.setVisibility(View.GONE);
					activity.footerText.setText(R.string.no_more_data);
				}
				// The footer starts GONE in onCreate and is first shown here, after the first
				// non-empty page.
				if (activity.footerView.getVisibility() == View.GONE) {
					activity.footerView.setVisibility(View.VISIBLE);
				}
			}
		}
		if (activity.refreshListView.isRefreshing()) {
			activity.refreshListView.onRefreshComplete();
		}
		activity.setState(SpecialColumnActivity.IDLE);
	}
}
