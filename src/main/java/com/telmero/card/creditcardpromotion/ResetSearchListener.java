/*
 * Reruns the search from page one with the current input and filters, then closes the panel; it is
 * attached to the right title button.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

final class ResetSearchListener implements View.OnClickListener {
	final SearchPromotionActivity activity;

	ResetSearchListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loadPromotions(false);
		activity.togglePanel(false);
	}
}
