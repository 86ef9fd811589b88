/*
 * Shows the user's payback records in an expandable list loaded from the server. loadRecords puts
 * the screen into the loading state and sends an async payback_record request. On success,
 * RecordListCallback fills the adapter; on error, RecordErrorCallback picks a failure state.
 * setState is the single switch for the status overlay, and the callbacks and RecordRetryTask call
 * back into it.
 */
package com.telmero.card.creditcardpayback;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.adapter.PaybackExpandAdapter;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;

public class PaybackRecordActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * recordList and adapter are package-visible because RecordListCallback installs the adapter
	 * and RecordChildClickListener reads records from it. adapter stays null until a list response
	 * arrives.
	 */
	ExpandableListView recordList;
	PaybackExpandAdapter adapter;
	private ProgressBar loadingBar;
	private TextView statusText;
	private ImageView retryButton;
	/**
	 * Parent of the progress bar, taken in onCreate; it holds the status overlay that setState
	 * hides or shows.
	 */
	private View containerView;

	// -1 loading, 0 loaded, 1 request failed, 2 no records, 3 no network
	final void setState(int state) {
		if (state == -1) {
			loadingBar.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.INVISIBLE);
			retryButton.setVisibility(View.INVISIBLE);
		} else if (state == 0) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setVisibility(View.INVISIBLE);
			retryButton.setVisibility(View.INVISIBLE);
		} else if (state == 1) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.network_fail);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.result_refresh);
			retryButton.setVisibility(View.VISIBLE);
			retryButton.setOnClickListener(this);
		} else if (state == 2) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.no_record5);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.flower_btn);
			retryButton.setVisibility(View.VISIBLE);
			retryButton.setOnClickListener(null);
		} else if (state == 3) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.no_network);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.flower_btn2);
			retryButton.setVisibility(View.VISIBLE);
			// After 500 ms, RecordRetryTask moves the screen to state 1, which swaps in the
			// refresh drawable and makes the button call loadRecords on click.
			retryButton.postDelayed(new RecordRetryTask(this), 500L);
		}

		// The overlay is hidden only once records are loaded; every other state keeps it visible.
		if (state == 0)
			containerView.setVisibility(View.GONE);
		else
			containerView.setVisibility(View.VISIBLE);
	}

	private void loadRecords() {
		setState(-1);
		ApiRequest apiRequest = new ApiRequest("payback_record");
		apiRequest.putParam("openudid_imei",
				AndroidUtils.getDeviceId(PaybackRecordActivity.this));
		apiRequest.putParam("username", AppData.getUsername());
		HttpClientUtil.requestAsync(apiRequest, this, new RecordListCallback(this),
				new RecordErrorCallback(this));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.payback_record_activity;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.service_reload_button)
			loadRecords();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.titleText.setText(R.string.payback_record_text);
		this.recordList = ((ExpandableListView) findViewById(R.id.record_list));
		this.loadingBar = ((ProgressBar) findViewById(R.id.service_status_progressbar));
		this.statusText = ((TextView) findViewById(R.id.loading_status_text));
		this.retryButton = ((ImageView) findViewById(R.id.service_reload_button));
		// Must be set before loadRecords runs, because setState uses containerView.
		this.containerView = ((View) this.loadingBar.getParent());
		loadRecords();
		this.recordList
				.setOnGroupClickListener(new RecordGroupClickListener(this));
		this.recordList
				.setOnChildClickListener(new RecordChildClickListener(this));
	}
}
