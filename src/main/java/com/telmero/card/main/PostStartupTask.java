/*
 * Runs on the splash handler after startup data is loaded. It restores the logged-in user from
 * preferences, reports the device to the server and starts the push alias and token steps. It then
 * syncs the bank client, bank and city lists.
 */
package com.telmero.card.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.telmero.card.pojo.UserInfo;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.util.SyncVersions;

final class PostStartupTask implements Runnable {
	final SplashActivity activity;

	PostStartupTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		String username = PrefsUtil.getString("username");
		// With no saved username, no current user is set, yet the request below still sends the
		// value as read.
		if (!TextUtils.isEmpty(username)) {
			UserInfo userInfo = new UserInfo();
			userInfo.setNickname(PrefsUtil.getString("nickname"));
			userInfo.setUsername(username);
			userInfo.setAvatar(PrefsUtil.getString("avatar"));
			userInfo.setQq(PrefsUtil.getString("qq"));
			userInfo.setWeibo(PrefsUtil.getString("weibo"));
			AppData.setCurrentUser(userInfo);
		}

		// One request serves both paths: it stays userdata_getopenudid when the device id is
		// unknown and is renamed otherwise.
		ApiRequest request = new ApiRequest("userdata_getopenudid");
		request.putParam("username", username);
		request.putParam("devicetype", "2");
		request.putParam("devicename", android.os.Build.MODEL);
		request.putParam("deviceversion", android.os.Build.VERSION.RELEASE);
		try {
			PackageManager pm = this.activity.getApplication().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.activity.app.getPackageName(), 0);
			// If the package lookup fails, the version parameter is left out and the request goes
			// on without it.
			request.putParam("softeversion", pi.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String openudid_imei = AndroidUtils.getDeviceId(this.activity);
		if (openudid_imei == null) {
			// Here the server supplies the id; OpenUdidCallback then caches it and runs the alias
			// and token steps.
			HttpClientUtil.requestAsync(request, this.activity, new OpenUdidCallback(this.activity), null);
		} else {
			// With a local id, the same parameters go to userdata_follow with the id added, no
			// reply is handled, and the alias and token steps run at once.
			request.setName("userdata_follow");
			request.putParam("openudid_imei", openudid_imei);
			HttpClientUtil.requestAsync(request, this.activity, null, null);
			this.activity.uiHandler.sendMessage(this.activity.uiHandler.obtainMessage(10000, openudid_imei));
			this.activity.uploadToken(openudid_imei);
		}

		// The three syncs run whichever branch was taken above.
		SyncVersions.syncBankClientList(this.activity);
		SyncVersions.syncBankList(this.activity);
		SyncVersions.syncCityList(this.activity);
	}
}
