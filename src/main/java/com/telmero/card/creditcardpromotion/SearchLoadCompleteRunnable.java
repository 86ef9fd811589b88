/*
 * Posted 500 ms after a successful search reply to settle the list footer and the page state.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

import com.telmero.card.R;

/**
 * hasNext holds the has_next value, where 0 means no further pages.
 */
final class SearchLoadCompleteRunnable implements Runnable {
	final SearchResponseHandler handler;
	private final int hasNext;

	SearchLoadCompleteRunnable(SearchResponseHandler handler, int hasNext) {
		this.handler = handler;
		this.hasNext = hasNext;
	}

	@Override
	public final void run() {
		// When isLastItemVisible reports false, the footer is shown, and with hasNext 0 it reads
		// no-more. Otherwise the footer is hidden.
		if (!handler.activity.refreshListView.isLastItemVisible()) {
			handler.activity.footerView.setVisibility(View.VISIBLE);
			if (hasNext == 0) {
				handler.activity.footerProgress.setVisibility(View.GONE);
				handler.activity.footerText.setText(R.string.prl_no_more);
			}
		} else {
			handler.activity.footerView.setVisibility(View.GONE);
		}

		// An empty adapter gives state 2, the no-results overlay. Otherwise state 0 hides the mask
		// over the list.
		if (handler.activity.adapter.getCount() == 0) {
			handler.activity.setState(2);
		} else {
			handler.activity.setState(0);
		}
	}
}
