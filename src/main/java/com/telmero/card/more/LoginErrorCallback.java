/*
 * Reports a failed login. A null response means no reply and shows the network-error string
 * briefly. Otherwise the server's "ret_msg" text is shown as a long toast.
 */
package com.telmero.card.more;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class LoginErrorCallback implements ResultCallback {
    final LoginActivity activity;

    LoginErrorCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(JSONObject response) {
        if (response == null) {
            Toast.makeText(activity,
                    activity.getString(R.string.toast_network_error),
                    Toast.LENGTH_SHORT).show();
        } else {
            String errorMsg = response.optString("ret_msg");
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
        }
    }
}
