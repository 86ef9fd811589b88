/*
 * Stand-in for the Tencent Weibo SDK's stored-token helper: the access token the app keeps in its
 * preferences (written by the app's TencentAccessTokenTask).
 */
package com.tencent.weibo.utils;

import com.telmero.card.util.PrefsUtil;
import com.tencent.weibo.oauthv1.OAuthV1;

public final class e {

    private e() {
    }

    public static void a() {
        PrefsUtil.removeKey("tencent_userName");
        PrefsUtil.removeKey("oauthToken");
        PrefsUtil.removeKey("oauthTokenSecret");
    }

    public static OAuthV1 b() {
        return new OAuthV1(PrefsUtil.getString("oauthToken"), PrefsUtil.getString("oauthTokenSecret"),
                PrefsUtil.getString("tencent_userName"));
    }
}
