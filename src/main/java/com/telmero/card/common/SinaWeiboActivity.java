/*
 * Weibo share screen. The "share_content" extra, cut to 140 characters, prefills the editor and a
 * remaining-count label, and the share button leads to shareToWeibo. Sending goes through
 * WeiboSendTask when session.a() is true; otherwise an h client is started with 32973 and a
 * callback. That client's result, received in onActivityResult, retries the stored content.
 */
package com.telmero.card.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.util.BlankChecker;

public class SinaWeiboActivity extends BaseActivity {
	EditText contentEdit;
	TextView countText;
	private Button shareButton;
	private com.sina.weibo.h weiboClient;
	private String shareContent;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_share_weibo;
	}

	/**
	 * Stores content first so that onActivityResult can resend it after the h flow.
	 */
	protected final void shareToWeibo(String content) {
		this.shareContent = content;
		com.sina.weibo.f session = com.sina.weibo.g.a();
		if (session.a()) {
			new WeiboSendTask(this, session, content).execute("");
		} else {
			weiboClient = new com.sina.weibo.h(this);
			weiboClient.a(32973, new com.sina.weibo.a(this));
		}
	}

	@Override
	protected final void initViews() {
		super.initViews();
		titleText.setText(R.string.sina_weibo_title);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (weiboClient != null) {
			weiboClient.a(requestCode, resultCode, data);
			// Resends only on RESULT_OK and when BlankChecker.anyBlank reports false for the
			// stored text.
			if (resultCode == RESULT_OK && !BlankChecker.anyBlank(shareContent)) {
				shareToWeibo(shareContent);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentEdit = (EditText) findViewById(R.id.contentEdit);
		countText = (TextView) findViewById(R.id.countText);
		shareButton = (Button) findViewById(R.id.shareButton);
		shareContent = getIntent().getStringExtra("share_content");
		if (!TextUtils.isEmpty(shareContent)) {
			// 140 is the text limit used here and for the counter: 150 characters keep the first
			// 140 and the label shows 0, while 20 characters give 120.
			if (shareContent.length() > 140) {
				shareContent = shareContent.substring(0, 140);
			}
		} else {
			shareContent = "";
		}
		contentEdit.setText(shareContent);
		countText.setText(String.format(getString(R.string.holder_weibo_left), 140 - shareContent.length()));
		contentEdit.addTextChangedListener(new WeiboTextWatcher(this));
		shareButton.setOnClickListener(new WeiboSendClickListener(this));
	}
}
