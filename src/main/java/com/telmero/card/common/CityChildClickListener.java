/*
 * Ends the city picker when a city row is tapped. It looks up the tapped CityInfo in the
 * activity's adapter and copies its id, its name and the object itself onto the activity's
 * launching intent. It then returns that intent with RESULT_OK and finishes the activity.
 */
package com.telmero.card.common;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import com.telmero.card.pojo.CityInfo;

final class CityChildClickListener implements OnChildClickListener {
	private String tag = "HandlerCardActivity";

	final CityListActivity activity;

	CityChildClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		v.setSelected(true);
		Log.i(tag, "onChildClick---gp=" + groupPosition + ",cp=" + childPosition);
		// activity.adapter is set by CityListLoadTask in the same step that installs it on the
		// list, so child rows exist only once this lookup can succeed.
		CityInfo ci = (CityInfo) activity.adapter.getChild(groupPosition, childPosition);
		Intent intent = activity.getIntent();
		intent.putExtra("city_id", ci.getId());
		intent.putExtra("city_name", ci.getName());
		intent.putExtra("city_info", ci);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
		System.out.println("我是2");
		// Returning true tells the ExpandableListView that the click has been handled.
		return true;
	}
}
