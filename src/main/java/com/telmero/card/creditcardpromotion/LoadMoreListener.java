/*
 * Handles the list's load-more action. With a network, it fetches the next page only when the last
 * reply stored has_next as 1 and the list already holds rows, and it shows a loading footer.
 * Without a network it shows a no-network footer.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.view.ActionListener;

final class LoadMoreListener implements ActionListener {
	final SearchPromotionActivity activity;

	LoadMoreListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		if (AndroidUtils.isNetworkAvailable(activity)) {
			Integer hasNext = (Integer) activity.requestParams.getParams().get(
					"has_next");
			if (hasNext != null && hasNext.intValue() == 1
					&& activity.adapter.getCount() > 0) {
				activity.loadPromotions(true);
				activity.footerProgress.setVisibility(View.VISIBLE);
				activity.footerText.setText(R.string.prl_loading);
			}
		} else {
			activity.footerProgress.setVisibility(View.GONE);
			activity.footerText.setText(R.string.pl_search_state_no_network);
		}
	}
}
