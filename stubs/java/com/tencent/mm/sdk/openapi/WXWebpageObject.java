/*
 * Stand-in for the WeChat SDK's shared web page: its URL.
 */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
