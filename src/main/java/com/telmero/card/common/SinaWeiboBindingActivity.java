/*
 * Weibo binding screen: builds a WebView in code, enables JavaScript, attaches WeiboWebViewClient
 * and WeiboWebChromeClient, and loads the authorize request. The view is added to container at
 * full size but INVISIBLE, so it occupies the area without showing.
 */
package com.telmero.card.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;

public class SinaWeiboBindingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Shared by every instance; on addView, RelativeLayout turns these into its own params and
	 * keeps both FILL_PARENT sizes.
	 */
	static final FrameLayout.LayoutParams fullParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
	private RelativeLayout container;
	WebView webView;
	TextView progressText;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_bind_weibo;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText(R.string.sina_weibo_binding_title);
		container = (RelativeLayout) findViewById(R.id.container);
		webView = new WebView(this);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WeiboWebViewClient(this));
		webView.setWebChromeClient(new WeiboWebChromeClient(this));
		// Concatenates l.a with client_id and redirect_uri taken from l, plus response_type=token;
		// in OAuth 2.0 that asks for the token in the redirect rather than a code.
		String authUrl = new StringBuilder(String.valueOf(com.sina.weibo.l.a)).append("?client_id=").append(com.sina.weibo.l.b)
				.append("&redirect_uri=").append(com.sina.weibo.l.c)
				.append("&response_type=token&display=mobile").toString();
		webView.loadUrl(authUrl);
		webView.setLayoutParams(fullParams);
		webView.setVisibility(View.INVISIBLE);
		container.addView(webView);
		progressText = (TextView) findViewById(R.id.progressText);
	}

	@Override
	public void onClick(View v) {
	}
}
