/*
 * Stand-in for the Umeng analytics SDK (the analytics service cannot be had here): error reporting
 * is accepted and nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onError(Context context) {
    }
}
