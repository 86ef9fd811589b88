/*
 * Click handler that forwards any click to the detail activity's onBackPressed, so the header back
 * button behaves like the system back key.
 */
package com.telmero.card.specialcolumn;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	private final SpecailColumnDetailActivity activity;

 	BackClickListener(SpecailColumnDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {				
		activity.onBackPressed();				
	}
}
