/*
 * Opens BankClientDetailActivity for the tapped bank, passing its id and name as the bank_id and
 * bank_name extras that the detail screen and its loader read.
 */
package com.telmero.card.bankclientservice;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telmero.card.pojo.BankInfo;

final class BankItemClickListener implements AdapterView.OnItemClickListener {
    final BankClientActivity activity;

    BankItemClickListener(BankClientActivity bankClientActivity) {
	activity = bankClientActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	Intent intent = new Intent(activity,
		BankClientDetailActivity.class);
	// adapter is set only once the bank list has loaded, so positions index the list it holds.
	BankInfo bankInfo = (BankInfo) activity.adapter
		.getItem(position);
	intent.putExtra("bank_id", bankInfo.getId());
	intent.putExtra("bank_name", bankInfo.getName());
	activity.startActivity(intent);
    }
}
