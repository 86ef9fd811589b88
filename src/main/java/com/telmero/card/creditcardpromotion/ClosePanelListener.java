/*
 * Slides the search panel shut on click; the host attaches it to the search input field.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

final class ClosePanelListener implements View.OnClickListener {
	final SearchPromotionActivity activity;

	ClosePanelListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.togglePanel(false);
	}
}
