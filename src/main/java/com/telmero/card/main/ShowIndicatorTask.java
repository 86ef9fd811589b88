/*
 * Runs on the main thread, posted by PromotionPollTask: makes the first-launch prompt layer
 * visible and calls the pager's scrollToEnd.
 */
package com.telmero.card.main;

import android.view.View;

final class ShowIndicatorTask implements Runnable {
	final PromotionPollTask poller;
	private final View view;

	ShowIndicatorTask(PromotionPollTask poller, View view) {
		this.poller = poller;
		this.view = view;
	}

	@Override
	public final void run() {
		this.view.setVisibility(View.VISIBLE);
		this.poller.activity.viewPager.scrollToEnd();
	}
}
