/*
 * Stand-in for the Tencent Weibo SDK's HTTP client. Nothing leaves the machine, so there is no
 * connection to shut down.
 */
package com.tencent.weibo.utils;

public class a {

    public void a() {
    }
}
