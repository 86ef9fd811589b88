/*
 * Lists special columns in a pull-to-refresh ListView with paging. loadColumns keeps the paging
 * parameters in the shared requestCache and tags each request with a random token.
 * ColumnResponseCallback applies a response only while its token is still current, and
 * ColumnErrorCallback handles failures. setState drives a full-screen overlay for the loading,
 * failed, empty and offline cases, while the list footer reports paging progress for
 * LoadMoreListener. onCreate builds the adapter, footer and overlay before its loadColumns call,
 * because the callbacks use them directly.
 */
package com.telmero.card.specialcolumn;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.adapter.SpecialColumnAdapter;
import com.telmero.card.listener.ActionCallback;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.SyncVersions;
import com.telmero.card.view.PullToRefreshListView;

import java.util.Date;
import java.util.Random;

public class SpecialColumnActivity extends Activity implements View.OnClickListener, View.OnTouchListener, ActionCallback {

	// States of the loading overlay
	static final int LOADING = -1;
	static final int IDLE = 0;
	static final int LOAD_FAILED = 1;
	static final int NO_DATA = 2;
	static final int NETWORK_UNAVAILABLE = 3;

	/**
	 * Rows requested per page; it is written to the request only when a first-page load resets the
	 * parameters.
	 */
	private static final int PAGE_SIZE = 5;

	PullToRefreshListView refreshListView;
	private ListView listView;
	SpecialColumnAdapter adapter;

	View footerView;
	TextView footerText;
	ProgressBar footerProgress;

	long lastUpdateTime;

	private View stateContainer;
	private ProgressBar progressBar;
	private TextView stateText;
	private ImageView stateIcon;

	/**
	 * LOAD_FAILED makes the icon a retry button and removes the overlay's touch listener. NO_DATA
	 * and NETWORK_UNAVAILABLE attach onTouch, so the overlay consumes touches.
	 */
	void setState(int state) {
		if (state == LOADING) {
			progressBar.setVisibility(View.VISIBLE);
			stateText.setVisibility(View.INVISIBLE);
			stateIcon.setVisibility(View.INVISIBLE);
		} else if (state == IDLE) {
			progressBar.setVisibility(View.INVISIBLE);
			stateText.setVisibility(View.INVISIBLE);
			stateIcon.setVisibility(View.INVISIBLE);
		} else if (state == LOAD_FAILED) {
			progressBar.setVisibility(View.INVISIBLE);
			stateText.setText(R.string.load_failed);
			stateText.setVisibility(View.VISIBLE);
			stateIcon.setBackgroundResource(R.drawable.retry_icon);
			stateIcon.setVisibility(View.VISIBLE);
			stateIcon.setOnClickListener(this);
			stateContainer.setOnTouchListener(null);
		} else if (state == NO_DATA) {
			progressBar.setVisibility(View.INVISIBLE);
			stateText.setText(R.string.no_data);
			stateText.setVisibility(View.VISIBLE);
			stateIcon.setBackgroundResource(R.drawable.arrow_down);
			stateIcon.setVisibility(View.VISIBLE);
			stateIcon.setOnClickListener(null);
			stateContainer.setOnTouchListener(this);
		} else if (state == NETWORK_UNAVAILABLE) {
			progressBar.setVisibility(View.INVISIBLE);
			stateText.setText(R.string.network_unavailable);
			stateText.setVisibility(View.VISIBLE);
			stateIcon.setBackgroundResource(R.drawable.retry_icon2);
			stateIcon.setVisibility(View.VISIBLE);
			// After 500 ms RetryRunnable replaces this with LOAD_FAILED, so the offline message
			// shows briefly and is then followed by a tappable retry icon.
			stateIcon.postDelayed(new RetryRunnable(this), 500);
			stateContainer.setOnTouchListener(this);
		}
		// Only IDLE removes the overlay from the layout; every other state shows it.
		if (state == IDLE) {
			stateContainer.setVisibility(View.GONE);
		} else {
			stateContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * One request object is reused for every page. Its params carry page_number, page_size,
	 * keyword and has_next between calls, and the callbacks and LoadMoreListener read them.
	 */
	ApiRequest requestCache = new ApiRequest("special_column_list");
	/**
	 * Token of the latest request; ColumnResponseCallback compares against it to discard stale
	 * responses.
	 */
	int requestToken;

	void loadColumns(boolean next) {
		// A fresh token marks this request as the latest; older responses are ignored
		int token = new Random().nextInt();
		requestToken = token;

		Object pageNumObj = requestCache.getParams().get("page_number");
		// Example: after page 2 was requested, next true asks for page 3, while next false, or no
		// stored page, asks for page 1. The number is stored when the request is sent, not when it
		// succeeds.
		int pageNumber = pageNumObj != null && next ? ((Integer) pageNumObj).intValue() + 1 : 1;
		requestCache.putParam("page_number", pageNumber);
		// A fresh load resets the filters and assumes another page exists until a response says
		// otherwise.
		if (!next) {
			requestCache.putParam("page_size", PAGE_SIZE);
			requestCache.putParam("keyword", null);
			requestCache.putParam("has_next", 1);
		}
		HttpClientUtil.requestAsync(requestCache, this, new ColumnResponseCallback(this, token, next), new ColumnErrorCallback(this));
	}

	@Override
	public final void onDone() {
		// Called by PullRefreshListener; it shows the refresh header and reloads from page one.
		refreshListView.setRefreshing();
		loadColumns(false);
	}

	@Override
	public void onClick(View v) {
		// The overlay icon gets this handler only when setState enters LOAD_FAILED.
		if (v.getId() == R.id.state_icon) {
			loadColumns(false);
			// The overlay switches to LOADING once the request is sent, and the response callbacks
			// move it on from there.
			setState(LOADING);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_column);

		refreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list_view);
		listView = refreshListView.getRefreshableView();

		footerView = getLayoutInflater().inflate(R.layout.footer_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progress);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		// The footer is not selectable and stays hidden until ColumnResponseCallback shows it
		// after the first non-empty page.
		listView.addFooterView(footerView, null, false);
		footerView.setVisibility(View.GONE);
		adapter = new SpecialColumnAdapter(this);
		listView.setAdapter(adapter);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		stateText = (TextView) findViewById(R.id.state_text);
		stateIcon = (ImageView) findViewById(R.id.state_icon);
		// The spinner's parent is the overlay that setState shows and hides.
		stateContainer = (View) progressBar.getParent();

		refreshListView.setRefreshing();

		lastUpdateTime = SyncVersions.getSpecialColumnUpdateTime();

		Date now = new Date();
		// A stored update time of 0 or less counts as none saved, so the label falls back to the
		// current time.
		if (lastUpdateTime > 0) {
			now.setTime(lastUpdateTime);
		}
		String pullLabel = String.format(getString(R.string.pull_label), now);
		refreshListView.setLastUpdatedLabel(pullLabel);

		refreshListView.setOnRefreshListener(new PullRefreshListener(this));
		refreshListView.setOnLoadMoreListener(new LoadMoreListener(this));
		loadColumns(false);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Consumes every touch, so while the overlay holds this listener, touches on it do
		// nothing.
		return true;
	}

}
