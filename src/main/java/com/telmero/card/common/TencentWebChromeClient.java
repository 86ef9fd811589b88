/*
 * Shows the binding page's load progress in statusText as the progress number placed between the
 * loaded_page_percent and percent strings, for example 40 when the page is 40 percent loaded.
 */
package com.telmero.card.common;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telmero.card.R;

final class TencentWebChromeClient extends WebChromeClient {

	final TencentWeiboBindingActivity activity;

	TencentWebChromeClient(TencentWeiboBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.statusText.setText(activity.getString(R.string.loaded_page_percent)
				+ newProgress
				+ activity.getString(R.string.percent));
	}
}
