/*
 * Drives WebviewActivity's progress bar from page-load progress and keeps the web view hidden
 * until progress reaches 100.
 */
package com.telmero.card.handlecard;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telmero.card.R;

final class WebProgressClient extends WebChromeClient {

	WebProgressClient(final WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(final WebView view, final int newProgress) {
		ProgressBar pb = (ProgressBar) activity.findViewById(R.id.progressbar);
		pb.setMax(100);
		pb.setProgress(newProgress);
		// Any value below 100, including a new load after a finished one, hides the view again.
		if (newProgress == 100) {
			activity.webView.setVisibility(View.VISIBLE);
		} else {
			activity.webView.setVisibility(View.GONE);
		}
	}

	final WebviewActivity activity;
}
