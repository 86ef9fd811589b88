/*
 * Caches the title, publish date, image, summary and detail link views of one special column row,
 * plus its adapter.
 */
package com.telmero.card.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class SpecialColumnHolder {
    TextView title;
    TextView publishDate;
    ImageView image;
    TextView summary;
    View detailLink;
    
	final SpecialColumnAdapter owner;
	
	SpecialColumnHolder(SpecialColumnAdapter owner) {
        this.owner = owner;
    }

}
