/*
 * A task that, when run, sets PromotionActivity's page state to 1; posting it defers the change.
 */
package com.telmero.card.creditcardpromotion;

final class PromotionStateRunnable implements Runnable {
	final PromotionActivity activity;

	PromotionStateRunnable(PromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.updateState(1);
	}
}
