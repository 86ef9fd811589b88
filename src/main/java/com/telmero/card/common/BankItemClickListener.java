/*
 * Single-choice pick (mode 1000): returns the tapped bank's "bank_id" and "bank_name" with
 * RESULT_OK (-1) and closes the screen; in mode 1001 this listener ignores taps.
 */
package com.telmero.card.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telmero.card.pojo.BankInfo;

final class BankItemClickListener implements AdapterView.OnItemClickListener {
	final BankListActiviy activity;

	BankItemClickListener(BankListActiviy activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.choiceMode == 1000) {
			Intent data = activity.getIntent();
			// adapter is set whenever rows exist, because the rows come only from it.
			BankInfo bankInfo = (BankInfo) activity.adapter.getItem(position);
			data.putExtra("bank_id", bankInfo.getId());
			data.putExtra("bank_name", bankInfo.getName());
			activity.setResult(-1, data);
			activity.onBackPressed();
		}
	}
}
