package com.telmero.card.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the views of the pager's tabs, one page each, in the order the tabs were added.
 */
final class TabPagerAdapter extends PagerAdapter {
	private final ViewPagerWithIndicator pager;

	TabPagerAdapter(ViewPagerWithIndicator pager) {
		this.pager = pager;
	}

	@Override
	public int getCount() {
		return pager.items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = pager.items.get(position).view;
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
