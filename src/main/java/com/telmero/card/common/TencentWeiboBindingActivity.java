/*
 * Tencent Weibo binding screen using OAuth 1.0. onCreate builds the title bar by hand and creates
 * oauth from the configured redirect URL, passing the app key and secret to e and f. It then makes
 * the b calls and starts TencentRequestTokenTask. The static helpers take the activity as a
 * parameter and work on its container, oauth and statusText fields: one shows the authorize
 * WebView, the other runs TencentAccessTokenTask.
 */
package com.telmero.card.common;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.ConfigUtil;
import com.tencent.weibo.oauthv1.OAuthV1;

/**
 * 绑定腾讯微博
 */
public class TencentWeiboBindingActivity extends Activity {
	static String TAG = "TencentWeiboBindingActivity.class";
	RelativeLayout container;
	OAuthV1 oauth;
	TextView statusText;

	/**
	 * Adds a WebView with a centered status text and opens the authorize page for the request token.
	 */
	static void showAuthorizePage(TencentWeiboBindingActivity activity) {
		WebView webView = new WebView(activity);
		// -1 is MATCH_PARENT, so the WebView fills the container, and the status text added next
		// sits on top of it.
		activity.container.addView(webView, new RelativeLayout.LayoutParams(-1, -1));
		activity.statusText = new TextView(activity);
		// -2 is WRAP_CONTENT, so the status text keeps its own size and is centered.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		activity.container.addView(activity.statusText, params);
		// The page address ends with oauth.f() as the oauth_token parameter.
		String url = "https://open.t.qq.com/cgi-bin/authorize?oauth_token=" + activity.oauth.f();
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		webView.requestFocus();
		webView.loadUrl(url);
		Log.i(TAG, "WebView Starting....");
		webView.setWebViewClient(new TencentWebViewClient(activity));
		webView.setWebChromeClient(new TencentWebChromeClient(activity));
	}

	static void requestAccessToken(TencentWeiboBindingActivity activity) {
		new TencentAccessTokenTask(activity).execute("");
	}

	@Override
	public void onBackPressed() {
		com.tencent.weibo.oauthv1.b.a().a();
		finish();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Extends Activity, not BaseActivity, so the custom title is requested here before
		// setContentView and its layout is set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		container = new RelativeLayout(this);
		setContentView(container);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_bar);
		TextView titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText(R.string.tencent_weibo_binding_title);
		Button leftButton = (Button) findViewById(R.id.leftButton);
		leftButton.setText(R.string.button_back);
		leftButton.setOnClickListener(new TencentBackClickListener(this));
		View rightButton = findViewById(R.id.rightButton);
		rightButton.setVisibility(View.GONE);
		oauth = new OAuthV1(ConfigUtil.getConfig("tencent_weibo_redirecturl"));
		oauth.e(ConfigUtil.getConfig("tencent_weibo_appkey"));
		oauth.f(ConfigUtil.getConfig("tencent_weibo_appsecret"));
		com.tencent.weibo.oauthv1.b.a().a();
		com.tencent.weibo.oauthv1.b.a(new com.tencent.weibo.utils.a());
		new TencentRequestTokenTask(this).execute("");
	}
}
