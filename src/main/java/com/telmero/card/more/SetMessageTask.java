/*
 * Runnable that sets the SettingActivity's progress dialog text to the cache_cleared string and
 * then dismisses that same dialog.
 */
package com.telmero.card.more;

import com.telmero.card.R;

final class SetMessageTask implements Runnable {
	final SettingActivity activity;

	SetMessageTask(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.progressDialog.setMessage(activity.getString(R.string.cache_cleared));
		activity.progressDialog.dismiss();
	}
}
