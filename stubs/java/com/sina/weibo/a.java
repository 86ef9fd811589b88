/*
 * Stand-in for the Sina Weibo SDK's sign-in listener: keeps the token of a completed sign-in in the
 * app's preferences, under the keys the app removes when it unbinds.
 */
package com.sina.weibo;

import android.app.Activity;
import android.os.Bundle;

import com.telmero.card.util.PrefsUtil;

public class a {

    public a(Activity activity) {
    }

    void a(Bundle values) {
        PrefsUtil.putString("access_token", values.getString("access_token"));
        PrefsUtil.putLong("expires_time ",
                System.currentTimeMillis() + Long.parseLong(values.getString("expires_in")) * 1000);
        PrefsUtil.putString("uid", values.getString("uid"));
    }
}
