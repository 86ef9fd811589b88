/*
 * Stand-in for the Baidu location SDK's request options. The stand-in client has no device to
 * configure, so the options are accepted and have no effect.
 */
package com.baidu.location;

public class LocationClientOption {

    public void setAddrType(String addrType) {
    }

    public void disableCache(boolean disable) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
