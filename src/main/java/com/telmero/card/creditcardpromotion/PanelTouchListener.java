/*
 * Closes the search panel on any touch of the shadow behind it, and returns true so the touch is
 * consumed.
 */
package com.telmero.card.creditcardpromotion;

import android.view.MotionEvent;
import android.view.View;

final class PanelTouchListener implements View.OnTouchListener {
	final SearchPromotionActivity activity;

	PanelTouchListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		activity.togglePanel(false);
		return true;
	}
}
