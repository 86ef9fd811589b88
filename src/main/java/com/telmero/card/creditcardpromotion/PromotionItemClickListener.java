/*
 * Opens the detail screen for a tapped search result, passing the promotion's id as the prefer_id
 * extra, which the detail screen reads to pick what to show.
 */
package com.telmero.card.creditcardpromotion;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telmero.card.pojo.Promotion;

final class PromotionItemClickListener implements AdapterView.OnItemClickListener {
	final SearchPromotionActivity activity;

	PromotionItemClickListener(SearchPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Promotion item = (Promotion) activity.adapter.getItem(position);
		Intent intent = new Intent(activity, PromotionDetailActivity.class);
		intent.putExtra("prefer_id", item.getId());
		activity.startActivity(intent);
	}
}
