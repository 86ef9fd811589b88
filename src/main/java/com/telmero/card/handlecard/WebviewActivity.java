/*
 * Shows a fixed card application web page in a WebView with JavaScript enabled. Page progress goes
 * to a WebProgressClient, and the title's right button gets an OpenApplyCardFromWebListener.
 */
package com.telmero.card.handlecard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;

public class WebviewActivity extends BaseActivity {

	WebView webView;
	final Activity activity = this;
	private TextView titleView;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_webview;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_webview);
		titleView = (TextView) findViewById(R.id.activity_bankalist_list_tv);

		titleText.setText(R.string.title_webview);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.title_btn_text_open_card);
		rightButton.setOnClickListener(new OpenApplyCardFromWebListener(this));

		webView = (WebView) findViewById(R.id.activity_webview_mywebview);
		webView.setWebChromeClient(new WebProgressClient(this));
		// JavaScript is enabled so that the page's scripts can run.
		webView.getSettings().setJavaScriptEnabled(true);

		String url = "https://xyk.cebbank.com/cebmms/apply/fz/card-apply-sim-req.htm?pro_code=YOUR_PRO_CODE";

		webView.loadUrl(url);
		// shouldOverrideUrlLoading is consulted for navigations the page starts, not for loadUrl
		// itself. Setting the client after loadUrl therefore still keeps link clicks inside this
		// WebView.
		webView.setWebViewClient(new UrlLoadingClient(this));
	}
}
