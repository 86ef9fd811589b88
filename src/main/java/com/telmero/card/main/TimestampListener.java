/*
 * On each tick of the special-column timer, sends the stored special-column update time in the
 * has-data request, and its reply goes to HasDataCallback.
 */
package com.telmero.card.main;

import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.SyncVersions;
import com.telmero.card.util.TimerCallback;

final class TimestampListener implements TimerCallback {
	final MainActivity activity;

	TimestampListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		// The timestamp on the shared request is set again before every send.
		this.activity.hasDataRequest.putParam("timestamp", Long.valueOf(SyncVersions.getSpecialColumnUpdateTime()));
		HttpClientUtil.requestAsync(this.activity.hasDataRequest, this.activity, new HasDataCallback(this), null);
	}
}
