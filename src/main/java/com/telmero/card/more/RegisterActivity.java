/*
 * Registration form built on the login layout: its submit button has the id R.id.login, so onClick
 * handles that id. It applies the same checks as login (email-style username, non-blank trimmed
 * password) and hides the keyboard. It then sends an asynchronous user_register request with the
 * username, the SHA-1 hex of the password, the nickname and the device id, and passes the nickname
 * and username to RegisterSuccessCallback.
 */
package com.telmero.card.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.BlankChecker;
import com.telmero.card.util.CryptoUtil;
import com.telmero.card.util.HttpClientUtil;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
	private Button registerButton;
	private EditText nicknameEdit;
	private EditText usernameEdit;
	private EditText passwordEdit;
	@Override
	protected final int getLayoutId() {
		return R.layout.register;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.login:
			String username = usernameEdit.getText().toString();
			if (!AndroidUtils.isValidEmail(username)) {
				Toast.makeText(this, R.string.login_username_not_right,Toast.LENGTH_SHORT).show();
				return;
			}
			// Trimmed before both the blank check and the hashing, so "  pw  " is registered as
			// the digest of "pw".
			String password = passwordEdit.getText().toString().trim();
			if (BlankChecker.anyBlank(password)) {
				Toast.makeText(this, R.string.login_password_not_right,Toast.LENGTH_SHORT).show();
				return;
			}
			InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
			
			// The nickname is sent as typed, with no check, so it may be empty.
			String nickname = nicknameEdit.getText().toString();
			ApiRequest request = new ApiRequest("user_register",getString(R.string.user_register_path));
			request.putParam("username", username);
			request.putParam("password", CryptoUtil.sha1Hex(password));
			request.putParam("nickname", nickname);
			request.putParam("openudid_imei", AndroidUtils.getDeviceId(this));
			HttpClientUtil.requestAsync(request, this, new RegisterSuccessCallback(this, nickname, username), new RegisterErrorCallback(this));
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText(R.string.register);
		registerButton = (Button) findViewById(R.id.login);//复用登录
		nicknameEdit = (EditText) findViewById(R.id.nickname);
		usernameEdit = (EditText) findViewById(R.id.username);
		passwordEdit = (EditText) findViewById(R.id.password);
		registerButton.setOnClickListener(this);
	}

}
