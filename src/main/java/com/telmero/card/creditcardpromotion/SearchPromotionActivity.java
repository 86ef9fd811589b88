/*
 * Search screen for card promotions. It sends paged promotion_list requests built from a keyword,
 * a city id and bank ids, and shows the results in a pull-to-refresh list with a load-more footer.
 * A slide-down panel hosts the city and bank list activities through a LocalActivityManager; when
 * one finishes, finishFromChild reads its choice and reruns the search. requestParams holds the
 * paging state shared with the listeners. requestId marks the newest request so that
 * SearchResponseHandler drops replies to older ones.
 */
package com.telmero.card.creditcardpromotion;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.adapter.PromotionGridAdapter;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.view.PullToRefreshListView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.Date;
import java.util.Random;

public class SearchPromotionActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
	private CityInfo city;
	private String bankIds;

	/**
	 * A random id is set before each request is sent; SearchResponseHandler compares against it,
	 * so only the newest reply updates the list.
	 */
	int requestId;
	private ProgressBar progressBar4;
	private TextView emptyText;
	private ImageView retryButton;
	/**
	 * Parent of the progress bar, laid over the list; only state 0 hides it.
	 */
	private View mask;

	private int	cityId;

	private String keyword;

	/**
	 * Runs the embedded city and bank list activities, whose windows the click listeners add to
	 * containerLayout under the tags citylist and banklist.
	 */
	LocalActivityManager localActivityManager;
	FrameLayout	containerLayout;
	/**
	 * Layer behind the panel; a touch on it closes the panel.
	 */
	View shadow;

	private ObjectAnimator slideAnimator;

	/**
	 * The distance the panel slides, set in onCreate. For example, a 1920 px screen with a 144 px
	 * title bar and 100 dp = 300 px gives 1476 px.
	 */
	private int panelHeight;

	private RelativeLayout cityBox;
	private TextView cityText;

	private RelativeLayout bankBox;

	ImageView cityArrow;
	ImageView cityIndicator;

	ImageView bankArrow;
	ImageView bankIndicator;

	private RelativeLayout listParent;
	PullToRefreshListView refreshListView;
	ListView listView;
	PromotionGridAdapter adapter;
	View footerView;

	TextView footerText;
	ProgressBar footerProgress;

	@Override
	protected final int getLayoutId() {
		return R.layout.search_promotion_activity;
	}

	@Override
	protected final void initViews() {
		super.initViews();

		leftButton.setVisibility(View.GONE);
		leftIcon.setVisibility(View.GONE);
		rightIcon.setVisibility(View.GONE);
		titleText.setVisibility(View.GONE);

		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.ss_restore_search_term);
		rightButton.setTextColor(this.getResources().getColor(R.color.ss_restore_search_term_text));
		rightButton.setBackgroundResource(R.drawable.ss_restore_search_term);

		int padding = AndroidUtils.dpToPx(this, 10);
		inputField.setVisibility(View.VISIBLE);
		inputField.setPadding(padding, 0, 0, 0);
		inputField.setHint(R.string.home_top_edittext_hint);
		inputField.setHintTextColor(this.getResources().getColor(R.color.home_top_edittext_hint_text));
		inputField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ss_search_term_icon, 0, 0, 0);
		inputField.setCompoundDrawablePadding(padding / 2);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputField.getLayoutParams();
		layoutParams.setMargins(padding / 2, 0, padding, 0);
		layoutParams.addRule(RelativeLayout.ALIGN_TOP, rightButton.getId());
		layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, rightButton.getId());
		layoutParams.addRule(RelativeLayout.LEFT_OF, rightButton.getId());
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		inputField.setLayoutParams(layoutParams);
	}

	// -1: loading, 0: results shown, 1: request failed, 2: no results, 3: no network
	void setState(int state) {
		// States -1 and 0 leave the retry listener, the mask's touch handler and the empty text as
		// they were last set.
		if (state == -1) {
			progressBar4.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.INVISIBLE);
			retryButton.setVisibility(View.INVISIBLE);
		} else if (state == 0){
			progressBar4.setVisibility(View.INVISIBLE);
			emptyText.setVisibility(View.INVISIBLE);
			retryButton.setVisibility(View.INVISIBLE);
		} else if (state == 1) {
			progressBar4.setVisibility(View.INVISIBLE);
			emptyText.setText(R.string.rl_network_error);
			emptyText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.rl_retry_small);
			retryButton.setVisibility(View.VISIBLE);
			retryButton.setOnClickListener(this);
			mask.setOnTouchListener(null);
		} else if (state == 2) {
			progressBar4.setVisibility(View.INVISIBLE);
			emptyText.setText(R.string.pl_search_state_empty);
			emptyText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.rl_re_search);
			retryButton.setVisibility(View.VISIBLE);
			retryButton.setOnClickListener(null);
			mask.setOnTouchListener(this);
		} else if (state == 3) {
			progressBar4.setVisibility(View.INVISIBLE);
			emptyText.setText(R.string.pl_search_state_no_network);
			emptyText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.rl_network_error);
			retryButton.setVisibility(View.VISIBLE);
			// After 500 ms the page moves to state 1, which makes the retry button work again.
			retryButton.postDelayed(new SearchStateRunnable(this), 500L);
			mask.setOnTouchListener(this);
		}

		if (state == 0) {
			mask.setVisibility(View.GONE);
		} else {
			mask.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Slides the panel open or shut over 500 ms by animating containerLayout's translationY. It
	 * returns at once while a slide is running or when the panel is already in the asked-for
	 * state, so repeated calls change nothing.
	 */
	void togglePanel(boolean on) {
		if (slideAnimator != null && slideAnimator.isRunning()) return;
		if (containerLayout.getVisibility() == View.VISIBLE && on == true) return;
		if (containerLayout.getVisibility() == View.GONE && on == false) return;

		// When opening, the container and shadow are made visible before the slide so the movement
		// shows. When closing, only the arrows and indicators are reset here, and visibility is
		// left to the listener added below.
		if (on) {
			containerLayout.setVisibility(View.VISIBLE);
			shadow.setVisibility(View.VISIBLE);
		}
		else {
			cityIndicator.setVisibility(View.GONE);
			cityArrow.setImageResource(R.drawable.ss_slide_arrow_arrow_down);
			bankArrow.setImageResource(R.drawable.ss_slide_arrow_arrow_down);
			bankIndicator.setVisibility(View.GONE);
		}

		// With panelHeight 1476, opening moves from -1476 to 0 and closing moves from 0 to -1476.
		slideAnimator = ObjectAnimator.ofFloat(containerLayout, "translationY", on ? -panelHeight : 0, on ? 0 : -panelHeight).setDuration(500L);
		ViewHelper.setPivotY(containerLayout, 0);
		slideAnimator.start();
		slideAnimator.addListener(new SearchHideAnimatorListener(this, on));
	}

	/**
	 * Shared request state: paging, filters and has_next. LoadMoreListener and
	 * SearchResponseHandler also read and write it.
	 */
	ApiRequest	requestParams = new ApiRequest("promotion_list", "");

	@SuppressWarnings("boxing")
	private void requestPromotions(boolean append, String bankIds, Integer cityId, String keyword) {
		int requestId = (new Random()).nextInt();
		this.requestId = requestId;
		Object pageNo = requestParams.getParams().get("page_number");
		if (pageNo != null && append) pageNo = (Integer) pageNo + 1;
		else pageNo = 1;

		requestParams.putParam("page_number", pageNo);
		if (!append) {
			requestParams.putParam("page_size", 10);
			requestParams.putParam("bank_id", bankIds);
			requestParams.putParam("city_id", cityId);
			requestParams.putParam("keyword", keyword);
			// has_next starts at 1, so load-more stays allowed until the first reply says
			// otherwise.
			requestParams.putParam("has_next", 1);
		}
		// Success goes to a SearchResponseHandler bound to this requestId and append flag; failure
		// goes to SearchErrorHandler.
		HttpClientUtil.requestAsync(requestParams, this, new SearchResponseHandler(this, requestId, append), new SearchErrorHandler(this));
	}

	/**
	 * Takes the keyword from the input field and searches with the stored bankIds and cityId.
	 * State 0 first clears any overlay. A fresh search also shows the refresh header and scrolls
	 * to the top, while an append leaves the scroll position alone.
	 */
	final void loadPromotions(boolean append) {
		setState(0);

		AndroidUtils.hideKeyboard(this, inputField);
		keyword = inputField.getText().toString();
		requestPromotions(append, bankIds, cityId, keyword);
		if (!append) {
			refreshListView.setRefreshing();
			listView.setSelection(0);
		}
	}

	@Override
	public void finishFromChild(Activity child) {
		Intent intent = child.getIntent();
		city = (CityInfo) intent.getParcelableExtra("city_info");
		if (city != null) {
			cityId = city.getId();
			cityText.setText(city.getName());
		}

		String bankIds = intent.getStringExtra("bank_ids");
		if (bankIds != null) {
			this.bankIds = bankIds;
		}
		loadPromotions(false);
		togglePanel(false);
	}

	@Override
	public void onBackPressed() {
		if (localActivityManager != null) {
			localActivityManager.destroyActivity("banklist", true);
			localActivityManager.destroyActivity("citylist", true);
		}
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.retry_btn) {
			requestPromotions(false, null, cityId, "");
			setState(-1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created first, because the panel listeners start the embedded lists through it.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);

		containerLayout = (FrameLayout) findViewById(R.id.container);
		shadow = findViewById(R.id.ss_mask);

		cityText = (TextView) findViewById(R.id.ss_city);
		cityBox = (RelativeLayout) cityText.getParent();

		bankBox = (RelativeLayout) findViewById(R.id.ss_bank).getParent();

		cityArrow = (ImageView) findViewById(R.id.ss_city_arrow);
		cityIndicator = (ImageView) findViewById(R.id.ss_city_indicator);

		bankArrow = (ImageView) findViewById(R.id.ss_bank_arrow);
		bankIndicator = (ImageView) findViewById(R.id.ss_bank_indicator);

		refreshListView = (PullToRefreshListView) findViewById(R.id.search_list);
		listParent = (RelativeLayout) refreshListView.getParent();
		listView = refreshListView.getRefreshableView();
		listView.setVerticalScrollBarEnabled(false);

		progressBar4 = (ProgressBar) findViewById(R.id.pl_progressBar4);
		emptyText = (TextView) findViewById(R.id.pl_empty_info);
		retryButton = (ImageView) findViewById(R.id.retry_btn);
		mask = (View) progressBar4.getParent();

		final View titleBox = (View) cityBox.getParent();
		// measure(0, 0) uses unspecified specs, which gives the title bar's wanted height before
		// layout has run.
		titleBox.measure(0, 0);
		panelHeight = AndroidUtils.getScreenHeight(this) - titleBox.getMeasuredHeight() - AndroidUtils.dpToPx(this, 100);

		footerView = getLayoutInflater().inflate(R.layout.pull_to_refresh_foot, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.prl_footer_progressBar);
		footerText = (TextView) footerView.findViewById(R.id.prl_footer_text);
		// The footer is added before setAdapter and is not selectable. It stays gone until a reply
		// decides whether to show it.
		listView.addFooterView(footerView, null, false);
		footerView.setVisibility(View.GONE);

		adapter = new PromotionGridAdapter(this);
		listView.setAdapter(adapter);

		CityInfo city = CreditCardApp.instance.getSelectedCity();
		// this.city is never null after this line, so the check below always passes. With no
		// selected city, the id is whatever a new CityInfo holds.
		this.city = new CityInfo();
		if (city != null) {
			cityText.setText(city.getName());
			this.city.setId(city.getId());
			this.city.setName(city.getName());
		}

		inputField.setOnClickListener(new ClosePanelListener(this));
		rightButton.setOnClickListener(new ResetSearchListener(this));

		cityBox.setOnClickListener(new CityClickListener(this));
		bankBox.setOnClickListener(new BankClickListener(this));

		refreshListView.setOnRefreshListener(new SearchRefreshListener(this));
		refreshListView.setOnLoadMoreListener(new LoadMoreListener(this));

		listView.setOnItemClickListener(new PromotionItemClickListener(this));

		shadow.setOnTouchListener(new PanelTouchListener(this));

		keyword = getIntent().getStringExtra("keyword");
		if (!TextUtils.isEmpty(keyword)) {
			inputField.setText(keyword);
		}

		if (this.city != null) cityId = this.city.getId();
		bankIds = PrefsUtil.getString("bank_ids");
		// The first search bypasses loadPromotions, so the intent's keyword is used as given and
		// the loading overlay (-1) is shown instead of state 0.
		requestPromotions(false, bankIds, cityId, keyword);
		refreshListView.setRefreshing();
		refreshListView.setLastUpdatedLabel(String.format(getString(R.string.prl_last_refresh), new Date()));
		setState(-1);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
