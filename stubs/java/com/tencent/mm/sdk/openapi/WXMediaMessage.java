/*
 * Stand-in for the WeChat SDK's message: a title, a description and the shared object.
 */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    /** What a message can share. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
}
