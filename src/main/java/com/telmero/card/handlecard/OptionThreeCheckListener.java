/*
 * Appends the third option's label plus a comma to the activity's propertyValue when checked and
 * strips it when unchecked. The static optionThreeState, shared by every activity instance, gates
 * the removal.
 */
package com.telmero.card.handlecard;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class OptionThreeCheckListener implements OnCheckedChangeListener {

	OptionThreeCheckListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton arg0,
			final boolean arg1) {

		if (arg1) {

			activity.propertyValue = activity.propertyValue
					+ activity.checkOptionThree.getText() + ",";

			BankaMoreInfoActivity.optionThreeState = 1;

		} else {

			// Removal runs only after a recorded append. With propertyValue "A,C," and C
			// unchecked, the result is "A,", and the flag returns to 0.
			if (BankaMoreInfoActivity.optionThreeState == 1) {
				activity.propertyValue = activity.propertyValue.replaceAll(
						(activity.checkOptionThree.getText() + ",") + "", "");

				BankaMoreInfoActivity.optionThreeState = 0;
			}
		}

	}
    
    final BankaMoreInfoActivity activity;
}
