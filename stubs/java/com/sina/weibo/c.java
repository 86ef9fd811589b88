/*
 * Stand-in for the Sina Weibo SDK's HTTP helper and the posting service it talks to (neither can
 * be had here). No request leaves the machine: each post is kept in posts, and the answer is built
 * from what was posted.
 */
package com.sina.weibo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class c {

    /** The posts received, oldest first. */
    public static final List<n> posts = Collections.synchronizedList(new ArrayList<n>());

    private c() {
    }

    public static String a(String url, String method, n params, String file) throws WeiboException {
        try {
            posts.add(params);
            return new JSONObject().put("id", posts.size()).put("text", params.b("status")).toString();
        } catch (JSONException e) {
            throw new WeiboException(e.getMessage(), -1);
        }
    }
}
