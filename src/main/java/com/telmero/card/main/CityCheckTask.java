/*
 * Decides, two seconds after startup, which city the app starts with. A saved id that is missing
 * from the city table counts as none and opens the city picker. Otherwise a differing GPS city
 * asks the user, and a matching or absent one selects a city at once and enters MainActivity.
 */
package com.telmero.card.main;

import android.app.AlertDialog;
import android.content.Intent;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.common.CityListActivity;
import com.telmero.card.database.CityInfoDao;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.PrefsUtil;

final class CityCheckTask implements Runnable {
	final SplashActivity activity;

	CityCheckTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		CityInfo locatedCity = this.activity.app.getCurrentCity();

		long selectedCityId = PrefsUtil.getLong("city_id");
		CityInfo selectedCity;
		// 0 means no saved choice; a saved id is trusted only if the local city table still has
		// it.
		if (selectedCityId != 0) {
			CityInfoDao cityInfoDao = new CityInfoDao();
			selectedCity = cityInfoDao.findById(String.valueOf(selectedCityId));
			if (selectedCity == null) {
				selectedCityId = 0;
			}
		}

		if (selectedCityId == 0) {
			Intent intent = new Intent(this.activity, CityListActivity.class);
			intent.putExtra("shield_back", true);
			// Request code 0 returns to SplashActivity.onActivityResult, which stores the pick and
			// then enters the main screen.
			this.activity.startActivityForResult(intent, 0);
		} else if (locatedCity != null) { // GPS定位,判断是否切换城市
			// E.g. saved 5 and located 7 shows the dialog, while saved 7 and located 7 skips it.
			if (selectedCityId != locatedCity.getId()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
				// Not cancelable, so one of the two buttons must be pressed; both of them end by
				// entering the main screen.
				builder.setCancelable(false);
				builder.setTitle(R.string.tip_whether_to_continue).setMessage("GPS定位在" + locatedCity.getName() + ",是否切换")
						.setPositiveButton(R.string.confirm, new SwitchCityListener(this, locatedCity))
						.setNegativeButton(R.string.cancel, new KeepCityListener(this));
				builder.show();
			} else {
				CityInfo cityInfo = new CityInfo();
				cityInfo.setId(locatedCity.getId());
				cityInfo.setName(locatedCity.getName());
				CreditCardApp.instance.setSelectedCity(cityInfo);
				this.activity.enterMain();
			}
		} else {
			CityInfo cityInfo = new CityInfo();
			// With no GPS fix yet, the saved id and name are used as they are.
			cityInfo.setId((int) PrefsUtil.getLong("city_id"));
			cityInfo.setName(PrefsUtil.getString("city_name"));
			CreditCardApp.instance.setSelectedCity(cityInfo);
			this.activity.enterMain();
		}
	}
}
