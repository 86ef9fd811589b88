/*
 * Runs on the thread started by loadClients. It reads the clients of the intent's bank from
 * BankClientDao and hands the list to the activity's handler for display.
 */
package com.telmero.card.bankclientservice;

import android.content.Intent;

import com.telmero.card.database.BankClientDao;
import com.telmero.card.pojo.BankClientInfo;

import java.util.List;

final class LoadBankClientsRunnable implements Runnable {
    final BankClientDetailActivity detailActivity;

    LoadBankClientsRunnable(BankClientDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public final void run() {
        Intent intent = detailActivity.getIntent();
        // A missing bank_id extra becomes -1 and is queried as is.
        int bankId = intent.getIntExtra("bank_id", -1);
        List<BankClientInfo> list = new BankClientDao().findByBankId(bankId);
        detailActivity.handler.post(new ShowClientsRunnable(this, list));
    }
}
