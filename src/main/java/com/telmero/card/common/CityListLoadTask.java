/*
 * Loads the city groups off the UI thread and then builds the city picker. onPostExecute fills the
 * GPS header with the current city if one is known. If not, it shows a locating status and
 * registers a GpsLocationReceiver to fill the header in later. It then installs a
 * CityExpandAdapter, expands every group and hides the loading spinner. The result is cast to a
 * list of GuideAndItem.
 */
package com.telmero.card.common;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.adapter.CityExpandAdapter;
import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.pojo.GuideAndItem;
import com.telmero.card.util.AppData;

import java.util.List;

final class CityListLoadTask extends AsyncTask {

	final CityListActivity activity;
	Context context;

	public CityListLoadTask(CityListActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	protected final Object doInBackground(Object... params) {
		return AppData.getGuideList();
	}

	protected final void onPostExecute(Object result) {
		List<GuideAndItem> list = (List<GuideAndItem>) result;
		// With a null list no header or adapter is added, so activity.adapter stays unset and
		// GroupSelectListener does nothing.
		if (list != null) {
			CityInfo ci = CreditCardApp.instance.getCurrentCity();
			TextView cityTV = (TextView) activity.footerView.findViewById(R.id.tv_gps_city);
			TextView statusTV = (TextView) activity.footerView.findViewById(R.id.tv_gps_desc);
			if (ci != null) {
				cityTV.setText(ci.getName());
				statusTV.setText(R.string.gps_desc_success);
			} else {
				cityTV.setText("");
				statusTV.setText(R.string.locationing);
				// The receiver is kept on the activity and later writes into these same two
				// TextViews.
				activity.receiver = new GpsLocationReceiver(activity, cityTV, statusTV);
				IntentFilter fil = new IntentFilter("action.gps.location.update");
				activity.registerReceiver(activity.receiver, fil);
			}
			// The header is added before setAdapter, which older platform versions require.
			activity.cityListView.addHeaderView(activity.footerView, null, true);
			activity.adapter = new CityExpandAdapter(context, list);
			activity.cityListView.setAdapter(activity.adapter);
			int count = list.size();
			// Every group is expanded; with 3 groups this calls expandGroup(0), (1) and (2).
			for (int i = 0; i < count; i++) {
				activity.cityListView.expandGroup(i);
			}
		}
		// This runs on both paths, so the spinner is hidden even when the list was null.
		activity.loadingProgress.setVisibility(View.GONE);
	}

}
