/*
 * Error handler for the application list request. It stops the pull-to-refresh state. If the list
 * is still empty, it shows a toast that depends on whether the network is up. If rows are already
 * shown, it toasts a server error only when an error body came back.
 */
package com.telmero.card.handlecard;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class ApplyListErrorCallback implements ResultCallback
{
	
	final ApplyCreditcardActivity activity;

	ApplyListErrorCallback(ApplyCreditcardActivity applyCreditcardActivity) {
		activity = applyCreditcardActivity;
	}
	
	@Override
	public final void onResult(JSONObject json)
	{
		activity.pullListView.onRefreshComplete();
		activity.pullListView.reset();

		// An empty list gets a message even when json is null. A non-empty list stays silent
		// unless the server returned a body.
		if (activity.adapter.getCount() == 0) {
			if (AndroidUtils.isNetworkAvailable(activity)) {
				Toast.makeText(activity, "由于各种因素导致没有加载数据", 1)
						.show();
			} else {
				Toast.makeText(activity, "网络断开。。", 1).show();
			}

		} else {
			if (json != null) {
				Toast.makeText(activity, activity
						.getString(R.string.txt_server_return_error),
						Toast.LENGTH_SHORT).show();
			}

		}
	}
}
