/*
 * Opens ApplyCreditcardActivity from WebviewActivity on click. It uses a new intent with no
 * extras, so nothing from the current screen is passed along.
 */
package com.telmero.card.handlecard;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenApplyCardFromWebListener implements OnClickListener {
	OpenApplyCardFromWebListener(final WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, ApplyCreditcardActivity.class);
		activity.startActivity(intent);
	}
    final WebviewActivity activity;
}
