/*
 * Runs the access-token step of the TencentWeiboBindingActivity login in the background. On
 * success it stores the user name, token and token secret in preferences and returns the OAuthV1
 * object to the caller with RESULT_OK. On failure it shows a toast and finishes. The background
 * step passes its outcome back only through activity.oauth, which the two threads use in turn.
 */
package com.telmero.card.common;

import android.app.Activity;
import android.widget.Toast;

import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.util.PrefsUtil;
import com.tencent.weibo.oauthv1.OAuthV1;

final class TencentAccessTokenTask extends AsyncTask {

	final TencentWeiboBindingActivity activity;

	TencentAccessTokenTask(TencentWeiboBindingActivity activity) {
		super();
		this.activity = activity;
	}

	private String fetchAccessToken() {
		try {
			activity.oauth = com.tencent.weibo.oauthv1.b.b(activity.oauth);
		} catch (Exception e) {
			activity.oauth.a(1);
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchAccessToken();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		OAuthV1 oauth = activity.oauth;
		// a() is non-zero when the exchange failed: nothing is stored and the caller gets no result.
		if (oauth.a() != 0) {
			Toast.makeText(activity, "获取AccessToken失败", Toast.LENGTH_LONG).show();
			activity.finish();
			return;
		}
		String userName = oauth.j();
		String oauthToken = oauth.f();
		String oauthTokenSecret = oauth.h();
		PrefsUtil.putString("tencent_userName", userName);
		PrefsUtil.putString("oauthToken", oauthToken);
		PrefsUtil.putString("oauthTokenSecret", oauthTokenSecret);
		activity.getIntent().putExtra("oauth", activity.oauth);
		activity.setResult(Activity.RESULT_OK, activity.getIntent());
		activity.finish();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
