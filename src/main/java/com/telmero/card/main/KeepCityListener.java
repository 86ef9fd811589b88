/*
 * Negative button of the startup city dialog: keeps the saved city by restoring it from
 * preferences as the selected city, then continues to the main screen.
 */
package com.telmero.card.main;

import android.content.DialogInterface;

import com.telmero.card.CreditCardApp;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.PrefsUtil;

final class KeepCityListener implements DialogInterface.OnClickListener {
		final CityCheckTask parent;

		KeepCityListener(CityCheckTask parent) {
			this.parent = parent;
		}

		@Override
		public void onClick(DialogInterface dialogInterface, int which) {
			CityInfo cityInfo = new CityInfo();
			// Preferences are only read here, so the saved choice stays unchanged and the GPS city
			// is ignored.
			cityInfo.setId((int) PrefsUtil.getLong("city_id"));
			cityInfo.setName(PrefsUtil.getString("city_name"));
			CreditCardApp.instance.setSelectedCity(cityInfo);
			this.parent.activity.enterMain();
		}
	}
