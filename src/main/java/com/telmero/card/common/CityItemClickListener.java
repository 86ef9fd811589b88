/*
 * Handles a tap on list position 0 by returning the app's current city, if it has a non-empty
 * name, as "city_id", "city_name" and the whole "city_info" with RESULT_OK. Taps at other
 * positions are ignored here.
 */
package com.telmero.card.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.pojo.CityInfo;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
	final CityListActivity activity;

	CityItemClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			CityInfo cityInfo = CreditCardApp.instance.getCurrentCity();
			if (cityInfo != null && !TextUtils.isEmpty(cityInfo.getName())) {
				Intent data = activity.getIntent();
				data.putExtra("city_id", cityInfo.getId());
				data.putExtra("city_name", cityInfo.getName());
				data.putExtra("city_info", cityInfo);
				activity.setResult(Activity.RESULT_OK, data);
				System.out.println("我是1");
				// Calls finish() rather than onBackPressed, so the result returns even when
				// CityListActivity blocks back with "shield_back".
				activity.finish();
			}
			return;
		}
	}
}
