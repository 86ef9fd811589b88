/*
 * Logs each tick with its tag, then runs the callback on the Timer's thread; an exception from the
 * callback ends that timer.
 */
package com.telmero.card.util;

import android.util.Log;

import java.util.TimerTask;

final class TimingTask extends TimerTask {
	private final String tag;
	private final TimerCallback callback;
	
	TimingTask(String tag, TimerCallback callback) {
		this.tag = tag;
		this.callback = callback;
	}

	@Override
	public final void run() {
		Log.i("TimingUtil","TimingUtil-"+tag+"-start.......");
		callback.onTick();
	}
};
