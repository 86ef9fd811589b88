/*
 * City picker built on an ExpandableListView. CityListLoadTask fills the list, the group listener
 * keeps groups expanded, and a tap on position 0 returns the current city. The "shield_back" extra
 * makes the choice mandatory: the title back button is hidden and back presses are ignored.
 */
package com.telmero.card.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.telmero.card.R;
import com.telmero.card.adapter.CityExpandAdapter;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.view.GuideView;

public class CityListActivity extends BaseActivity {
	ExpandableListView cityListView;
	private GuideView guideView;
	CityExpandAdapter adapter;
	ProgressBar loadingProgress;
	GpsLocationReceiver receiver;
	View footerView;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_list_city;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// With shield_back the left button is gone, so the title is centered in the bar and shows
		// a notice text instead.
		if (getIntent().getBooleanExtra("shield_back", false)) {
			leftButton.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
			// Edits the params in place; no setLayoutParams call is needed because onCreate runs
			// this before the first layout pass.
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			titleText.setText(R.string.select_city_title_notice);
		} else {
			titleText.setText(R.string.select_city_title);
		}
		rightButton.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		boolean shieldBack = getIntent().getBooleanExtra("shield_back", false);
		if (!shieldBack) {
			super.onBackPressed();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cityListView = (ExpandableListView) findViewById(R.id.cityListView);
		guideView = (GuideView) findViewById(R.id.guideView);
		loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
		footerView = getLayoutInflater().inflate(R.layout.view_footer_city, null);
		new CityListLoadTask(this, this).execute();
		cityListView.setOnItemClickListener(new CityItemClickListener(this));
		cityListView.setOnGroupClickListener(new CityGroupClickListener(this));
		cityListView.setOnChildClickListener(new CityChildClickListener(this));
		guideView.setGroupSelectListener(new GroupSelectListener(this));
	}

	@Override
	protected void onDestroy() {
		// receiver is unregistered only when something has set it; a registered receiver left
		// behind when the activity is destroyed is reported by Android as leaked.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

}
