/*
 * Click listener that closes the shareDialog held by its SettingActivity, which must exist before
 * any click reaches this listener.
 */
package com.telmero.card.more;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final SettingActivity activity;

	DismissClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.shareDialog.dismiss();
	}
}
