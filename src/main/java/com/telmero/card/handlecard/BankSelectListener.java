/*
 * Reacts to a tap in the bank list. Position 4 opens WebviewActivity with no extras. Every other
 * position opens BankaAccountEditActivity with the tapped bank's name under the extra key
 * "bankname".
 */
package com.telmero.card.handlecard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class BankSelectListener implements OnItemClickListener {

	BankSelectListener(final HandlerCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		Intent intent = new Intent();
		if (position == 4) {
			intent = new Intent(activity, WebviewActivity.class);
			activity.startActivity(intent);
		} else {
			intent = new Intent(activity, BankaAccountEditActivity.class);
			// The name is looked up by position in the same static bankNames array that
			// BankListAdapter displays.
			intent.putExtra("bankname", HandlerCardActivity.bankNames[position]);
			activity.startActivity(intent);
		}
		System.out.println("position=" + position + "======id" + id);
	}
    
    final HandlerCardActivity activity;
}
