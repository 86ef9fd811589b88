/*
 * Reports the outcome of a request in BankaMoreInfoActivity as a toast.
 */
package com.telmero.card.handlecard;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class ResultMessageCallback implements ResultCallback {

	ResultMessageCallback(final BankaMoreInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onResult(final JSONObject resultObject) {
		// A null result shows the network-check message briefly. Otherwise the object's ret_msg
		// field is shown with the long duration, and optString does not throw if that field is
		// absent.
		if (resultObject == null) {
			Toast.makeText(activity,
					activity.getString(R.string.alert_pleasecheckyourawesomenetwork),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity,
					resultObject.optString("ret_msg"),
					Toast.LENGTH_LONG).show();
		}
	}
    
    final BankaMoreInfoActivity activity;
}
