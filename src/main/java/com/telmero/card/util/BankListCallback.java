/*
 * Hands the reply to a new thread running BankSyncTask, so onSuccess returns at once.
 */
package com.telmero.card.util;

import org.json.JSONObject;

final class BankListCallback implements SuccessCallback  {
    @Override
    public final void onSuccess(JSONObject result) {
        new Thread(new BankSyncTask(this, result)).start();
    }
}
