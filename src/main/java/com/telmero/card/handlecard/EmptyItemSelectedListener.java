/*
 * Provides item-selection callbacks that do nothing. Selecting an item or clearing the selection
 * leaves every field and view unchanged.
 */
package com.telmero.card.handlecard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

final class EmptyItemSelectedListener implements
		OnItemSelectedListener {

	EmptyItemSelectedListener(final HandlerCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> arg0) {
	}
    
    final HandlerCardActivity activity;
}
