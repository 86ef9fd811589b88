/*
 * Click listener that makes the tapped view act like the back key on the detail screen by calling
 * its onBackPressed.
 */
package com.telmero.card.bankclientservice;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final BankClientDetailActivity detailActivity;

    BackClickListener(BankClientDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        detailActivity.onBackPressed();
    }
}
