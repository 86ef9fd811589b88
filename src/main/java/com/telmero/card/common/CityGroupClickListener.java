/*
 * Makes group headers expand-only: each tap expands the group and returns true, which consumes the
 * click so ExpandableListView's own toggle never collapses it.
 */
package com.telmero.card.common;

import android.view.View;
import android.widget.ExpandableListView;

final class CityGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final CityListActivity activity;

	CityGroupClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		parent.expandGroup(groupPosition);
		return true;
	}
}
