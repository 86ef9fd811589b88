/*
 * Relays ViewPager page changes: a selected page moves the indicator tab first and then notifies
 * the optional callback; scroll events are ignored.
 */
package com.telmero.card.listener;

import android.support.v4.view.ViewPager;

import com.telmero.card.view.ViewPagerWithIndicator;

/**多界面切换监听
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
	private ViewPagerWithIndicator pager;
	private PageSelectedCallback callback;

	public PageChangeListener(ViewPagerWithIndicator pager, PageSelectedCallback callback) {
		this.pager = pager;
		this.callback = callback;
	}

	@Override
	public final void onPageSelected(int index) {
		// 选择了某个固定页码
		this.pager.selectTab(index);
		// callback may be null, in which case only the tab changes.
		if (this.callback != null) {
			this.callback.onPageIndexChanged(index);
		}
	}

	@Override
	public final void onPageScrolled(int i, float f, int i2) {
	}

	@Override
	public final void onPageScrollStateChanged(int i) {
	}
}
