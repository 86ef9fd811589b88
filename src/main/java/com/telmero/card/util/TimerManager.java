/*
 * Keeps one Timer per tag; scheduling a tag cancels its previous timer, then runs the callback at
 * once and again every two hours.
 */
package com.telmero.card.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Timer;

public final class TimerManager {
	private static HashMap<String, Timer> timers;
	
	static {
		timers = new HashMap<String, Timer>();
	}
	
	public static void cancelTimer(String tag) {
		Timer timer = timers.get(tag);
		if (timer != null) {
			timer.cancel();
			Log.i("TimingUtil","TimingUtil-"+tag+"-stop.......");
		}
	}
	
	public static void scheduleTimer(String tag, TimerCallback callback) {
		Timer timer = timers.get(tag);
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer(tag);
		timers.put(tag, timer);
		// The period is 2 * 60 * 60 * 1000 = 7,200,000 ms.
		timer.schedule(new TimingTask(tag, callback), 0 , 2 * 60 * 60 * 1000);
	}
}
