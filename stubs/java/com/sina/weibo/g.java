/*
 * Stand-in for the Sina Weibo SDK's token store: the token kept in the app's preferences.
 */
package com.sina.weibo;

import com.telmero.card.util.PrefsUtil;

public final class g {

    private g() {
    }

    public static f a() {
        return new f(PrefsUtil.getString("access_token"), PrefsUtil.getLong("expires_time "));
    }
}
