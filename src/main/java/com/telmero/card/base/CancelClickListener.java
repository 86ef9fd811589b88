/*
 * Click handler that sets the activity's result to RESULT_CANCELED and then runs its back
 * handling, so the caller sees a cancel when the screen closes.
 */
package com.telmero.card.base;

import android.app.Activity;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final BaseActivity activity;

	CancelClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.onBackPressed();
	}
}
