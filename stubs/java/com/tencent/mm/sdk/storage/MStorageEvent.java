/*
 * Stand-in for the WeChat SDK's storage event, the base of MStorage$1/$2:
 * processEvent hands one event to one listener. No code of the app uses it.
 */
package com.tencent.mm.sdk.storage;

public abstract class MStorageEvent {

    protected abstract void processEvent(Object listener, Object event);
}
