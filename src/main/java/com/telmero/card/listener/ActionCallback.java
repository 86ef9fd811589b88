/*
 * One-method callback, onDone, that passes no result or error to the listener.
 */
package com.telmero.card.listener;

public interface ActionCallback {
	/**
	 * 完成回调
	 */
	void onDone();
}
