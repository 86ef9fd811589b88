/*
 * Stand-in for the WeChat SDK's storage, the owner of MStorage$1/$2 (which stand
 * where its anonymous classes would: this file must have none). No code of the app uses it.
 */
package com.tencent.mm.sdk.storage;

public class MStorage {

    public interface IOnStorageChange {
        void onNotifyChange(String event);
    }

    public interface IOnStorageLoaded {
        void onNotifyLoaded();
    }

    static void notifyStorageChange(IOnStorageChange listener, String event) {
        listener.onNotifyChange(event);
    }

    static void notifyStorageLoaded(IOnStorageLoaded listener) {
        listener.onNotifyLoaded();
    }
}
