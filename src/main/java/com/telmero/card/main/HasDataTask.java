package com.telmero.card.main;

/**
 * Runs on the UI thread. When the server reports new special column data, it shows the red mark on
 * the special column tab (page 4); selecting that tab clears it again.
 */
final class HasDataTask implements Runnable {
	final HasDataCallback callback;
	private final int hasData;

	HasDataTask(HasDataCallback callback, int hasData) {
		this.callback = callback;
		this.hasData = hasData;
	}

	@Override
	public final void run() {
		if (hasData != 0) {
			this.callback.parent.activity.viewPager.setTabHighlight(4, true);
		}
	}
}
