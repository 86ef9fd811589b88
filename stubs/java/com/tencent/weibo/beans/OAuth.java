/*
 * Stand-in for the Tencent Weibo SDK's base token bean: the status of the last step (0 = done) and
 * the client's address.
 */
package com.tencent.weibo.beans;

import java.io.Serializable;

public class OAuth implements Serializable {

    private int status;

    public int a() {
        return status;
    }

    public void a(int status) {
        this.status = status;
    }

    /** The client's IP address, sent with each post. */
    public String g() {
        return "127.0.0.1";
    }
}
