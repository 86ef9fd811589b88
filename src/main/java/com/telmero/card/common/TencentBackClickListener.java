/*
 * Sends a click on the binding screen's back control to the activity's own back handling, so the
 * control and the system back key behave the same.
 */
package com.telmero.card.common;

import android.view.View;

final class TencentBackClickListener implements View.OnClickListener {

	final TencentWeiboBindingActivity activity;

	TencentBackClickListener(TencentWeiboBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
