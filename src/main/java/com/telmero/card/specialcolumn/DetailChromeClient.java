/*
 * WebChromeClient installed on the detail page's WebView; its single override hands progress
 * updates to the default WebChromeClient handling.
 */
package com.telmero.card.specialcolumn;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DetailChromeClient extends WebChromeClient {
	
	private final SpecailColumnDetailActivity activity;

	DetailChromeClient(SpecailColumnDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

}
