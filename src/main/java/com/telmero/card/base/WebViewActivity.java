/*
 * Shows a web page whose address and title come from the "url" and "title" intent extras.
 * BaseActivity.onCreate runs first and calls initViews, which places the title between the bar
 * buttons and shows the spinner. The WebView then gets its progress and page clients and starts
 * loading. progressText is package-visible because those clients update and hide it.
 */
package com.telmero.card.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.R;

public class WebViewActivity extends BaseActivity {
	TextView progressText;
	private WebView webView;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_webview;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		String title = getIntent().getStringExtra("title");
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
		// Constrains the title to the gap between the two buttons, so the centering below happens
		// within that gap.
		params.addRule(RelativeLayout.RIGHT_OF, R.id.leftButton);
		params.addRule(RelativeLayout.LEFT_OF, R.id.rightButton);
		titleText.setLayoutParams(params);
		titleText.setGravity(Gravity.CENTER);
		titleText.setText(title);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = (WebView) findViewById(R.id.webView);
		progressText = (TextView) findViewById(R.id.progressText);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(true);
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setWebViewClient(new PageLoadClient(this));
		String url = getIntent().getStringExtra("url");
		webView.loadUrl(url);
	}
}
