/*
 * Called by TimingTask on a Timer thread each time a scheduled tag ticks.
 */
package com.telmero.card.util;

public interface TimerCallback {
	public abstract void onTick();
}
