/*
 * Raises the soft keyboard for the amount field. It runs on the Timer's thread as soon as onCreate
 * schedules it, with no delay.
 */
package com.telmero.card.creditcardpayback;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class SubmitInputMethodTask extends TimerTask {
	final PaybackSubmitActivity activity;

	SubmitInputMethodTask(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService("input_method");
		inputManager.showSoftInput(activity.amountInput, 2);
		// Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY.
		inputManager.toggleSoftInput(2, 1);
	}
}
