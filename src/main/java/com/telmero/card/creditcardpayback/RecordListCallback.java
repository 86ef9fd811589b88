/*
 * Turns a successful payback_record response into the activity's expandable list. Gson parses the
 * lists array into PaybackRecordGuideAndItem groups, which become the new adapter, and every group
 * is expanded before the overlay is hidden.
 */
package com.telmero.card.creditcardpayback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telmero.card.adapter.PaybackExpandAdapter;
import com.telmero.card.pojo.PaybackRecordGuideAndItem;
import com.telmero.card.util.SuccessCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class RecordListCallback implements SuccessCallback {
	final PaybackRecordActivity activity;

	RecordListCallback(PaybackRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject result) {
		Gson gson = new GsonBuilder().create();
		TypeToken<List<PaybackRecordGuideAndItem>> resultListType = new RecordListTypeToken(
				this);
		JSONArray accountArray = result.optJSONArray("lists");
		// optJSONArray gives null when lists is absent or is not an array, which shows state 2 (no
		// records). An empty array still takes the loaded path, with no groups.
		if (accountArray != null) {
			List<PaybackRecordGuideAndItem> resultList = gson
					.fromJson(accountArray.toString(), resultListType.getType());
			activity.adapter = new PaybackExpandAdapter(activity, resultList);
			activity.recordList.setAdapter(activity.adapter);
			for (int index = 0; index < resultList.size(); ++index)
				activity.recordList.expandGroup(index);
			activity.setState(0);
		} else {
			activity.setState(2);
		}
	}
}
