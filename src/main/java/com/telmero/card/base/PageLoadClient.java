/*
 * Keeps the WebViewActivity progress widgets in step with page loading: a page start resets the
 * text to zero percent, and a finished page hides both the bar and the text.
 */
package com.telmero.card.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmero.card.R;

final class PageLoadClient extends WebViewClient {
	final WebViewActivity activity;

	PageLoadClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// progressBar is null when BaseActivity skipped initViews, hence the check.
		if (activity.progressBar != null) {
			activity.progressBar.setVisibility(View.GONE);
		}
		activity.progressText.setVisibility(View.GONE);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.progressText.setText(new StringBuilder(String.valueOf(activity.getString(R.string.progress_tag))).append(0).append(activity.getString(R.string.percent_tag)).toString());
	}

}
