/*
 * Feedback form. onCreate binds the four text fields, fills email, QQ and Weibo from the values
 * AppData holds, and the title bar's right button submits the form. onClick checks the input in
 * order: non-blank content, non-empty email, email format, and digits-only QQ if one is given. It
 * shows one toast and stops at the first failure; otherwise it hides the keyboard and sends an
 * asynchronous feed_back request whose success callback receives the QQ and Weibo values.
 */
package com.telmero.card.more;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedBackActivity extends BaseActivity  implements View.OnClickListener{
	Handler handler = new Handler();
	private EditText contentEdit;
	private EditText emailEdit;
	private EditText qqEdit;
	private EditText weiboEdit;
	private String savedEmail;
	private String savedQq;
	private String savedWeibo;
	/**
	 * Kept so that each click cancels the previous message before showing a new one, which leaves
	 * at most one of these toasts on screen.
	 */
	private Toast toast;
	@Override
    protected final int getLayoutId() {
        return R.layout.feed_back;
    }
	
	@Override
	protected final void initViews() {
		super.initViews();
		titleText.setText(R.string.setting_feed_back);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.setting_feed_back_send);
		rightButton.setOnClickListener(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		if(null != toast){
			toast.cancel();
		}
		String content = contentEdit.getText().toString();
		// Content is trimmed only for this check, so "  " is rejected, but the untrimmed text is
		// what gets sent.
		if ("".equals(content.trim())) {
			toast = Toast.makeText(this, R.string.toast_input_feed_back_content,Toast.LENGTH_SHORT);
			toast.show();
			return;
		} else {
			String email = emailEdit.getText().toString();
			String qq = qqEdit.getText().toString();
			String weibo = weiboEdit.getText().toString();

			// Email is required and is checked untrimmed here; only the pattern below allows
			// leading and trailing whitespace.
			if ("".equals(email)) {
				toast = Toast.makeText(this, R.string.toast_input_feed_back_username,Toast.LENGTH_SHORT);
				toast.show();
				return;
			} else {
				if (!"".equals(email)) {
					// Accepts word characters with optional dot- or hyphen-joined parts, an @, a
					// domain of letters and digits joined by - or ., and a final label of letters
					// only. "a.b@x-y.com" matches; "a@b" does not, because it has no dotted
					// suffix.
					String emailPattern = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
					Pattern p = Pattern.compile(emailPattern);
					Matcher m = p.matcher(email);
					if (!m.matches()) {
						toast = Toast.makeText(this,R.string.toast_input_feed_back_username_corrent,Toast.LENGTH_SHORT);
						toast.show();
						return;
					}
				}
				// QQ is optional, but when given it must be all digits, so "12345" passes and
				// "12a45" is rejected. Weibo is sent without any check.
				if (!"".equals(qq)) {
					String qqPattern = "[0-9]+";
					Pattern p = Pattern.compile(qqPattern);
					Matcher m = p.matcher(qq);
					if (!m.matches()) {
						toast = Toast.makeText(this, R.string.toast_input_feed_back_username_corrent_qq,Toast.LENGTH_SHORT);
						toast.show();
						return;
					}
				}
			}
			
			InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
			ApiRequest request = new ApiRequest("feed_back",getString(R.string.feed_back_path));
			request.putParam("username", email);
			request.putParam("openudid_imei", AndroidUtils.getDeviceId(this));
			request.putParam("content",content);
			request.putParam("qq", qq);
			request.putParam("weibo", weibo);
			// The email is sent as the username parameter along with the device id; the success
			// callback gets this activity plus qq and weibo.
			HttpClientUtil.requestAsync(request, this,
					new FeedBackSuccessCallback(this,qq,weibo),
					new FeedBackErrorCallback(this));
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentEdit = (EditText)findViewById(R.id.content);
		emailEdit = (EditText)findViewById(R.id.email);
		qqEdit = (EditText)findViewById(R.id.qq);
		weiboEdit = (EditText)findViewById(R.id.weibo);
		savedEmail = AppData.getUsername();
		savedQq = AppData.getQq();
		savedWeibo = AppData.getWeibo();
		if (savedEmail != null) {
			emailEdit.setText(savedEmail);
		}
		if (savedQq != null) {
			qqEdit.setText(savedQq);
		}
		if (savedWeibo != null) {
			weiboEdit.setText(savedWeibo);
		}
		TextView board = (TextView) findViewById(R.id.board);
		board.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
