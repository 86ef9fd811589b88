/*
 * Updates the city picker's GPS header when a location-update broadcast arrives. It writes the
 * broadcast's city_name into the city view and switches the status text to the success message.
 */
package com.telmero.card.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telmero.card.R;

final class GpsLocationReceiver extends BroadcastReceiver {

	final CityListActivity activity;
	private TextView cityView;
	private TextView statusView;

	public GpsLocationReceiver(CityListActivity activity, TextView cityView,
			TextView statusView) {
		this.activity = activity;
		this.cityView = cityView;
		this.statusView = statusView;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Other actions are ignored, though the filter registered in CityListLoadTask only admits
		// this one.
		if ("action.gps.location.update".equals(intent.getAction())) {
			cityView.setText(intent.getStringExtra("city_name"));
			statusView.setText(R.string.gps_desc_success);
		}
	}
}
