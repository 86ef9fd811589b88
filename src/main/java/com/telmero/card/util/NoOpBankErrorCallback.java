/*
 * Error callback for the bank list sync that ignores the result.
 */
package com.telmero.card.util;

import org.json.JSONObject;

final class NoOpBankErrorCallback implements ResultCallback {
    @Override
    public final void onResult(JSONObject result) {
    }
}
