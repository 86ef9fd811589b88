/*
 * Handles the reply to a payback submission. It closes the activity's confirm dialog and toasts
 * the server's ret_msg, or a fixed failure text when the reply is null. It then returns to the
 * screen named by the payback_type extra, using CLEAR_TOP and SINGLE_TOP. A missing or unknown
 * payback_type leaves the user on the submit screen once the toast is shown.
 */
package com.telmero.card.creditcardpayback;

import android.content.Intent;
import android.widget.Toast;

import com.telmero.card.main.MainActivity;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class PaybackSubmitCallback implements ResultCallback {
	final PaybackSubmitActivity activity;

	PaybackSubmitCallback(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(JSONObject result) {
		activity.confirmDialog.dismiss();
		String info;
		if (result == null) {
			info = "还款申请提交失败";
		} else {
			// optString returns an empty string when ret_msg is absent, so the toast can be blank.
			info = result.optString("ret_msg");
		}
		Toast.makeText(activity, info, Toast.LENGTH_LONG).show();
		Intent intent = null;
		String paybackType = activity.getIntent().getStringExtra("payback_type");
		if ("payback_type_from_list".equals(paybackType)) {
			intent = new Intent(activity, PaybackAccountListActivity.class);
		} else if ("payback_type_from_main".equals(paybackType)) {
			// As the result screen's button routes it: the main screen, on its payback page.
			intent = new Intent(activity, MainActivity.class);
			intent.putExtra("payback", true);
		} else if ("payback_type_from_edit".equals(paybackType)) {
			intent = new Intent(activity, PaybackAccountEditActivity.class);
		}
		// The null check is what keeps the user on the submit screen when no branch matched.
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
		}
	}
}
