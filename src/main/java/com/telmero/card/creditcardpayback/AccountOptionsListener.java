/*
 * Handles the choice picked in an account's options dialog. Item 0 opens the edit screen for that
 * account, and item 1 deletes it and redraws the activity's list from the database.
 */
package com.telmero.card.creditcardpayback;

import android.content.DialogInterface;
import android.content.Intent;

import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.pojo.PaybackAccount;

final class AccountOptionsListener implements DialogInterface.OnClickListener {
	final PaybackAccountListActivity activity;
	private final PaybackAccount account;

	AccountOptionsListener(PaybackAccountListActivity activity,
			PaybackAccount account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Any index other than 0 or 1 does nothing.
		switch (which) {
		case 0:
			Intent intent = new Intent(this.activity,
					PaybackAccountEditActivity.class);
			intent.putExtra("paybackAccount", this.account);
			// Forwards the payback_type extra this activity was started with, so the edit screen
			// sees the same type; its result comes back under request code 1001.
			intent.putExtra("payback_type", this.activity.getIntent()
					.getStringExtra("payback_type"));
			this.activity.startActivityForResult(intent, 1001);
			break;
		case 1:
			PaybackAccountDao accountDao = new PaybackAccountDao();
			accountDao.deleteById(this.account.getId());
			// Reloads the whole list after the delete, so the activity's accounts field matches
			// the stored rows before rendering.
			this.activity.accounts = accountDao.findAll();
			this.activity.renderAccounts();
		}
	}
}
