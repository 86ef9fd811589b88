/*
 * Ignores every result it is given, including null.
 */
package com.telmero.card.util;

import org.json.JSONObject;

final class NoOpResultCallback implements ResultCallback {
	NoOpResultCallback() {
	}

	@SuppressWarnings("EmptyMethod")
    public final void onResult(final JSONObject json) {
	}
}
