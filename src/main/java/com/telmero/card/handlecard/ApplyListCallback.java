/*
 * Success handler for the application list request. It ignores a reply unless its requestId still
 * matches the activity's. It parses the "lists" array with Gson into ApplyCreditInfo objects and
 * stores has_next for the next request. It replaces the adapter's items and updates the footer. In
 * every case it ends the pull-to-refresh animation.
 */
package com.telmero.card.handlecard;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telmero.card.R;
import com.telmero.card.pojo.ApplyCreditInfo;
import com.telmero.card.util.SuccessCallback;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

final class ApplyListCallback implements SuccessCallback
{
	final ApplyCreditcardActivity activity;
	private final int requestId;
	/**
	 * Always false from the constructor, so each accepted reply clears the list before adding the
	 * new rows.
	 */
	private final boolean replaceMode;

	ApplyListCallback(ApplyCreditcardActivity applyCreditcardActivity,
			int reqId) {
		activity = applyCreditcardActivity;
		requestId = reqId;
		replaceMode = false;
	}
	
	//成功之后的操作
	@Override
	public final void onSuccess(JSONObject json)
	{
		// A mismatch means a newer load has started since this callback was made, so its data is
		// dropped.
		if (requestId == activity.requestId) {
			Gson gson = (new GsonBuilder()).create();
			
			// The subclass captures the generic type List<ApplyCreditInfo>, which Gson needs to
			// build typed list elements.
			TypeToken<List<ApplyCreditInfo>> typeRef = new ApplyListTypeToken(this);
			System.out.println("aaa:"+gson.toString());
			System.out.println("返回的数据："+json.optString("lists").toString());
			// replies can come back null, which the null check before addAll handles.
			List<ApplyCreditInfo> replies = gson.fromJson(
					json.optString("lists"),typeRef.getType());
			// A missing or unparseable-to-null has_next counts as 0, meaning no further page.
			Integer has_next = gson.fromJson(json.optString("has_next"),Integer.class);
			if (has_next == null) {
				has_next = 0;
			}
			activity.requestParams.putParam("has_next", has_next);
			activity.applyInfos = activity.adapter.getItems();
			System.out.println("是赔了么");
			// With replaceMode false this branch always runs: it clears the old rows and stamps
			// now as the last update time and label.
			if (!replaceMode) {
				activity.applyInfos.clear();
				
				Date curDate = new Date();
				activity.lastUpdateTime = curDate.getTime();
				String refreshTip = String.format(activity.getString(R.string.txt_last_update), curDate);
				activity.pullListView.setLastUpdatedLabel(refreshTip);
			}
			if (replies != null) {
				activity.applyInfos.addAll(replies);
				activity.adapter.setItems(activity.applyInfos);
			}
			// Notified even when replies is null, so a list that was just cleared still redraws
			// empty.
			activity.adapter.notifyDataSetChanged();

			// When has_next is 0 the footer swaps its spinner for the no-more-pages text.
			if (has_next == 0) {
				activity.footerProgress.setVisibility(View.GONE);
				activity.footerText.setText(R.string.txt_list_no_page);
			}
			if (activity.footerView.getVisibility() == View.GONE) {
				activity.footerView.setVisibility(View.VISIBLE);
			}
		}
		
		//最终收回刷新
		if (activity.pullListView.isRefreshing()) {

			// This sits outside the id check, so a stale reply also stops the spinner.
			activity.pullListView.onRefreshComplete();
		}
	}

	

}
