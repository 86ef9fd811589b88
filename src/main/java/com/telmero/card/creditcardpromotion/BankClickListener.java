/*
 * Opens the bank list inside the search screen's slide-down panel when the bank box is clicked.
 * The list runs as an embedded activity under the host's LocalActivityManager, and its window view
 * sits in the shared container beside the city list. After choosing which child to show, the
 * listener opens the panel, gives the bank arrow and indicator their selected look, and resets the
 * city ones.
 */
package com.telmero.card.creditcardpromotion;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.telmero.card.R;
import com.telmero.card.common.BankListActiviy;
import com.telmero.card.util.AndroidUtils;

final class BankClickListener implements View.OnClickListener {
	final SearchPromotionActivity activity;

	BankClickListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, BankListActiviy.class);
		intent.putExtra("choice", 1001);
		intent.putExtra("support", 1);
		// The bank list activity is created only once and its window added to the container, whose
		// other children are hidden. Later clicks just show its view and hide the other children.
		if (activity.localActivityManager.getActivity("banklist") == null) {
			Window window = activity.localActivityManager.startActivity(
					"banklist", intent);
			View view = window.getDecorView();
			for (int i = 0; i < activity.containerLayout.getChildCount(); i++) {
				activity.containerLayout.getChildAt(i).setVisibility(View.GONE);
			}
			activity.containerLayout.addView(view);
			// The else branch finds this view by its tag, so the tag must match the id given to
			// startActivity.
			view.setTag("banklist");
		} else {
			int childCount = activity.containerLayout.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View view = activity.containerLayout.getChildAt(i);
				if ("banklist".equals(view.getTag())) {
					view.setVisibility(View.VISIBLE);
				} else {
					view.setVisibility(View.GONE);
				}
			}
		}
		// togglePanel(true) returns at once if the panel is already open or still sliding, so a
		// switch from the city list to the bank list only swaps the visible child and the icons.
		activity.togglePanel(true);
		activity.bankIndicator.setVisibility(View.VISIBLE);
		activity.bankIndicator
				.setImageResource(R.drawable.ss_selected_triangle_indicator);
		activity.bankArrow
				.setImageResource(R.drawable.ss_slide_arrow_arrow_up);
		activity.cityArrow
				.setImageResource(R.drawable.ss_slide_arrow_arrow_down);
		activity.cityIndicator.setVisibility(View.GONE);
		// The input field loses focus while the panel is in use.
		AndroidUtils.hideKeyboard(activity, activity.inputField);
	}
}
