/*
 * Launch screen: opens the main database, starts location updates and runs a background
 * StartupTask that preloads data. StartupTask then queues device registration and a city check on
 * uiHandler. The screen ends in enterMain, reached from the city check, its dialog buttons or the
 * city picker result. uiHandler also handles the push alias messages and their retries, and
 * uploadToken sends the device token until a success is stored.
 */
package com.telmero.card.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telmero.card.CreditCardApp;
import com.telmero.card.LocationUpdateListener;
import com.telmero.card.R;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {
	CreditCardApp app;
	/**
	 * Created on the main thread together with the activity, so tasks that StartupTask posts to it
	 * run on the main thread.
	 */
	Handler uiHandler = new AliasHandler(this);
	final TagAliasCallback aliasCallback = new AliasResultCallback(this);

	final void enterMain() {
		// Switches to the app theme before the main screen starts.
		getTheme().applyStyle(R.style.AppTheme, true);

		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task instead of stacking
		// a new one; that instance then gets the intent through onNewIntent.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("launcher", true);
		startActivity(intent);

		// Finishing removes the splash screen from the back stack.
		finish();
	}

	final void uploadToken(String openudid_imei) {
		// The key stays 0 until UploadTokenCallback stores 1 after a success, so each call before
		// then sends the request again.
		if (PrefsUtil.getLong("upload_token") == 0) {
			ApiRequest request = new ApiRequest("update_token");
			// The device id is sent both as the token and as openudid_imei.
			request.putParam("token", openudid_imei);
			request.putParam("openudid_imei", openudid_imei);
			HttpClientUtil.requestAsync(request, SplashActivity.this, new UploadTokenCallback(this), null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the city picker started by CityCheckTask (request 0) returns here. A cancelled pick
		// stores nothing, but the main screen still opens.
		if (resultCode == RESULT_OK) {
			app.setSelectedCity((CityInfo) data.getParcelableExtra("city_info"));
			PrefsUtil.putLong("city_id", app.getSelectedCity().getId());
			PrefsUtil.putString("city_name", app.getSelectedCity().getName());
		}

		enterMain();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MobclickAgent.onError(this);

		// 在应用启动时,打开主数据库
		CreditCardDbHelper.openDatabase(CreditCardDbHelper.DB_NAME);

		// CityCheckTask and onActivityResult read the selected and located cities through this
		// reference.
		app = (CreditCardApp) getApplication();

		// 启动GPS定位
		app.locationClient = new LocationClient(CreditCardApp.instance);
		app.locationClient.registerLocationListener(new LocationUpdateListener(app, CreditCardApp.instance));
		LocationClientOption locationClientOption = new LocationClientOption();
		locationClientOption.setAddrType("all");
		locationClientOption.disableCache(true);
		// 30 * 1000 = 30000 ms between location scans.
		int interval = 30 * 1000;
		locationClientOption.setScanSpan(interval);
		app.locationClient.setLocOption(locationClientOption);
		app.locationClient.start();

		// 异步启动
		new Thread(new StartupTask(this)).start();
	}
}
