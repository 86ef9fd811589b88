/*
 * Tencent Weibo share screen. The "share_content" extra, cut to 140 characters, prefills the
 * editor and the remaining-count label. shareToTencent stores the text, sets oauth from e.b() and
 * runs TencentSendTask. A RESULT_OK result for request 32974 puts the returned "oauth" extra into
 * oauth and retries the stored text.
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
import com.tencent.weibo.oauthv1.OAuthV1;

/**
 * 腾讯微博分享界面
 */
public class TencentWeiboActivity extends BaseActivity {
	EditText contentEdit;
	TextView countText;
	private Button shareButton;
	OAuthV1 oauth;
	private String shareContent;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_share_weibo;
	}

	protected final void shareToTencent(String content) {
		this.shareContent = content;
		oauth = com.tencent.weibo.utils.e.b();
		new TencentSendTask(this, content).execute("");
	}

	@Override
	protected final void initViews() {
		super.initViews();
		titleText.setText(R.string.tencent_weibo_title);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 32974 && resultCode == RESULT_OK) {
			// data must be non-null and carry a Serializable "oauth" extra, or this line throws.
			oauth = (OAuthV1) data.getExtras().getSerializable("oauth");
			shareToTencent(shareContent);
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
			// Same 140-character cut the counter below assumes: 200 characters keep the first 140
			// and the label shows 0.
			if (shareContent.length() > 140) {
				shareContent = shareContent.substring(0, 140);
			}
		} else {
			shareContent = "";
		}
		contentEdit.setText(shareContent);
		countText.setText(String.format(getString(R.string.holder_weibo_left), 140 - shareContent.length()));
		contentEdit.addTextChangedListener(new TencentTextWatcher(this));
		shareButton.setOnClickListener(new TencentSendClickListener(this));
	}
}
