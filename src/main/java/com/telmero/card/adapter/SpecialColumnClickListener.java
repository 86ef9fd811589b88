/*
 * Opens the detail activity for a clicked special column row, reading the title and relative
 * detail URL from the row's SpecialColumnHolder tag and joining the URL to the adapter's base URL.
 */
package com.telmero.card.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.telmero.card.specialcolumn.SpecailColumnDetailActivity;

final class SpecialColumnClickListener implements View.OnClickListener{
	
	final SpecialColumnAdapter owner;

	SpecialColumnClickListener(SpecialColumnAdapter owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// Works only on row views built by SpecialColumnAdapter, whose tag is a
		// SpecialColumnHolder.
		SpecialColumnHolder holder = (SpecialColumnHolder) v.getTag();
		String detailUrl = (String) holder.detailLink.getTag();
		Log.i("SpecialColumnAdapter", "SpecialColumnAdapter,detailUrl="+ detailUrl);
		Intent intent = new Intent(owner.context,SpecailColumnDetailActivity.class);
		intent.putExtra("title", holder.title.getText());
		// A null tag produces a URL ending in "/null".
		intent.putExtra("url", owner.baseUrl+"/" + detailUrl);
		owner.context.startActivity(intent);
	}	
}
