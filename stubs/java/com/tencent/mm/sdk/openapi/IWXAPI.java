/*
 * Stand-in for the WeChat SDK's API to the WeChat app (another app, which cannot be had here).
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(SendMessageToWX.Req req);
}
