/*
 * Background work that loads the bank data and the guide list. Only after that does it queue
 * PostStartupTask at once and CityCheckTask two seconds later on the splash handler.
 */
package com.telmero.card.main;

import com.telmero.card.util.AppData;

final class StartupTask implements Runnable {
	final SplashActivity activity;

	StartupTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// 预先加载所需数据
		AppData.loadBanks();
		AppData.getGuideList();

		// 收集UserInfo
		this.activity.uiHandler.post(new PostStartupTask(this.activity));

		// 延迟2秒检查城市
		this.activity.uiHandler.postDelayed(new CityCheckTask(this.activity), 2000L);
	}
}
