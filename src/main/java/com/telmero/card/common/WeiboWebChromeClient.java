/*
 * Writes the binding page's load progress into progressText by placing the progress number between
 * the loaded_page_percent and percent strings, so at 75 percent the number 75 sits between them.
 */
package com.telmero.card.common;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telmero.card.R;

final class WeiboWebChromeClient extends WebChromeClient {

	final SinaWeiboBindingActivity activity;

	WeiboWebChromeClient(SinaWeiboBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.progressText.setText(activity.getString(R.string.loaded_page_percent)
				+ newProgress
				+ activity.getString(R.string.percent));
	}
}
