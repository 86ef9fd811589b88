/*
 * Stand-in for the WeChat SDK's "send a message to WeChat" request.
 */
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req {
        /** A chat with a friend. */
        public static final int WXSceneSession = 0;
        /** The friends' circle (moments). */
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
