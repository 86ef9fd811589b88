/*
 * Loads the bank list for the activity's supportMode and binds it. doInBackground queries AppData.
 * onPostExecute builds a BankSelectAdapter, in multi-select form when choiceMode is 1001, attaches
 * it to listView and hides the spinner.
 */
package com.telmero.card.common;

import android.content.Context;
import android.view.View;

import com.telmero.card.adapter.BankSelectAdapter;
import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.util.AppData;

import java.util.List;

final class BankLoadTask extends AsyncTask {
	final BankListActiviy bankActivity;
	Context context;

	public BankLoadTask(BankListActiviy bankActivity, Context context) {
		this.bankActivity = bankActivity;
		this.context = context;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		List<BankInfo> bankInfos = AppData.getBanksByScope(bankActivity.supportMode);
		return bankInfos;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<BankInfo> bankInfos = (List<BankInfo>) result;
		// On a null list no adapter is set, so adapter stays null and the guarded listeners do
		// nothing; the spinner is hidden either way.
		if (bankInfos != null) {
			bankActivity.adapter = new BankSelectAdapter(context, bankInfos, bankActivity.choiceMode == 1001);
			bankActivity.listView.setAdapter(bankActivity.adapter);
		}
		bankActivity.loadingProgress.setVisibility(View.GONE);
	}
}
