/*
 * Keeps the first option's label in the activity's propertyValue by appending "label," when
 * checked and deleting it on uncheck. The static optionOneState records whether an append
 * happened.
 */
package com.telmero.card.handlecard;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class OptionOneCheckListener implements OnCheckedChangeListener {

	OptionOneCheckListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton arg0,
			final boolean arg1) {
		if (arg1) {

			activity.propertyValue = activity.propertyValue
					+ activity.checkOptionOne.getText() + ",";

			BankaMoreInfoActivity.optionOneState = 1;

		} else {

			if (BankaMoreInfoActivity.optionOneState == 1) {
				// Example: starting from "", checking options one (A) and two (B) gives "A,B,",
				// and unchecking one leaves "B,". replaceAll drops every copy of "A,".
				activity.propertyValue = activity.propertyValue.replaceAll(
						activity.checkOptionOne.getText() + "" + ",", "");

				BankaMoreInfoActivity.optionOneState = 0;
			}
		}

	}

    final BankaMoreInfoActivity activity;
}
