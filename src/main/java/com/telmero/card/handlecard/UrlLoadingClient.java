/*
 * WebViewClient whose shouldOverrideUrlLoading returns false, so the WebView loads clicked links
 * itself instead of handing them to another app. The activity is stored but not read.
 */
package com.telmero.card.handlecard;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadingClient extends WebViewClient {
	final WebviewActivity activity;

	UrlLoadingClient(WebviewActivity webviewActivity) {
		activity = webviewActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
}
