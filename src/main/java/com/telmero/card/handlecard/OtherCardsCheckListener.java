/*
 * Mirrors a checkbox into the activity's haveOtherCards field as an int flag: 1 while checked, 0
 * while unchecked, on every change.
 */
package com.telmero.card.handlecard;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class OtherCardsCheckListener implements OnCheckedChangeListener {

	OtherCardsCheckListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton arg0,
			final boolean arg1) {
		if (arg1) {
			activity.haveOtherCards = 1;
		} else {
			activity.haveOtherCards = 0;
		}
	}
    
    final BankaMoreInfoActivity activity;
}
