/*
 * Hands the reply to a new thread running BankClientSyncTask, so onSuccess returns at once.
 */
package com.telmero.card.util;

import org.json.JSONObject;

final class BankClientListCallback implements SuccessCallback  {
    @Override
    public final void onSuccess(JSONObject result) {
        new Thread(new BankClientSyncTask(this, result)).start();
    }
}
