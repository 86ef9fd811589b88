/*
 * Hands the reply to a new thread running CityListTask, so onSuccess returns at once.
 */
package com.telmero.card.util;

import org.json.JSONObject;

final class CityListCallback implements SuccessCallback  {
    @Override
    public final void onSuccess(JSONObject result) {
        new Thread(new CityListTask(this, result)).start();
    }
}
