/*
 * Runs one ApiRequest through HttpClientUtil.request and turns the reply into toasts and
 * callbacks. A non-blank request tag makes onPreExecute show a progress dialog titled with the
 * tag, and onPostExecute dismisses it under the same test. onPostExecute then picks the callback
 * from the reply's ret_code.
 */
package com.telmero.card.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.pojo.AsyncTask;

import org.json.JSONObject;

/**
 * 异步请求任务
 * 
 *
 */
final class RequestTask extends AsyncTask {
	@SuppressWarnings({"UnusedParameters", "SpellCheckingInspection"})
    protected final Object doInBackground(final Object... unused) {
		return HttpClientUtil.request(request);
	}

	protected final void onPostExecute(final Object json) {
        JSONObject retJson = (JSONObject) json;

		super.onPostExecute(json);
		System.out.println("thread-" + Thread.currentThread().getName() + "-endtime=" + System.currentTimeMillis());
		if (!BlankChecker.anyBlank(request.getTag())) {
			progressDialog.dismiss();
		}
		
		// With no reply the network toast shows; ret_code -1 shows the timeout toast; any other
		// nonzero code shows ret_msg, so ret_code 3 with ret_msg "x" shows "x". A missing ret_code
		// reads as 0, which counts as success.
		if (retJson == null) {
			Toast.makeText(context, context.getString(R.string.request_timeout_bad_network),
					Toast.LENGTH_SHORT).show();
		} else if(JsonUtil.getRetCode(retJson) == -1){
            Toast.makeText(context,context.getString(R.string.timeout),
                    Toast.LENGTH_SHORT).show();
        } else if (JsonUtil.getRetCode(retJson) != 0) {
            Log.d("NetProvider", "NetProvider-->return=" + retJson.toString());
            Toast.makeText(context, retJson.optString("ret_msg"),
                    Toast.LENGTH_LONG).show();
		} else if (JsonUtil.isSuccess(retJson) && successCallback != null) {
			successCallback.onSuccess(retJson);
            return;
        }

        // Reached for every outcome except a success that has a success callback, so this callback
        // may receive null.
        if (resultCallback != null) {
			resultCallback.onResult(retJson);
		}
	}

	protected final void onPreExecute() {
		if (!BlankChecker.anyBlank(request.getTag())) {
			progressDialog = HttpClientUtil.showProgressDialog(context,
					request.getTag());
		}
		super.onPreExecute();
	}

	/**
	 * 
	 * @param request 请求
	 * @param context 上下文
	 * @param successCallback 处理成功的回调
	 * @param resultCallback 其余情况的回调
	 */
	RequestTask(ApiRequest request, Context context,
			SuccessCallback successCallback, ResultCallback resultCallback) {
		this.request = request;
		this.context = context;
		this.successCallback = successCallback;
		this.resultCallback = resultCallback;
	}

	/**
	 * Assigned only in onPreExecute and only for a non-blank tag, the same test that guards its
	 * dismissal.
	 */
	private ProgressDialog progressDialog;
	private final ApiRequest request;
	private final Context context;
	private final SuccessCallback successCallback;
	private final ResultCallback resultCallback;
}
