/*
 * Stand-in for the WeChat SDK's link to the WeChat app (another app, which cannot be had here).
 * WeChat counts as installed when the package manager knows com.tencent.mm; a request handed to
 * it is kept in sent, and WeChat answers nothing back.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WXApi implements IWXAPI {

    /** The requests WeChat received, oldest first. */
    public static final List<SendMessageToWX.Req> sent = Collections.synchronizedList(new ArrayList<SendMessageToWX.Req>());

    private final Context context;

    WXApi(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        return isWXAppInstalled();
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean sendReq(SendMessageToWX.Req req) {
        if (!isWXAppInstalled()) {
            return false;
        }
        sent.add(req);
        return true;
    }
}
