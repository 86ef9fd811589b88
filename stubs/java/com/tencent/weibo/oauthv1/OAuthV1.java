/*
 * Stand-in for the Tencent Weibo SDK's OAuth 1.0 token: the app's key and secret, the callback,
 * the request or access token with its secret, the verify code and the user's name.
 */
package com.tencent.weibo.oauthv1;

import com.tencent.weibo.beans.OAuth;

public class OAuthV1 extends OAuth {

    String callback;
    String consumerKey;
    String consumerSecret;
    String token;
    String tokenSecret;
    String verifier;
    String userName;

    /** A stored access token. */
    public OAuthV1(String token, String tokenSecret, String userName) {
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.userName = userName;
    }

    public OAuthV1(String callback) {
        this.callback = callback;
    }

    public void e(String consumerKey) {
        this.consumerKey = consumerKey;
    }

    public void f(String consumerSecret) {
        this.consumerSecret = consumerSecret;
    }

    public String f() {
        return token;
    }

    public String h() {
        return tokenSecret;
    }

    public void i(String verifier) {
        this.verifier = verifier;
    }

    public String j() {
        return userName;
    }
}
