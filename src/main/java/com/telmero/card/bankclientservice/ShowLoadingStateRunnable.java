/*
 * Posted with a 500 ms delay by the notice state, it then switches the detail screen to the
 * network error state.
 */
package com.telmero.card.bankclientservice;

final class ShowLoadingStateRunnable implements Runnable {
    final BankClientDetailActivity detailActivity;

    ShowLoadingStateRunnable(BankClientDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public final void run() {
        detailActivity.showState(1);
    }
}
