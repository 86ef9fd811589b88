/*
 * Handles the server's device-id reply. A non-empty openudid_imei is cached to a local file as
 * Base64, then used to set the push alias and upload the token, the same steps PostStartupTask
 * takes for a locally known id.
 */
package com.telmero.card.main;

import android.text.TextUtils;

import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.Base64Util;
import com.telmero.card.util.SuccessCallback;

import java.io.FileWriter;

import org.json.JSONObject;

final class OpenUdidCallback implements SuccessCallback {
	final SplashActivity activity;

	OpenUdidCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(JSONObject jsonObject) {
		String openudid_imei = jsonObject.optString("openudid_imei");
		// optString returns an empty string when the key is absent, so a missing id also skips
		// every step.
		if (!TextUtils.isEmpty(openudid_imei)) {
			// 将OpenUDID/IMEI缓存到本地文件
			String cachePath = AndroidUtils.getCachePath(this.activity);
			// The file is overwritten; a write failure is only printed, and the alias and token
			// steps still run.
			try (FileWriter fw = new FileWriter(cachePath)) {
				fw.write(Base64Util.encode(openudid_imei.getBytes()));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 设置推送别名
			this.activity.uiHandler.sendMessage(this.activity.uiHandler.obtainMessage(10000, openudid_imei));

			// 向服务器上传TOKEN
			this.activity.uploadToken(openudid_imei);
		}
	}
}
