package com.telmero.card.main;

import android.content.DialogInterface;

import com.telmero.card.CreditCardApp;
import com.telmero.card.creditcardpromotion.PromotionActivity;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.PrefsUtil;

/**
 * Accepting the GPS city builds a new CityInfo from the broadcast id and name. It stores that city
 * as selected in the app and in preferences, updates the title label and hands the change on to
 * the promotion tab as the city picker's path does.
 */
final class ConfirmCityListener implements DialogInterface.OnClickListener {
		final MainActivity.GPSLocatedReceiver receiver;
		private final int cityId;
		private final String cityName;

		ConfirmCityListener(MainActivity.GPSLocatedReceiver receiver, int cityId, String cityName) {
			this.receiver = receiver;
			this.cityId = cityId;
			this.cityName = cityName;
		}

		@Override
		public final void onClick(DialogInterface dialogInterface, int which) {
			CityInfo cityInfo = new CityInfo();
			cityInfo.setId(this.cityId);
			cityInfo.setName(this.cityName);
			CreditCardApp.instance.setSelectedCity(cityInfo);
			// Stored as a long. Readers such as CityCheckTask narrow it back to int.
			PrefsUtil.putLong("city_id", this.cityId);
			PrefsUtil.putString("city_name", this.cityName);
			this.receiver.activity.cityText.setText(this.cityName);
			((PromotionActivity) this.receiver.activity.activityManager.getActivity("promotion"))
					.onActivityResult(1001, MainActivity.RESULT_OK, null);
		}
	}
