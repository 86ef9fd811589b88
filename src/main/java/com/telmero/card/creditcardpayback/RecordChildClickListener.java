/*
 * Opens the detail screen for a tapped record. The child at the given group and child position is
 * read from the activity's adapter and passed as the paybackRecord extra that
 * PaybackRecordDetailActivity reads.
 */
package com.telmero.card.creditcardpayback;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telmero.card.pojo.PaybackRecord;

final class RecordChildClickListener implements
		ExpandableListView.OnChildClickListener {
	final PaybackRecordActivity activity;

	RecordChildClickListener(PaybackRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id) {
		PaybackRecord record = (PaybackRecord) activity.adapter.getChild(
				groupPosition, childPosition);
		Intent intent = new Intent(activity, PaybackRecordDetailActivity.class);
		intent.putExtra("paybackRecord", record);
		activity.startActivity(intent);
		// Returning true marks the click as handled.
		return true;
	}
}
