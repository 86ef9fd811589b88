package com.telmero.card.view;

import android.view.View;

/**
 * One tab of ViewPagerWithIndicator: the title shown in the tab bar and the view shown as its page.
 */
public class TabInfo {
	public String title;
	public View view;
}
