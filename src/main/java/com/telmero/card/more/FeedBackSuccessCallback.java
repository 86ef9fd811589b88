/*
 * Completes a feedback submission. It shows a success toast and saves the QQ and Weibo contacts
 * the user entered into AppData. Then it schedules a BackPressRunnable on the activity's handler
 * so the screen closes half a second later.
 */
package com.telmero.card.more;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AppData;
import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class FeedBackSuccessCallback implements SuccessCallback {
    final FeedBackActivity activity;
    private final String qq;
    private final String weibo;

    FeedBackSuccessCallback(FeedBackActivity activity, String qq,
                            String weibo) {
        this.activity = activity;
        this.qq = qq;
        this.weibo = weibo;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        Toast.makeText(activity,
                activity.getString(R.string.toast_feedback_success),
                Toast.LENGTH_LONG).show();
        AppData.updateQq(qq);
        AppData.updateWeibo(weibo);
        // The back navigation runs 500 ms later on FeedBackActivity's handler, after the toast has
        // been shown and both AppData updates are done.
        activity.handler.postDelayed(new BackPressRunnable(this), 500);
    }
}
