/*
 * Runs through the detail activity's handler after loading and shows the result: a non-empty list
 * gets a new ContactAdapter and state 0.
 */
package com.telmero.card.bankclientservice;

import com.telmero.card.adapter.ContactAdapter;

import java.util.List;

final class ShowClientsRunnable implements Runnable {
    final LoadBankClientsRunnable loader;
    private final List clients;

    ShowClientsRunnable(LoadBankClientsRunnable loadBankClientsRunnable, List list) {
        loader = loadBankClientsRunnable;
        clients = list;
    }

    @Override
    public final void run() {
        if (clients != null && clients.size() > 0) {
        	loader.detailActivity.clientAdapter = new ContactAdapter(loader.detailActivity, clients);
        	loader.detailActivity.clientList.setAdapter(loader.detailActivity.clientAdapter);
        	loader.detailActivity.showState(0);
        } else {
        	loader.detailActivity.showState(2);
        }
    }
}
