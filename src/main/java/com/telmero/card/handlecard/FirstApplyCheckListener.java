/*
 * Mirrors a checkbox into the activity's firstApply field as an int flag: 1 while checked, 0 while
 * unchecked, updated on every change.
 */
package com.telmero.card.handlecard;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class FirstApplyCheckListener implements OnCheckedChangeListener {

	FirstApplyCheckListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton arg0,
			final boolean arg1) {
		if (arg1) {
			activity.firstApply = 1;
		} else {
			activity.firstApply = 0;
		}
	}
    
    final BankaMoreInfoActivity activity;
}
