/*
 * Completes a registration. The response body is not read. A UserInfo is built from the nickname
 * and username typed into the form and stored as AppData's current user. RegisterActivity then
 * finishes with RESULT_OK, so whoever started it sees the user signed in.
 */
package com.telmero.card.more;

import android.app.Activity;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.pojo.UserInfo;
import com.telmero.card.util.AppData;
import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class RegisterSuccessCallback implements SuccessCallback {
    final RegisterActivity activity;
    private final String nickname;
    private final String username;

    RegisterSuccessCallback(RegisterActivity activity, String nickname,
                            String username) {
        this.activity = activity;
        this.nickname = nickname;
        this.username = username;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        Toast.makeText(activity, R.string.toast_register_success,
                Toast.LENGTH_LONG).show();
        // Only nickname and username are set; every other UserInfo field stays at its default
        // until some later load fills it.
        UserInfo user = new UserInfo();
        user.setNickname(nickname);
        user.setUsername(username);
        AppData.setCurrentUser(user);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
