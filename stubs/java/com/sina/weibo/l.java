/*
 * Stand-in for the Sina Weibo SDK's sign-in settings and sign-in page (the sign-in service cannot
 * be had here). Its URLs point at this machine (remoteHost:remotePort of config.properties); no page
 * is served there, so the sign-in page's answer is authorize(url): the redirect to c that carries a
 * new token, which the app's own WebView client parses.
 */
package com.sina.weibo;

import android.net.Uri;

import com.telmero.card.util.ConfigUtil;

import java.util.UUID;

public final class l {

    private static final String HOST = "http://" + ConfigUtil.getConfig("remoteHost") + ":"
            + ConfigUtil.getConfig("remotePort") + "/sina_weibo/";

    /** The authorize page. */
    public static final String a = HOST + "oauth2/authorize";
    /** The app's client id. */
    public static final String b = "telmero_card";
    /** The redirect the token comes back on. */
    public static final String c = HOST + "oauth2/callback";

    private static int users;

    private l() {
    }

    /** The user allows the app on the authorize page at url: it redirects with a new token. */
    public static synchronized String authorize(String url) {
        Uri page = Uri.parse(url);
        return page.getQueryParameter("redirect_uri") + "#access_token=" + UUID.randomUUID()
                + "&expires_in=86400&uid=" + (++users);
    }
}
