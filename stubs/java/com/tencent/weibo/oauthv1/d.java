/*
 * Stand-in for the Tencent Weibo SDK's OAuth 1.0 request client and the posting service behind it
 * (it cannot be had here). Nothing leaves the machine: a request with an access token that the
 * sign-in stand-in (b) handed out is kept in posts and answered from what was posted (ret 0);
 * any other token is refused as an auth failure (ret 3).
 */
package com.tencent.weibo.oauthv1;

import com.tencent.weibo.beans.OAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class d implements com.tencent.weibo.a.b {

    /** The requests received with a valid token, oldest first: their parameters by name. */
    public static final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public void a() {
    }

    public String a(String url, List<NameValuePair> nvps, OAuth oauth) {
        if (!b.isAccessToken(((OAuthV1) oauth).f())) {
            return "{\"ret\":3,\"errcode\":1,\"msg\":\"check sign error\"}";
        }
        Map<String, String> post = new LinkedHashMap<String, String>();
        for (NameValuePair pair : nvps) {
            post.put(pair.getName(), pair.getValue());
        }
        posts.add(post);
        return "{\"ret\":0,\"msg\":\"ok\",\"data\":{\"id\":" + posts.size() + ",\"text\":"
                + JSONObject.quote(post.get("content")) + "}}";
    }
}
