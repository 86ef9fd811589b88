/*
 * Holds five text views and one image view for a row, plus the PaybackExpandAdapter passed in at
 * construction.
 */
package com.telmero.card.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GridItemHolder {
	TextView label;
	TextView title;
	TextView subtitle;
	TextView detail;
	TextView extra;
	ImageView icon;

	final PaybackExpandAdapter owner;

	GridItemHolder(PaybackExpandAdapter owner) {
		this.owner = owner;
	}
}
