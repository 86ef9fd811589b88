/*
 * Jumps the city list to the first group whose name equals the text passed to onText. It does
 * nothing while the adapter is still unset or when no group name matches.
 */
package com.telmero.card.common;

import com.telmero.card.pojo.GuideAndItem;
import com.telmero.card.view.TextCallback;

final class GroupSelectListener implements TextCallback {

	final CityListActivity activity;

	GroupSelectListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onText(String text) {
		if (activity.adapter != null) {
			int count = activity.adapter.getGroupCount();
			for (int i = 0; i < count; i++) {
				if (text.equals(((GuideAndItem) activity.adapter.getGroup(i)).getName())) {
					activity.cityListView.setSelectedGroup(i);
					break;
				}
			}
		}
	}
}
