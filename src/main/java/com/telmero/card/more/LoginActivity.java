/*
 * Account login form. onClick validates the email-style username and a non-blank trimmed password,
 * hides the keyboard, and sends an asynchronous user_login request carrying the username, a SHA-1
 * hex digest of the password and the device id. Handling the result is left to
 * LoginSuccessCallback, which is given the username, and to LoginErrorCallback.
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

/**
 * 账号登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener{
	private Button loginButton;
	private EditText usernameEdit;
	private EditText passwordEdit;
	@Override
    protected final int getLayoutId() {
        return R.layout.login;
    }
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.login:
			String username = usernameEdit.getText().toString();
			// The username is checked as typed, without trimming, while the password is trimmed
			// first, so " secret " is hashed as "secret".
			if (!AndroidUtils.isValidEmail(username)) {
				Toast.makeText(this, R.string.login_username_not_right, Toast.LENGTH_SHORT).show();
				return;
			}
			String password = passwordEdit.getText().toString().trim();
			if (BlankChecker.anyBlank(password)) {
				Toast.makeText(this, R.string.login_password_not_right, Toast.LENGTH_SHORT).show();
				return;
			}

			InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
			
			ApiRequest request = new ApiRequest("user_login",getString(R.string.user_login_path));
			request.putParam("username", username);
			// The request carries only the hex digest of the trimmed password, never the typed
			// text.
			request.putParam("password", CryptoUtil.sha1Hex(password));
			request.putParam("openudid_imei", AndroidUtils.getDeviceId(this));
			HttpClientUtil.requestAsync(request, this, new LoginSuccessCallback(this,username), new LoginErrorCallback(this));
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText(R.string.login);
		loginButton = (Button) findViewById(R.id.login);
		usernameEdit = (EditText) findViewById(R.id.username);
		passwordEdit = (EditText) findViewById(R.id.password);
		// Only the login button has this listener, so the switch in onClick sees only R.id.login.
		loginButton.setOnClickListener(this);
	}

}
