package com.telmero.card;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.telmero.card.database.CityInfoDao;
import com.telmero.card.pojo.CityInfo;

/**
 * Turns a location fix into the app's current city: sets it on the application and tells the
 * receivers of "action.gps.location.update" its id and name.
 */
public class LocationUpdateListener implements BDLocationListener {
	private final CreditCardApp app;
	private final Context context;

	public LocationUpdateListener(CreditCardApp app, Context context) {
		this.app = app;
		this.context = context;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null || location.getCity() == null) {
			return;
		}
		// The city table holds names without the "市" suffix that fixes carry.
		String name = location.getCity().replaceFirst("市$", "");
		CityInfo city = new CityInfoDao().findByName(name);
		if (city == null) {
			return;
		}
		app.currentCity = city;
		Intent intent = new Intent("action.gps.location.update");
		intent.putExtra("city_id", city.getId());
		intent.putExtra("city_name", city.getName());
		context.sendBroadcast(intent);
	}
}
