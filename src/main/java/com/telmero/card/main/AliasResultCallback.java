/*
 * Handles the push alias result. Success records have_alias, result 6002 retries after a delay,
 * and any other code is dropped.
 */
package com.telmero.card.main;

import cn.jpush.android.api.TagAliasCallback;

import com.telmero.card.util.PrefsUtil;

import java.util.Set;

final class AliasResultCallback implements TagAliasCallback {
	final SplashActivity activity;

	AliasResultCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void gotResult(int i, String s, Set<String> set) {
		switch (i) {
			case 0:
				// Set alias successfully
				PrefsUtil.setBooleanTrue("have_alias");
				break;
			case 6002:
				// Re-sends message 10000 with the same alias to AliasHandler after 60000 ms, so
				// retries repeat for as long as 6002 comes back.
				this.activity.uiHandler.sendMessageDelayed(this.activity.uiHandler.obtainMessage(10000, s), 60000L);
				break;
		}
	}
}
