/*
 * Completes a login. The JSON response is parsed by Gson into a UserInfo, and the username typed
 * on the login screen is stamped onto it. The user is stored as AppData's current user, and
 * LoginActivity finishes with RESULT_OK so its caller can react to the new login.
 */
package com.telmero.card.more;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmero.card.R;
import com.telmero.card.pojo.UserInfo;
import com.telmero.card.util.AppData;
import com.telmero.card.util.SuccessCallback;

import java.lang.reflect.Type;

import org.json.JSONObject;

final class LoginSuccessCallback implements SuccessCallback {
	final LoginActivity activity;
	private final String username;

	LoginSuccessCallback(LoginActivity activity, String username) {
		this.activity = activity;
		this.username = username;
	}

	@Override
	public final void onSuccess(JSONObject response) {
		Toast.makeText(activity, activity.getString(R.string.toast_login_success),
				Toast.LENGTH_SHORT).show();
		Gson gson = new GsonBuilder().create();
		// UserInfoTypeToken supplies the target type for Gson.
		Type type = new UserInfoTypeToken(this).getType();
		UserInfo user = gson.fromJson(response.toString(), type);
		// Set after parsing, so the entered username overrides any username field present in the
		// response.
		user.setUsername(username);
		AppData.setCurrentUser(user);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
