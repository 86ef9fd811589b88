/*
 * Appends the second option's label plus a comma to the activity's propertyValue on check and
 * removes it on uncheck. The static optionTwoState, shared across activity instances, records the
 * append.
 */
package com.telmero.card.handlecard;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class OptionTwoCheckListener implements OnCheckedChangeListener {

	OptionTwoCheckListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton arg0,
			final boolean arg1) {

		if (arg1) {

			activity.propertyValue = activity.propertyValue
					+ activity.checkOptionTwo.getText() + ",";

			BankaMoreInfoActivity.optionTwoState = 1;

		} else {

			// Only a prior append unlocks removal. With "A,B," and B unchecked, the result is
			// "A,"; every occurrence of "B," is removed.
			if (BankaMoreInfoActivity.optionTwoState == 1) {
				activity.propertyValue = activity.propertyValue.replaceAll(
						activity.checkOptionTwo.getText() + ",", "");

				BankaMoreInfoActivity.optionTwoState = 0;
			}
		}

	}
    
    final BankaMoreInfoActivity activity;
}
