/*
 * On each page change, shows the city label only on the first page. A tab that implements
 * ActionCallback is told it was opened, and its highlight is cleared.
 */
package com.telmero.card.main;

import android.app.Activity;
import android.view.View;

import com.telmero.card.listener.ActionCallback;
import com.telmero.card.listener.PageSelectedCallback;

final class PageSelectListener implements PageSelectedCallback {
	final MainActivity activity;

	PageSelectListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageIndexChanged(int index) {
		if (index == 0) {
			this.activity.cityText.setVisibility(View.VISIBLE);
		} else {
			this.activity.cityText.setVisibility(View.GONE);
		}

		// index must be a valid tabTags position; the array has one tag for each page added in
		// MainActivity.onCreate.
		Activity act = this.activity.activityManager.getActivity(MainActivity.tabTags[index]);
		if (act instanceof ActionCallback) {
			((ActionCallback) act).onDone();
			this.activity.viewPager.setTabHighlight(index, false);
		}
	}
}
