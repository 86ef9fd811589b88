/*
 * Receives the newly selected page index, as passed by PageChangeListener.
 */
package com.telmero.card.listener;

/**
 * 多界面切换回调接口
 */
public interface PageSelectedCallback {
	public void onPageIndexChanged(int index);
}
