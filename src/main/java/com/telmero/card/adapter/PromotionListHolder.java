/*
 * Caches the logo, brand, summary and end-time views of one promotion list row, plus its adapter.
 */
package com.telmero.card.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PromotionListHolder {
	ImageView logo;
	TextView brand;
	TextView summary;
	TextView endTime;

	final PromotionListAdapter owner;

	PromotionListHolder(PromotionListAdapter owner) {
		this.owner = owner;
	}
}
