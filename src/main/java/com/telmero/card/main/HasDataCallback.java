/*
 * Takes the special-column check response and hands its has_data value to HasDataTask on
 * MainActivity's handler.
 */
package com.telmero.card.main;

import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class HasDataCallback implements SuccessCallback {
	final TimestampListener parent;

	HasDataCallback(TimestampListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onSuccess(JSONObject jsonObject) {
		// optInt yields 0 when has_data is missing or not numeric.
		int hasData = jsonObject.optInt("has_data");
		this.parent.activity.handler.post(new HasDataTask(this, hasData));
	}
}
