package com.telmero.card.handlecard;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.telmero.card.R;

final class OtherCardsSwitchListener implements
		OnCheckedChangeListener {

	OtherCardsSwitchListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(
			final CompoundButton arg0, final boolean arg1) {
		// Same styling as the other toggle: on is right-aligned white ON text, off is left-aligned
		// grey OFF text; the switch also sets haveOtherCards (it replaces OtherCardsCheckListener).
		activity.haveOtherCards = arg1 ? 1 : 0;
		if (arg1) {
			arg0.setGravity(Gravity.RIGHT);
			arg0.setText(R.string.Button_Toggle_ON);
			arg0.setTextColor(Color.parseColor("#ffffff"));
		} else {
			arg0.setGravity(Gravity.LEFT);
			arg0.setText(R.string.Button_Toggle_OFF);
			arg0.setTextColor(Color.parseColor("#bfbfc1"));
		}

	}
    
    final BankaMoreInfoActivity activity;
}
