/*
 * Turns WebView load results into UI on SpecailColumnDetailActivity. onReceivedError clears the
 * activity's loadSuccess flag, and onPageFinished reads that flag. On success it reveals the page
 * and enables sharing; on failure it shows the retry overlay. The activity's onClick sets the flag
 * back to true before each retry, so these callbacks and that method share one success flag per
 * load.
 */
package com.telmero.card.specialcolumn;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telmero.card.R;

final class DetailWebClient extends WebViewClient {
	
	private final SpecailColumnDetailActivity activity;

	DetailWebClient(SpecailColumnDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Log.i("PromotionLinkPageActivity", "PromotionLinkPageActivity-onPageFinished");

		// For a failed load, this relies on onReceivedError running before onPageFinished. On
		// success, the whole progress container is hidden, not only the spinner.
		if (activity.loadSuccess) {
			activity.shareButton.setEnabled(true);			
			activity.progressContainer.setVisibility(View.GONE);
		} else {
			activity.shareButton.setEnabled(false);

			activity.progressBar.setVisibility(View.INVISIBLE);
			activity.errorText.setText(R.string.load_failed);
			activity.errorText.setVisibility(View.VISIBLE);
			activity.errorIcon.setBackgroundResource(R.drawable.retry_icon);
			activity.errorIcon.setVisibility(View.VISIBLE);
			// Tapping the retry icon calls the activity's onClick, which reloads url and resets
			// loadSuccess.
			activity.errorIcon.setOnClickListener(activity);
		}
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Log.i("PromotionLinkPageActivity", "PromotionLinkPageActivity-errorCode=" + errorCode + ",desc=" + description);

		activity.loadSuccess = false;
	}
}
