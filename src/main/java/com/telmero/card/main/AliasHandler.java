/*
 * Registers the device id as the push alias when a what-10000 message arrives, unless an earlier
 * registration was already recorded.
 */
package com.telmero.card.main;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.telmero.card.util.PrefsUtil;

final class AliasHandler extends Handler {
	final SplashActivity activity;

	AliasHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Only what 10000 is handled; it is sent by PostStartupTask, OpenUdidCallback and the
		// delayed retry in AliasResultCallback.
		switch (msg.what) {
			case 10000:
				if (!PrefsUtil.getBoolean("have_alias")) {
					String openudid_imei = (String) msg.obj;
					// msg.obj carries the device id as a String.
					JPushInterface.setAlias(this.activity, openudid_imei, this.activity.aliasCallback);
				}
				break;
		}
	}
}
