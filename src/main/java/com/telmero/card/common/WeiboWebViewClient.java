/*
 * Drives the SinaWeiboBindingActivity authorization WebView. URLs starting with l.c are
 * intercepted and handled by handleAuthResult. Any other link opens through an ACTION_VIEW intent.
 * The page is shown and focused once it has loaded. A load error shows a toast, cancels and
 * finishes the activity.
 */
package com.telmero.card.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.telmero.card.R;
import com.sina.weibo.WeiboException;
import com.sina.weibo.j;
import com.sina.weibo.l;

final class WeiboWebViewClient extends WebViewClient {

	final SinaWeiboBindingActivity activity;

	WeiboWebViewClient(SinaWeiboBindingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Gets a Bundle from j.a(url) and branches on its error and error_code entries. With neither
	 * entry present, the whole bundle goes back to the caller with RESULT_OK. access_denied
	 * cancels. Anything else only shows a toast and leaves the activity open.
	 */
	private void handleAuthResult(String url) {
		Bundle bundle = j.a(url);
		String error = bundle.getString("error");
		String errorCode = bundle.getString("error_code");

		if (error == null && errorCode == null) {
			// bind success
			activity.getIntent().putExtras(bundle);
			activity.setResult(Activity.RESULT_OK, activity.getIntent());
			activity.finish();
		} else if ("access_denied".equals(error)) {
			// user disagree the bind
			activity.setResult(Activity.RESULT_CANCELED);
			activity.finish();
		} else {
			// A missing error_code becomes -1; a present one must be numeric for parseInt.
			WeiboException ex = new WeiboException(error, errorCode == null ? -1 : Integer.parseInt(errorCode));
			Toast.makeText(activity, "Auth exception : " + ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressText.setVisibility(View.GONE);
		activity.webView.setVisibility(View.VISIBLE);
		activity.webView.requestFocus();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (url.startsWith(l.c)) {
			handleAuthResult(url);
			// After the result is handled, loading stops, so the l.c page does not load any
			// further.
			view.stopLoading();
		} else {
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(activity, R.string.load_error, Toast.LENGTH_LONG).show();
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith(l.c)) {
			handleAuthResult(url);
		} else {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// Every other link goes to the system through ACTION_VIEW. Returning true keeps the
			// WebView itself from loading any URL handled here.
			activity.startActivity(i);
		}
		return true;
	}
}
