/*
 * Stand-in for the Sina Weibo SDK's access token: valid while it is set and not expired.
 */
package com.sina.weibo;

import android.text.TextUtils;

public class f {

    private final String token;
    private final long expiresTime;

    f(String token, long expiresTime) {
        this.token = token;
        this.expiresTime = expiresTime;
    }

    public boolean a() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }

    public String b() {
        return token;
    }
}
