/*
 * Runs a fresh search from page one, with the current input text, when the user pulls the list
 * down.
 */
package com.telmero.card.creditcardpromotion;

import com.telmero.card.view.RefreshListener;

final class SearchRefreshListener implements RefreshListener {
	final SearchPromotionActivity activity;

	SearchRefreshListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.loadPromotions(false);
	}
}
