/*
 * Opens the share sheet for the detail page. The first click inflates the share layout and fills
 * its list from the share_types array, with the activity as item handler. It then builds the
 * bottom dialog and caches the view and dialog on the activity, and later clicks reuse that cached
 * dialog.
 */
package com.telmero.card.specialcolumn;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.DialogUtil;

final class ShareClickListener implements View.OnClickListener {
	
	final SpecailColumnDetailActivity activity;

 	ShareClickListener(SpecailColumnDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		if (activity.shareDialog == null) {
			activity.popupView = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);

			ListView listView = (ListView) activity.popupView.findViewById(R.id.list_view);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.list_item_share_type, activity.getResources().getStringArray(R.array.share_types));
			listView.setAdapter(adapter);
			// The activity's onItemClick maps row positions to share targets, so the order of
			// share_types must match those positions.
			listView.setOnItemClickListener(activity);

			activity.shareDialog = DialogUtil.showBottomDialog(activity, activity.popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			((TextView) activity.popupView.findViewById(R.id.dismiss_btn)).setOnClickListener(new DismissClickListener(this));
		}

		// Calls show only when the dialog is not already visible, so repeated taps add nothing.
		if (!activity.shareDialog.isShowing()) {
			activity.shareDialog.show();
		}
		
	}
}
