/*
 * Shows one column article in a WebView and lets the user share it. onCreate reads the url and
 * title extras, wires the back and share buttons, and installs DetailWebClient. That client
 * reports load results through the package-visible loadSuccess flag and overlay views. The
 * activity also acts as the retry click handler for the error icon and as the item handler of the
 * share list built by ShareClickListener, which stores its dialog in shareDialog.
 */
package com.telmero.card.specialcolumn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.common.SinaWeiboActivity;
import com.telmero.card.common.TencentWeiboActivity;

public class SpecailColumnDetailActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private WebView webView;
	private TextView backButton, closeButton;
	TextView shareButton;
	private String url;

	View progressContainer;
	ProgressBar progressBar;
	TextView errorText;
	ImageView errorIcon;

	/**
	 * Starts true and is cleared only by DetailWebClient.onReceivedError. onPageFinished reads it,
	 * and each retry sets it back to true.
	 */
	boolean loadSuccess = true;

	private String title;
	
	/**
	 * Created lazily on the first share tap and reused afterwards; it stays null until then, which
	 * onItemClick checks before dismissing.
	 */
	Dialog shareDialog;
	View popupView;

	// Retries loading the page after a failed load.
	@Override
	public void onClick(View v) {
		webView.loadUrl(url);

		progressBar.setVisibility(View.VISIBLE);
		errorText.setVisibility(View.INVISIBLE);
		errorIcon.setVisibility(View.INVISIBLE);

		// Reset after starting the reload so a successful retry is not reported as failed because
		// of the earlier error.
		loadSuccess = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

		webView = (WebView) findViewById(R.id.webview);
		backButton = (TextView) findViewById(R.id.back_btn);
		closeButton = (TextView) findViewById(R.id.close_btn);
		// The close button is hidden, so the back button is the only header control that leaves
		// the page.
		closeButton.setVisibility(View.INVISIBLE);
		shareButton = (TextView) findViewById(R.id.share_btn);
		shareButton.setText(R.string.share);
		shareButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.share_icon), null, null);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		errorText = (TextView) findViewById(R.id.state_text);
		errorIcon = (ImageView) findViewById(R.id.state_icon);
		// The progress bar's parent holds the spinner and error views, so hiding it on success
		// removes the whole overlay.
		progressContainer = (View) progressBar.getParent();

		backButton.setOnClickListener(new BackClickListener(this));
		
		shareButton.setOnClickListener(new ShareClickListener(this));

		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebChromeClient(new DetailChromeClient(this));
		webView.setWebViewClient(new DetailWebClient(this));
		// url and title come from the launching intent; title is used only when building share
		// text.
		url = this.getIntent().getStringExtra("url");
		webView.loadUrl(url);

		title = getIntent().getStringExtra("title");
	}

	@Override
	protected void onDestroy() {
		// Clears the WebView cache, including its disk files, when the screen is destroyed.
		webView.clearCache(true);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions follow the share_types order. 0 opens SMS through a smsto: intent with
		// sms_body, and 1 opens email through a chooser. 2 and 3 start the two in-app share
		// activities imported above with a share_content extra. 4 and 5 call the webpage share
		// helper with its last flag false and then true.
		if (position == 0) {
			Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
			sendIntent.putExtra("sms_body", String.format(getString(R.string.share_msg_content), title, url));
			startActivity(sendIntent);
		} else if (position == 1) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type limits the chooser to apps that handle email.
			intent.setType("message/rfc822");
			intent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.share_message_subject), title, url));
			intent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.share_message), title, url));
			startActivity(Intent.createChooser(intent, getString(R.string.email_chooser_title)));
		} else if (position == 2) {
			Intent intent = new Intent(this, SinaWeiboActivity.class);
			Bundle params = new Bundle();
			/** String type, to WEIBO content. **/
			params.putString("share_content", String.format(getString(R.string.share_sina_content), title, url));
			intent.putExtras(params);
			startActivity(intent);
		} else if (position == 3) {
			Intent intent = new Intent(this, TencentWeiboActivity.class);
			Bundle params = new Bundle();
			/** String type, to WEIBO content. **/
			params.putString("share_content", String.format(getString(R.string.share_tencent_content), title, url));
			intent.putExtras(params);
			startActivity(intent);
		} else if (position == 4) {
			String content = String.format(getString(R.string.share_description), title);
			com.tencent.wxshare.WeChatWebpageShare.shareWebpage(this, title, content, url, false);
		} else if (position == 5) {
			// Position 5 formats a separate title from title, while position 4 shares the plain
			// title.
			String circleTitle = String.format(getString(R.string.share_wechat_title), title);
			String content = String.format(getString(R.string.share_description), title);
			com.tencent.wxshare.WeChatWebpageShare.shareWebpage(this, circleTitle, content, url, true);
		}

		// Every choice closes the dialog afterwards; a position outside 0 to 5 does only this.
		if (shareDialog != null)
			shareDialog.dismiss();
	}
}
