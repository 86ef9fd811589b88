/*
 * Rewrites the activity's progress text on each WebView progress update as progress_tag, the
 * number, then percent_tag; for example, newProgress 45 yields progress_tag + "45" + percent_tag.
 */
package com.telmero.card.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telmero.card.R;

final class ProgressChromeClient extends WebChromeClient {
	final WebViewActivity activity;

	ProgressChromeClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		activity.progressText.setText(new StringBuilder(String.valueOf(activity.getString(R.string.progress_tag))).append(newProgress)
				.append(activity.getString(R.string.percent_tag)).toString());
	}
}
