/*
 * Caches the logo, bank logo, brand name, summary and type icon views of one promotion grid cell,
 * plus its adapter.
 */
package com.telmero.card.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PromotionGridHolder {
	ImageView logo;
	ImageView bankLogo;
	TextView brandName;
	TextView summary;
	ImageView typeIcon;

	final PromotionGridAdapter owner;

	PromotionGridHolder(PromotionGridAdapter owner) {
		this.owner = owner;
	}
}
