/*
 * Sends the entered text in the background while a progress dialog shows, then acts on the ret
 * code in the JSON reply. A ret of 0 shows success and goes back. A ret of 3 calls a library
 * helper and reopens TencentWeiboBindingActivity for a result. Any other code, or a blank reply,
 * shows the send error.
 */
package com.telmero.card.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.util.BlankChecker;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.JsonUtil;

import org.json.JSONObject;

final class TencentSendTask extends AsyncTask {

	final TencentWeiboActivity activity;
	private final String content;
	private ProgressDialog progressDialog;

	TencentSendTask(TencentWeiboActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	private String sendTweet() {
		// response stays null when the call throws.
		String response = null;
		com.tencent.weibo.a.c weibo = null;
		try {
			weibo = new com.tencent.weibo.a.c("1.0");
			response = weibo.a(activity.oauth, "json", content, activity.oauth.g(), "", "", ""); // 开始发表微博
			System.out.println("response=" + response);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block calls weibo.a() whether or not the send succeeded, but only when
			// the constructor finished.
			if (weibo != null) {
				weibo.a();
			}
		}
		return response;
	}

	protected final Object doInBackground(Object... aobj) {
		return sendTweet();
	}

	protected final void onPostExecute(Object result) {
		String response = (String) result;
		super.onPostExecute(response);
		progressDialog.dismiss();
		if (!BlankChecker.anyBlank(response)) {
			JSONObject json = JsonUtil.parseJson(response);
			// optInt falls back to -1 when ret is missing or not a number, so such replies reach
			// the final send_error branch.
			if (json.optInt("ret", -1) == 0) { // 发送成功
				Toast.makeText(activity, R.string.send_success, Toast.LENGTH_LONG).show();
				// 回到上一个页面
				activity.onBackPressed();
			} else if (json.optInt("ret", -1) == 3) {
				com.tencent.weibo.utils.e.a();
				// 重新授权
				Intent intent = new Intent(activity, TencentWeiboBindingActivity.class);
				// Because the binding screen is started for a result with request code 32974, its
				// outcome comes back to TencentWeiboActivity under that code.
				activity.startActivityForResult(intent, 32974);
			} else {
				Toast.makeText(activity, R.string.send_error, Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(activity, R.string.send_error, Toast.LENGTH_LONG).show();
		}
	}

	protected final void onPreExecute() {
		progressDialog = HttpClientUtil.showProgressDialog(activity, "发送中");
		super.onPreExecute();
	}
}
