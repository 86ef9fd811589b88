/*
 * Dismisses the first-launch prompt layer on its first touch and records that in preferences, so
 * MainActivity.onCreate hides the layer on later launches.
 */
package com.telmero.card.main;

import android.view.MotionEvent;
import android.view.View;

import com.telmero.card.util.PrefsUtil;

final class DismissOnTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	DismissOnTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		PrefsUtil.putLong("first_load_v2.0.2", 1L);
		view.setVisibility(View.GONE);
		// Returning true consumes the touch so it does not reach the views beneath.
		return true;
	}
}
