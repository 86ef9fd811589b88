/*
 * Stand-in for the Tencent Weibo SDK's OAuth 2 request client. No OAuth 2 sign-in is stood in
 * here, and the app signs in with OAuth 1.0 only.
 */
package com.tencent.weibo.oauthv2;

import com.tencent.weibo.beans.OAuth;

import java.util.List;

import org.apache.http.NameValuePair;

public class b implements com.tencent.weibo.a.b {

    public void a() {
    }

    public String a(String url, List<NameValuePair> nvps, OAuth oauth) {
        throw new UnsupportedOperationException("OAuth 2 is not stood in here");
    }
}
