/*
 * Copies the label of whichever property radio button is checked into the activity's account as
 * its income value.
 */
package com.telmero.card.handlecard;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.telmero.card.R;

final class IncomeRadioListener implements OnCheckedChangeListener {

	IncomeRadioListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final RadioGroup arg0,
			final int arg1) {

		// Uses the group's checked id rather than arg1. An unmatched id, such as -1 with nothing
		// checked, keeps the previous income; appending an empty string turns each label into a
		// String.
		switch (arg0.getCheckedRadioButtonId()) {

		case R.id.activity_applymoreinfo_radio_propertyone:

			activity.account.setIncome(activity.propertyRadioOne.getText() + "");

			break;

		case R.id.activity_applymoreinfo_radio_propertytwo:

			activity.account.setIncome(activity.propertyRadioTwo.getText() + "");

			break;

		case R.id.activity_applymoreinfo_radio_propertythree:

			activity.account.setIncome(activity.propertyRadioThree.getText() + "");

			break;

		default:
		}

	}
    
	final BankaMoreInfoActivity activity;
}
