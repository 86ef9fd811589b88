/*
 * Paged list of collected promotions, with pull-to-refresh and load-more. One ApiRequest serves
 * the whole screen and is changed in place: a refresh resets it to page 1 and fills in the other
 * parameters, while load-more only increases page_number. Each load stores a new random
 * requestToken and passes it, along with the kind of load, to PromotionLoadCallback. The callbacks
 * then drive setFooterState for the full-screen status area and the footer* methods for the list
 * footer.
 */
package com.telmero.card.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.adapter.PromotionListAdapter;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.view.PullToRefreshListView;

import java.util.Date;
import java.util.Random;

/**
 * 优惠收藏
 */
public class PromotionCollectionActivity extends BaseActivity  implements View.OnClickListener, View.OnTouchListener {
	PullToRefreshListView refreshListView;
	private ListView listView;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	private View listContainer;
	private ProgressBar loadingProgress;
	private TextView statusText;
	private ImageView retryImage;
	PromotionListAdapter promotionAdapter;
	/**
	 * Replaced by a new random int on every loadPage call; each callback is given the value for
	 * its own request and can compare it with this field.
	 */
	int requestToken;
	/**
	 * Reused for every page, so the parameters set on a refresh stay in place for later load-more
	 * requests.
	 */
	ApiRequest request = new ApiRequest("promotion_collect", "");

	// -1: loading, 0: hidden, 1..3: message with image
	void setFooterState(int state) {
		// States 2 and 3 set a listener that consumes every touch on the status container; state 1
		// removes that listener and makes the retry image clickable instead. State 3 also
		// schedules a PromotionReloadRunnable on the retry image 500 ms later.
		if (state == -1) {
			loadingProgress.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.INVISIBLE);
			retryImage.setVisibility(View.INVISIBLE);
		} else if (state == 0) {
			loadingProgress.setVisibility(View.INVISIBLE);
			statusText.setVisibility(View.INVISIBLE);
			retryImage.setVisibility(View.INVISIBLE);
		} else if (state == 1) {
			loadingProgress.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.device_offline);
			statusText.setVisibility(View.VISIBLE);
			retryImage.setBackgroundResource(R.drawable.reload_image);
			retryImage.setVisibility(View.VISIBLE);
			retryImage.setOnClickListener(this);
			listContainer.setOnTouchListener(null);
		} else if (state == 2) {
			loadingProgress.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.no_data);
			statusText.setVisibility(View.VISIBLE);
			retryImage.setBackgroundResource(R.drawable.arrow_down);
			retryImage.setVisibility(View.VISIBLE);
			retryImage.setOnClickListener(null);
			listContainer.setOnTouchListener(this);
		} else if (state == 3) {
			loadingProgress.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.cannot_connect_server);
			statusText.setVisibility(View.VISIBLE);
			retryImage.setBackgroundResource(R.drawable.no_network);
			retryImage.setVisibility(View.VISIBLE);
			retryImage.postDelayed(new PromotionReloadRunnable(this), 500);
			listContainer.setOnTouchListener(this);
		}
		// Only state 0 hides the status container; every other state shows it.
		if (state == 0) {
			listContainer.setVisibility(View.GONE);
		} else {
			listContainer.setVisibility(View.VISIBLE);
		}
	}

	void loadPage(boolean isLoadMore) {
		requestToken = new Random().nextInt();
		
		// A refresh always asks for page 1, while load-more adds one to the last page sent, so
		// after pages 1 and 2 the next load-more sends 3. If no page has been sent yet, load-more
		// also sends 1.
		Integer pageNumber = 1;
		Object pn = request.getParams().get("page_number");
		if (pn != null && isLoadMore) {
			pageNumber = (Integer) pn + 1;
		}
		request.putParam("page_number", pageNumber);
		// These are set only on refresh, with page_size 10; load-more uses the values left in the
		// shared request.
		if (!isLoadMore) {
			request.putParam("page_size", 10);
			request.putParam("openudid_imei", AndroidUtils.getDeviceId(this));
			request.putParam("username", PrefsUtil.getString("username"));
			request.putParam("has_next", 1);
		}
		
		HttpClientUtil.requestAsync(request, this, new PromotionLoadCallback(this,requestToken, isLoadMore), new PromotionLoadErrorCallback(this));
	}

	private void refreshList() {
		loadPage(false);
		setFooterState(-1);
	}

	void footerLoadEnd() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText(R.string.have_no_more_data_load);
	}

	void footerLoadFail() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText(R.string.load_data_failed);
	}

	void footerServerError() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText(R.string.cannot_connect_server);
	}
	
	@Override
    protected final int getLayoutId() {
        return R.layout.promotion_collection;
    }
	
	@Override
	protected final void initViews() {
		super.initViews();
		titleText.setText(R.string.promotion_collection);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 10000 with RESULT_OK reloads from page 1 and puts the footer into its
		// loading look.
		if(Activity.RESULT_OK == resultCode && 10000 == requestCode){
			loadPage(false);
			footerProgress.setVisibility(View.VISIBLE);
			footerText.setText(R.string.load_page_loading);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (R.id.retry == v.getId()) {
			refreshList();
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshListView = (PullToRefreshListView) findViewById(R.id.promotionList);
		listView = refreshListView.getRefreshableView();
		loadingProgress = (ProgressBar) findViewById(R.id.loading);
		statusText = (TextView) findViewById(R.id.status);
		retryImage = (ImageView) findViewById(R.id.retry);
		// The status views share one parent, which is the container that setFooterState shows,
		// hides and blocks touches on.
		listContainer = (View) loadingProgress.getParent();
		footerView = getLayoutInflater().inflate(R.layout.load_page, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.load_page_progress);
		footerText = (TextView) footerView.findViewById(R.id.load_page_text);
		// Added as a non-selectable footer that starts out hidden.
		listView.addFooterView(footerView, null, false);
		footerView.setVisibility(View.GONE);
		// The pull-to-refresh label starts with the time this screen was created, formatted into
		// the last_refresh string.
		String refreshTime = String.format(getString(R.string.last_refresh), new Date());
		refreshListView.setLastUpdatedLabel(refreshTime);
		
		promotionAdapter =new PromotionListAdapter(this);
		listView.setAdapter(promotionAdapter);
		refreshListView.setOnRefreshListener(new PromotionRefreshListener(this));
		refreshListView.setOnLoadMoreListener(new PromotionLoadMoreListener(this));
		listView.setOnItemClickListener(new PromotionItemClickListener(this));
		refreshList();
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Returning true consumes the touch, so input on the status container goes no further
		// while this listener is set.
		return true;
	}

}
