/*
 * Positive button of the startup city dialog: saves the GPS-located city as the user's city in
 * preferences, selects a copy of it in the app and enters the main screen.
 */
package com.telmero.card.main;

import android.content.DialogInterface;

import com.telmero.card.CreditCardApp;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.PrefsUtil;

final class SwitchCityListener implements DialogInterface.OnClickListener {
		final CityCheckTask parent;
		private final CityInfo city;

		SwitchCityListener(CityCheckTask parent, CityInfo city) {
			this.parent = parent;
			this.city = city;
		}

		@Override
		public void onClick(DialogInterface dialogInterface, int which) {
			// Preferences are written so the choice persists; CityCheckTask reads city_id on later
			// launches.
			PrefsUtil.putLong("city_id", this.city.getId());
			PrefsUtil.putString("city_name", this.city.getName());

			// A fresh CityInfo carries only the id and the name.
			CityInfo cityInfo = new CityInfo();
			cityInfo.setId(this.city.getId());
			cityInfo.setName(this.city.getName());
			CreditCardApp.instance.setSelectedCity(cityInfo);
			this.parent.activity.enterMain();
		}
	}
