/*
 * Declares a no-argument call and one taking a URL, parameters and OAuth that returns a String.
 */
package com.tencent.weibo.a;

import com.tencent.weibo.beans.OAuth;

import java.util.List;

import org.apache.http.NameValuePair;

public interface b {

	public void a();
	
	public String a(String url, List<NameValuePair> nvps, OAuth oauth);
}
