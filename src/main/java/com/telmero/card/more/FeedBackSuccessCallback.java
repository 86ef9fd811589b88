package com.telmero.card.more;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AppData;
import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class FeedBackSuccessCallback implements SuccessCallback {
    final FeedBackActivity activity;
    private final String username;
    private final String nickname;

    FeedBackSuccessCallback(FeedBackActivity activity, String username,
                            String nickname) {
        this.activity = activity;
        this.username = username;
        this.nickname = nickname;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        Toast.makeText(activity,
                activity.getString(R.string.toast_feedback_success),
                Toast.LENGTH_LONG).show();
        AppData.updateQq(username);
        AppData.updateWeibo(nickname);
        activity.handler.postDelayed(new BackPressRunnable(this), 500);
    }
}
