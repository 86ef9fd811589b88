/*
 * Returns the user from the payback result screen to the screen where the payback started, picked
 * by the payback_type extra on the result activity's intent. CLEAR_TOP with SINGLE_TOP reuses a
 * running instance of that screen and drops every activity above it.
 */
package com.telmero.card.creditcardpayback;

import android.content.Intent;
import android.view.View;

import com.telmero.card.main.MainActivity;

final class PaybackResultClickListener implements View.OnClickListener {
	final PaybackSubmitResultActivity activity;

	PaybackResultClickListener(PaybackSubmitResultActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = null;
		String paybackType = activity.getIntent().getStringExtra("payback_type");
		if ("payback_type_from_main".equals(paybackType)) {
			intent = new Intent(activity, MainActivity.class);
			// The main screen gets the extra payback set to true; the list and edit screens get no
			// extras.
			intent.putExtra("payback", true);
		} else if ("payback_type_from_list".equals(paybackType)) {
			intent = new Intent(activity, PaybackAccountListActivity.class);
		} else if ("payback_type_from_edit".equals(paybackType)) {
			intent = new Intent(activity, PaybackAccountEditActivity.class);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}
}
