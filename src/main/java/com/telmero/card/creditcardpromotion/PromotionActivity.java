/*
 * Shows a pull-to-refresh, paged list of promotions for the selected city. When the network is up,
 * onCreate requests page 1 from the promotion_list API; otherwise it starts PromotionLoader on a
 * background thread. loadPromotions fills the one shared ApiRequest and hands the reply to
 * PromotionResponseHandler or the failure to PromotionErrorHandler. These handlers and the
 * refresh, load-more and item listeners all receive this activity and can reach its
 * package-visible fields, updateState and the footer helpers. On destroy the refresh time is saved
 * and, while AppData is not loaded, up to 20 listed promotions are written through PromotionDao.
 */
package com.telmero.card.creditcardpromotion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.adapter.PromotionGridAdapter;
import com.telmero.card.listener.ActionCallback;
import com.telmero.card.database.PromotionDao;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.util.SyncVersions;
import com.telmero.card.view.PullToRefreshListView;
import com.nineoldandroids.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class PromotionActivity extends Activity implements View.OnClickListener, View.OnTouchListener, ActionCallback {
	/**
	 * Every load reuses this one request, so its params carry page_number and the filters from one
	 * call to the next.
	 */
	ApiRequest request;
	/**
	 * Milliseconds of the last refresh, read from SyncVersions in onCreate when online and written
	 * back in onDestroy.
	 */
	long lastRefreshTime;
	AnimatorSet animatorSet;
	PromotionGridAdapter adapter;
	private ListView listView;
	private RelativeLayout listContainer;
	private ImageView headerImage;
	private ProgressBar loadingBar;
	private TextView statusText;
	private ImageView retryButton;
	/**
	 * Parent of the loading bar: it covers the list whenever the state is not 0, and in states 2
	 * and 3 it swallows touches through onTouch.
	 */
	private View touchView;
	PullToRefreshListView refreshListView;

	View footerView;
	TextView footerText;
	ProgressBar footerProgress;

	public PromotionActivity() {
		this.request = new ApiRequest("promotion_list", "");
	}

	/**
	 * state: -1 loading, 0 loaded, 1 retry, 2 no result, 3 nothing new
	 */
	final void updateState(int state) {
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
			statusText.setText(R.string.txt_load_retry_msg);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.btn_retry);
			retryButton.setVisibility(View.VISIBLE);
			// Only the retry state makes the button clickable and removes the overlay's touch
			// listener so touches pass through again.
			retryButton.setOnClickListener(this);
			touchView.setOnTouchListener(null);
		} else if (state == 2) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.txt_load_none_msg);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.noresult);
			retryButton.setVisibility(View.VISIBLE);
			retryButton.setOnClickListener(null);
			// onTouch returns true, so the overlay takes every touch while the no-result image
			// shows; the button itself stays inert here.
			touchView.setOnTouchListener(this);
		} else if (state == 3) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.txt_load_none_right_now_msg);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.norefresh);
			retryButton.setVisibility(View.VISIBLE);
			// PromotionStateRunnable runs 500 ms later on the UI thread, with this activity.
			retryButton.postDelayed(new PromotionStateRunnable(this), 500);
			touchView.setOnTouchListener(this);
		}
		// Any state other than 0, including values outside -1 to 3, leaves the overlay visible.
		if (state == 0) {
			touchView.setVisibility(View.GONE);
		} else {
			touchView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 获取促销活动列表
	 */
	final void loadPromotions(boolean appendMode, Integer cityId, String keyword) {
		// Each load draws a fresh random id, which is passed to the response handler together with
		// appendMode.
		requestId = new Random().nextInt();
		Object pageNumberObject = request.getParams().get("page_number");
		int pageNumber;
		// Worked case: a stored page 3 with appendMode gives page 4, while a non-append call, or
		// no stored page yet, gives page 1.
		if (pageNumberObject != null && appendMode) {
			pageNumber = ((Integer) pageNumberObject).intValue() + 1;
		} else {
			pageNumber = 1;
		}
		request.putParam("page_number", pageNumber);
		// Only a fresh load resets the page size to 10, clears bank_id and sets city, keyword and
		// has_next; appended pages keep the filters already in the params.
		if (!appendMode) {
			request.putParam("page_size", 10);
			request.putParam("bank_id", null);
			request.putParam("city_id", cityId);
			request.putParam("keyword", keyword);
			request.putParam("has_next", 1);
		}
		HttpClientUtil.requestAsync(request, this, new PromotionResponseHandler(this, this.requestId, appendMode),
				new PromotionErrorHandler(this));
	}

	final void showFooterLoading() {
		footerProgress.setVisibility(View.VISIBLE);
		footerText.setText(R.string.load_next_page_loading_txt);
	}

	final void showFooterNoMore() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText(R.string.have_no_more_data_load);
	}

	final void showFooterNoNetwork() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText(R.string.txt_load_none_right_now_msg);
	}

	public final boolean hasData() {
		// False while the adapter is missing or holds no items.
		return adapter != null && adapter.getCount() > 0;
	}

	Handler handler = new Handler();
	int requestId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promotion_list);
		refreshListView = (PullToRefreshListView) findViewById(R.id.lv_promotion_list);
		listContainer = (RelativeLayout) refreshListView.getParent();
		listView = refreshListView.getRefreshableView();
		listView.setVerticalScrollBarEnabled(false);
		// A cache color hint of 0 is transparent.
		listView.setCacheColorHint(0);
		listView.setFooterDividersEnabled(true);
		headerImage = (ImageView) findViewById(R.id.iv_promotion_header);
		loadingBar = (ProgressBar) findViewById(R.id.pb_state_loading);
		statusText = (TextView) findViewById(R.id.tv_state_info);
		retryButton = (ImageView) findViewById(R.id.iv_state_retry);
		touchView = (View) loadingBar.getParent();
		footerView = getLayoutInflater().inflate(R.layout.load_next_page_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progressBar_load_more);
		footerText = (TextView) footerView.findViewById(R.id.load_more);
		// The footer is not selectable, and 8 is View.GONE, so it starts hidden.
		listView.addFooterView(footerView, null, false);
		footerView.setVisibility(8);
		adapter = new PromotionGridAdapter(this);
		listView.setAdapter(adapter);
		if (AndroidUtils.isNetworkAvailable(this)) {
			CityInfo city = CreditCardApp.instance.getSelectedCity();
			// With no selected city, city id 0 is sent.
			loadPromotions(false, city != null ? city.getId() : 0, "");
			updateState(-1);
			refreshListView.setRefreshing();
			lastRefreshTime = SyncVersions.getPromotionUpdateTime();
			Date date = new Date();
			// A stored time of 0 or less leaves the label showing the current time.
			if (lastRefreshTime > 0) {
				date.setTime(lastRefreshTime);
			}
			String info = String.format(getString(R.string.label_last_refresh_time_ph), new Object[] { date });
			refreshListView.setLastUpdatedLabel(info);
		} else {
			// Offline: the overlay is hidden and the list is left to PromotionLoader on its own
			// thread.
			updateState(0);
			new Thread(new PromotionLoader(this)).start();
		}
		headerImage.setOnClickListener(new ScaleClickListener(this));
		refreshListView.setOnRefreshListener(new CityRefreshCallback(this));
		refreshListView.setOnLoadMoreListener(new LoadMoreCallback(this));
		listView.setOnItemClickListener(new PromotionListItemClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		SyncVersions.setPromotionUpdateTime(lastRefreshTime);
		// Saves only while AppData is not loaded and the list has items; for example, 35 items
		// save the first 20 and 8 items save all 8.
		if (!AppData.isLoaded() && adapter != null && adapter.getCount() > 0) {
			int maxCount = 20;
			int promotionCount = adapter.getCount();
			ArrayList promotionList = new ArrayList(
					adapter.getPromotions().subList(0, promotionCount > maxCount ? maxCount : promotionCount));
			new PromotionDao().replaceAll(promotionList);
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request code 1001 with a selected city, the city id and name go to prefs, page 1 is
		// reloaded and the footer shows loading; with no city nothing happens.
		if (requestCode == 1001) {
			CityInfo city = CreditCardApp.instance.getSelectedCity();
			if (city != null) {
				PrefsUtil.putLong("city_id", city.getId());
				PrefsUtil.putString("city_name", city.getName());
				loadPromotions(false, city.getId(), "");
				showFooterLoading();
			}
		}
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_state_retry) {
			CityInfo city = CreditCardApp.instance.getSelectedCity();
			loadPromotions(false, city != null ? city.getId() : 0, "");
			updateState(-1);
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Consumes the event so it never reaches the views under the overlay.
		return true;
	}

	@Override
	public void onDone() {
		// Shows the refresh header and reloads page 1 for the selected city, or for city 0 when
		// none is selected.
		refreshListView.setRefreshing();
		CityInfo city = CreditCardApp.instance.getSelectedCity();
		loadPromotions(false, city != null ? city.getId() : 0, "");
	}
}
