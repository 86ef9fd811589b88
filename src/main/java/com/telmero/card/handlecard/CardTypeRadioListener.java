/*
 * Copies the label of whichever card-type radio button is checked into the activity's account as
 * its card type.
 */
package com.telmero.card.handlecard;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.telmero.card.R;

final class CardTypeRadioListener implements OnCheckedChangeListener {

	CardTypeRadioListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(final RadioGroup arg0,
			final int arg1) {
		// Reads the group's checked id instead of arg1. Any other id, such as -1 when nothing is
		// checked, falls to the empty default and keeps the previous type.
		switch (arg0.getCheckedRadioButtonId()) {

		case R.id.activity_applymoreinfo_rradio_cardtypeone:

			activity.account.setCard_type(activity.cardTypeRadioOne.getText()
					+ "");
			break;

		case R.id.activity_applymoreinfo_rradio_cardtypetwo:

			activity.account.setCard_type(activity.cardTypeRadioTwo.getText()
					+ "");
			break;

		case R.id.activity_applymoreinfo_rradio_cardtypethree:

			activity.account.setCard_type(activity.cardTypeRadioThree.getText()
					+ "");
			break;

		default:
		}
	}
    
    final BankaMoreInfoActivity activity;
}
