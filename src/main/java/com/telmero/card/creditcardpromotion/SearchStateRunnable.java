/*
 * Sets the search page to state 1 when run; setState(3) posts it with a 500 ms delay.
 */
package com.telmero.card.creditcardpromotion;

final class SearchStateRunnable implements Runnable {
	final SearchPromotionActivity activity;

	SearchStateRunnable(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.setState(1);
	}
}
