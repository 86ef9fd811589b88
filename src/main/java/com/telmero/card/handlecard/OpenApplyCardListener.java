/*
 * Opens ApplyCreditcardActivity from BankaMoreInfoActivity on click with a new intent that has no
 * extras, unlike ApplyResultCallback, which forwards an existing intent.
 */
package com.telmero.card.handlecard;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenApplyCardListener implements OnClickListener {

	OpenApplyCardListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, ApplyCreditcardActivity.class);
		activity.startActivity(intent);
	}
    
    final BankaMoreInfoActivity activity;
}
