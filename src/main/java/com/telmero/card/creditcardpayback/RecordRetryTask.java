/*
 * Delayed task posted by setState(3) that moves the record screen to state 1, where the button
 * retries loading.
 */
package com.telmero.card.creditcardpayback;

final class RecordRetryTask implements Runnable {
	final PaybackRecordActivity activity;

	RecordRetryTask(PaybackRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.setState(1);
	}
}
