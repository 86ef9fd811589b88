/*
 * Final screen after a submitted payback. It shows a fixed HTML tip and the to_account_date extra
 * set by SubmitResultCallback.
 */
package com.telmero.card.creditcardpayback;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.telmero.card.R;

public class PaybackSubmitResultActivity extends Activity {
	private TextView tipText;
	private TextView dateText;

	/**
	 * Back press is swallowed here, so pressing back does not close this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.payback_submit_result_activity);
		this.tipText = ((TextView) findViewById(R.id.tip_text));
		this.tipText
				.setText(Html
						.fromHtml("你使用这张借记卡还款，银联需要进行验证，请接听中国银联<font color=\"#b40015\">020-96585 语音支付系统</font>验证电话，输入支付密码，完成还款。"));

		this.dateText = ((TextView) findViewById(R.id.to_account_date_text));
		this.dateText.setText(getIntent().getStringExtra("to_account_date"));

		findViewById(R.id.confirm_button).setOnClickListener(
				new PaybackResultClickListener(this));
	}
}
