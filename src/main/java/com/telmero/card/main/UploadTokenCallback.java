/*
 * Records a successful token upload by storing 1 under upload_token, which makes
 * SplashActivity.uploadToken skip the request from then on; an upload that never succeeds leaves
 * the key at 0.
 */
package com.telmero.card.main;

import com.telmero.card.util.PrefsUtil;
import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class UploadTokenCallback implements SuccessCallback {
	final SplashActivity activity;

	UploadTokenCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject jsonObject) {
		PrefsUtil.putLong("upload_token", 1L);
	}
}
