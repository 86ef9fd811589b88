/*
 * Stand-in for the Tencent Weibo SDK's OAuth 1.0 client and the sign-in service behind it (it
 * cannot be had here). Nothing leaves the machine: a request token is handed out at once; the
 * authorize page's answer is authorize(url), the verify-code page on the app's callback URL (from
 * config.properties' tencent_weibo_redirecturl), which the app's own WebView client parses; that
 * verify code buys the access token.
 */
package com.tencent.weibo.oauthv1;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class b {

    private static com.tencent.weibo.utils.a client = new com.tencent.weibo.utils.a();
    /** Callback URL of each request token handed out, and the verify code its sign-in gave. */
    private static final Map<String, String> callbacks = new HashMap<String, String>();
    private static final Map<String, String> verifiers = new HashMap<String, String>();
    private static final Set<String> accessTokens = new HashSet<String>();
    private static final Random random = new Random();
    private static int users;

    private b() {
    }

    public static com.tencent.weibo.utils.a a() {
        return client;
    }

    public static void a(com.tencent.weibo.utils.a httpClient) {
        client = httpClient;
    }

    /** Hands out a request token. */
    public static synchronized OAuthV1 a(OAuthV1 oauth) {
        oauth.token = UUID.randomUUID().toString();
        oauth.tokenSecret = UUID.randomUUID().toString();
        callbacks.put(oauth.token, oauth.callback);
        oauth.a(0);
        return oauth;
    }

    /** The user signs in on the authorize page at url: it answers with the verify-code page. */
    public static synchronized String authorize(String url) {
        String token = Uri.parse(url).getQueryParameter("oauth_token");
        String verifier = String.format("%06d", random.nextInt(1000000));
        verifiers.put(token, verifier);
        return callbacks.get(token) + "?oauth_token=" + token + "&checkType=verifycode&v=" + verifier;
    }

    /** Trades a signed-in request token and its verify code for an access token. */
    public static synchronized OAuthV1 b(OAuthV1 oauth) throws Exception {
        String verifier = verifiers.get(oauth.token);
        if (verifier == null || !verifier.equals(oauth.verifier)) {
            throw new Exception("verify code refused");
        }
        verifiers.remove(oauth.token);
        callbacks.remove(oauth.token);
        oauth.token = UUID.randomUUID().toString();
        oauth.tokenSecret = UUID.randomUUID().toString();
        oauth.userName = "user" + (++users);
        accessTokens.add(oauth.token);
        oauth.a(0);
        return oauth;
    }

    static synchronized boolean isAccessToken(String token) {
        return accessTokens.contains(token);
    }
}
