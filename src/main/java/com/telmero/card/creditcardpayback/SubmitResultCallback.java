package com.telmero.card.creditcardpayback;

import android.content.Intent;

import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class SubmitResultCallback implements SuccessCallback {
	final PaybackSubmitActivity activity;

	SubmitResultCallback(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject result) {
		// The dialog is closed and the scan animation stopped before moving to the result screen.
		activity.confirmDialog.dismiss();
		activity.scanImage.setScanning(false);
		Intent intent = new Intent(activity, PaybackSubmitResultActivity.class);
		String payTime = result.optString("to_account_time");
		// "to_account_time" must hold at least 10 characters. Only the first 10 are kept: the
		// dashes become 年 and 月, and 日 is appended, giving yyyy年MM月dd日.
		intent.putExtra("to_account_date", payTime.substring(0, 10)
				.replaceFirst("-", "年").replaceFirst("-", "月") + "日");
		// payback_type is passed on to the result screen.
		intent.putExtra("payback_type", activity.getIntent().getStringExtra(
				"payback_type"));
		activity.startActivity(intent);
	}
}
