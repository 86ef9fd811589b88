/*
 * Toggles a record group on tap. expandGroup returns false when the group is already open, and the
 * group is then collapsed; a newly opened group is selected. Returning true stops the default
 * toggle.
 */
package com.telmero.card.creditcardpayback;

import android.view.View;
import android.widget.ExpandableListView;

final class RecordGroupClickListener implements
		ExpandableListView.OnGroupClickListener {
	final PaybackRecordActivity activity;

	RecordGroupClickListener(PaybackRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view,
			int groupPosition, long id) {
		if (!parent.expandGroup(groupPosition))
			parent.collapseGroup(groupPosition);
		else
			parent.setSelectedGroup(groupPosition);
		return true;
	}
}
