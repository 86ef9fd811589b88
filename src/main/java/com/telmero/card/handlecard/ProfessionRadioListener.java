/*
 * Copies the label of whichever profession radio button is checked into the activity's account as
 * its profession.
 */
package com.telmero.card.handlecard;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.telmero.card.R;

final class ProfessionRadioListener implements OnCheckedChangeListener {

	ProfessionRadioListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final RadioGroup arg0,
			final int arg1) {

		// Switches on the group's checked id, not arg1. An id outside the three buttons, such as
		// -1 after clearing, hits the empty default and keeps the previous profession.
		switch (arg0.getCheckedRadioButtonId()) {

		case R.id.activity_applymoreinfo_radio_professionone:

			activity.account.setProfession(activity.professionRadioOne.getText() + "");
			break;

		case R.id.activity_applymoreinfo_radio_professiontwo:

			activity.account.setProfession(activity.professionRadioTwo.getText() + "");
			break;

		case R.id.activity_applymoreinfo_radio_professionthree:

			activity.account.setProfession(activity.professionRadioThree.getText() + "");
			break;

		default:
		}
	}
    
	final BankaMoreInfoActivity activity;
}
