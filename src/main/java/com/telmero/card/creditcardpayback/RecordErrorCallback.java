/*
 * On a failed record request, picks the error state from current connectivity: state 1 (request
 * failed, tap to retry) when a network is available, otherwise state 3 (no network).
 */
package com.telmero.card.creditcardpayback;

import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class RecordErrorCallback implements ResultCallback {
	final PaybackRecordActivity activity;

	RecordErrorCallback(PaybackRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(JSONObject result) {
		if (AndroidUtils.isNetworkAvailable(activity))
			activity.setState(1);
		else
			activity.setState(3);
	}
}
