/*
 * Stand-in for the Sina Weibo SDK's exception: a message with the service's error code.
 */
package com.sina.weibo;

public class WeiboException extends Exception {

    public WeiboException(String message, int errorCode) {
        super(message);
    }
}
