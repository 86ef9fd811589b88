/*
 * Posts the entered text as a status update in the background with the given token, while a
 * progress dialog shows. It then reads the JSON reply. A reply with an error_code shows the
 * reply's error text. A reply without one counts as success and finishes SinaWeiboActivity. A null
 * parse result shows the generic send error.
 */
package com.telmero.card.common;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.JsonUtil;
import com.sina.weibo.WeiboException;
import com.sina.weibo.c;
import com.sina.weibo.f;
import com.sina.weibo.n;

import org.json.JSONObject;

final class WeiboSendTask extends AsyncTask {

	final SinaWeiboActivity activity;
	private final f token;
	private final String content;
	private ProgressDialog progressDialog;

	WeiboSendTask(SinaWeiboActivity activity, f token, String content) {
		this.activity = activity;
		this.token = token;
		this.content = content;
	}

	private String sendWeibo() {
		String url = "https://api.weibo.com/2/statuses/update.json";
		// response starts as an empty string and stays that way when a WeiboException is thrown.
		String response = "";
		try {
			n params = new n();
			params.a("access_token", token.b());
			params.a("status", content);
			String pic = params.b("pic");
			response = c.a(url, "POST", params, pic);
			System.out.println("response=" + response);
		} catch (WeiboException e) {
			e.printStackTrace();
		}
		return response;
	}

	protected final Object doInBackground(Object... aobj) {
		return sendWeibo();
	}

	protected final void onPostExecute(Object result) {
		String response = (String) result;
		super.onPostExecute(response);
		progressDialog.dismiss();
		JSONObject json = JsonUtil.parseJson(response);
		if (json == null) {
			Toast.makeText(activity, R.string.send_error, Toast.LENGTH_LONG).show();
		} else {
			// With a null fallback, optString yields null only when error_code is absent, so any
			// present value, even 0, takes the error branch.
			String errorCode = json.optString("error_code", null);
			if (errorCode != null) {
				// A fixed fallback message is shown when the reply carries no error text.
				String error = json.optString("error", "发送失败");
				Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity, R.string.send_success, Toast.LENGTH_LONG).show();
				// 回到上一个页面
				activity.finish();
			}
		}
	}

	protected final void onPreExecute() {
		progressDialog = HttpClientUtil.showProgressDialog(activity, "发送中");
		super.onPreExecute();
	}
}
