/*
 * Stand-in for the Tencent Weibo SDK's weibo API: t/add posts a text through the request client of
 * the OAuth version (see oauthv1.d).
 */
package com.tencent.weibo.a;

import com.tencent.weibo.beans.OAuth;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class c extends a {

    public c(String version) {
        super(version);
    }

    public String a(OAuth oauth, String format, String content, String clientIp, String longitude,
            String latitude, String syncFlag) {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("format", format));
        nvps.add(new BasicNameValuePair("content", content));
        nvps.add(new BasicNameValuePair("clientip", clientIp));
        nvps.add(new BasicNameValuePair("jing", longitude));
        nvps.add(new BasicNameValuePair("wei", latitude));
        nvps.add(new BasicNameValuePair("syncflag", syncFlag));
        return this.a.a(this.b + "/t/add", nvps, oauth);
    }
}
