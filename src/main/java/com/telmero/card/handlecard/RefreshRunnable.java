/*
 * Work for a background thread. It posts an AdapterNotifier through the activity's handler so that
 * the adapter refresh runs on the UI thread.
 */
package com.telmero.card.handlecard;

final class RefreshRunnable implements Runnable {
	final ApplyCreditcardActivity activity;
	
	RefreshRunnable(ApplyCreditcardActivity view) {
		activity = view;
	}

	@Override
	public final void run() {
		// 执行Post方法
		activity.handler.post(new AdapterNotifier(this));
	}
}
