package com.telmero.card.handlecard;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.telmero.card.R;

final class FirstApplySwitchListener implements
		OnCheckedChangeListener {

	FirstApplySwitchListener(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(
			final CompoundButton arg0, final boolean arg1) {
		// On shows right-aligned ON text in white; off shows left-aligned OFF text in grey. The
		// switch also sets the activity's firstApply flag (this listener replaces FirstApplyCheckListener).
		activity.firstApply = arg1 ? 1 : 0;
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
