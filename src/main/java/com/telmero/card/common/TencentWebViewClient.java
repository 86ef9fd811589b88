/*
 * Watches the authorization page in the binding WebView and resets and hides statusText around
 * each load. When a loading URL contains checkType=verifycode, it takes the code, hands it to the
 * oauth object, tears down the WebView and starts the access-token request.
 */
package com.telmero.card.common;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmero.card.R;

final class TencentWebViewClient extends WebViewClient {

	final TencentWeiboBindingActivity activity;

	TencentWebViewClient(TencentWeiboBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.statusText.setVisibility(View.GONE);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.i(TencentWeiboBindingActivity.TAG, "WebView onPageStarted...");
		Log.i(TencentWeiboBindingActivity.TAG, "URL = " + url);
		activity.statusText.setText(activity.getString(R.string.loaded_page_percent)
				+ "0"
				+ activity.getString(R.string.percent));
		if (url.indexOf("checkType=verifycode") != -1) {
			// 获取verifyCode
			String pattern = "checkType=verifycode&v=";
			// The code is the six characters right after the pattern, so start points just past
			// "v=" and the URL must carry at least six characters there.
			int start = url.indexOf(pattern) + pattern.length();
			int len = 6;
			String verifyCode = url.substring(start, start + len);
			// 获取AccessToken
			activity.oauth.i(verifyCode);
			// The WebView is destroyed and removed from activity.container before
			// requestAccessToken runs; super.onPageStarted below still receives it.
			view.destroyDrawingCache();
			view.destroy();
			activity.container.removeView(view);
			TencentWeiboBindingActivity.requestAccessToken(activity);
		}
		super.onPageStarted(view, url, favicon);
	}
}
