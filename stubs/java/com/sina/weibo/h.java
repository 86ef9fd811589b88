/*
 * Stand-in for the Sina Weibo SDK's sign-in starter. The sign-in screen is the app's own
 * SinaWeiboBindingActivity; its result, when it carries a token, goes to the listener, which keeps
 * the token before this returns.
 */
package com.sina.weibo;

import android.app.Activity;
import android.content.Intent;

import com.telmero.card.common.SinaWeiboBindingActivity;

public class h {

    private final Activity activity;
    private int requestCode;
    private a listener;

    public h(Activity activity) {
        this.activity = activity;
    }

    public void a(int requestCode, a listener) {
        this.requestCode = requestCode;
        this.listener = listener;
        activity.startActivityForResult(new Intent(activity, SinaWeiboBindingActivity.class), requestCode);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null
                && data.getStringExtra("access_token") != null) {
            listener.a(data.getExtras());
        }
    }
}
