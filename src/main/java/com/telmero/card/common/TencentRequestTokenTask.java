/*
 * Runs the request-token step of the TencentWeiboBindingActivity login. A progress dialog shows
 * while the call runs in the background. Afterwards, either the authorization page opens, or a
 * failure toast appears and the activity finishes.
 */
package com.telmero.card.common;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.util.HttpClientUtil;

final class TencentRequestTokenTask extends AsyncTask {

	final TencentWeiboBindingActivity activity;
	private ProgressDialog progressDialog;

	TencentRequestTokenTask(TencentWeiboBindingActivity activity) {
		this.activity = activity;
	}

	private String fetchRequestToken() {
		try {
			activity.oauth = com.tencent.weibo.oauthv1.b.a(activity.oauth);
		} catch (Exception e) {
			// On any exception the shared oauth object is marked with a(1), so onPostExecute takes
			// the failure branch. The returned null is not used.
			activity.oauth.a(1);
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchRequestToken();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		if (activity.oauth.a() != 0) {
			Toast.makeText(activity, "获取RequestToken失败", Toast.LENGTH_LONG).show();
			activity.finish();
		} else {
			TencentWeiboBindingActivity.showAuthorizePage(activity);
		}
	}

	@Override
	protected final void onPreExecute() {
		progressDialog = HttpClientUtil.showProgressDialog(activity, "腾讯微博");
		super.onPreExecute();
	}
}
