/*
 * Stand-in for the Umeng update SDK's result callback: status 0 update available, 1 none, 2 not on
 * Wi-Fi, 3 timed out.
 */
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int status, UpdateResponse response);
}
