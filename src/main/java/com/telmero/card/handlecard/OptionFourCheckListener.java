/*
 * Adds or removes the fourth option's label in the activity's comma-terminated propertyValue as
 * its checkbox toggles. The static optionFourState flag, shared by all BankaMoreInfoActivity
 * instances, records whether an append happened.
 */
package com.telmero.card.handlecard;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * 所属资产类型多选
 */
final class OptionFourCheckListener implements OnCheckedChangeListener {

	OptionFourCheckListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final CompoundButton arg0,
			final boolean arg1) {
		if (arg1) {

			activity.propertyValue = activity.propertyValue
					+ activity.checkOptionFour.getText() + ",";

			BankaMoreInfoActivity.optionFourState = 1;

		} else {

			// The flag guard skips removal when no append was recorded, for example an uncheck
			// that arrives before any check.
			if (BankaMoreInfoActivity.optionFourState == 1) {

				activity.propertyValue = activity.propertyValue.replaceAll(
						(activity.checkOptionFour.getText() + ",") + "", "");

				BankaMoreInfoActivity.optionFourState = 0;
			}
		}

	}
    
    final BankaMoreInfoActivity activity;
}
