/*
 * Error callback for the city list sync that ignores the result.
 */
package com.telmero.card.util;

import org.json.JSONObject;

final class NoOpCityErrorCallback implements ResultCallback {
    @Override
    public final void onResult(JSONObject result) {
    }
}
