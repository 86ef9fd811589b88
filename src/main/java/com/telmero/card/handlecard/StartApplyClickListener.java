/*
 * Click handler for the edit screen's right button. It opens ApplyCreditcardActivity from that
 * activity and passes no extras.
 */
package com.telmero.card.handlecard;

import android.content.Intent;
import android.view.View;

final class StartApplyClickListener implements View.OnClickListener
{
	final BankaAccountEditActivity activity;

	StartApplyClickListener(BankaAccountEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(activity, ApplyCreditcardActivity.class);
		activity.startActivity(intent);
	}
}
