/*
 * Shows a pull-to-refresh list of credit card applications that it fetches from the server with
 * the "applycreditcard_list" request. A load starts in onCreate when the network is up, and again
 * from the refresh button, onDone or a pull-down. Each load stamps a new random requestId.
 * ApplyListCallback compares its own id with that field and drops replies from older loads, then
 * fills the adapter and shows the footer. ApplyListErrorCallback handles failures. The time of the
 * last successful refresh is read from SyncVersions in onCreate and written back in onDestroy.
 */
package com.telmero.card.handlecard;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.adapter.ApplyCreditAdapter;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.listener.ActionCallback;
import com.telmero.card.pojo.ApplyCreditInfo;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.SyncVersions;
import com.telmero.card.view.PullToRefreshListView;
import com.telmero.card.view.RefreshListener;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class ApplyCreditcardActivity extends BaseActivity implements
		View.OnClickListener, View.OnTouchListener, ActionCallback, RefreshListener {

	/**
	 * The Handler is bound to the thread that builds the activity, so runnables posted through it
	 * by RefreshRunnable run on the UI thread.
	 */
	Handler handler = new Handler();

	PullToRefreshListView pullListView;
	private RelativeLayout container;
	private ListView innerListView;
	/**
	 * The footer stays hidden until the first successful load, when ApplyListCallback makes it
	 * visible.
	 */
	View footerView;
	
	/**
	 * ApplyListCallback sets this text and hides footerProgress once the server reports has_next
	 * as 0.
	 */
	TextView footerText;
	ProgressBar footerProgress;

	ApplyCreditAdapter adapter;
	/**
	 * ApplyListCallback fills this from adapter.getItems() on each successful reply.
	 */
	List<ApplyCreditInfo> applyInfos;
	/**
	 * Time in milliseconds of the last successful refresh, or the value stored in SyncVersions if
	 * no load has finished yet.
	 */
	long lastUpdateTime;

	/**
	 * Id of the newest request. A success reply whose id differs is ignored, so only the latest
	 * load fills the list.
	 */
	int requestId;
	/**
	 * One request object is reused by every load. ApplyListCallback writes the server's has_next
	 * back into it.
	 */
	ApiRequest requestParams = new ApiRequest("applycreditcard_list", "");
	
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_applycredit;
	}

	/**
	 * Every call asks for page 1 with 20 rows, so a reload always replaces the list from the top
	 * and never appends a later page.
	 */
	private void loadApplyList() {
		// Each call makes a new random id. Callbacks created for earlier calls keep the old id, so
		// their success replies are skipped.
		requestId = (new Random()).nextInt();

		requestParams.getParams().get("page_number");
		requestParams.putParam("page_number", 1); // 页数
		requestParams.putParam("page_size",  20); // 每页显示的数量

		requestParams.putParam("openudid_imei",AndroidUtils.getDeviceId(this));
		requestParams.putParam("username", AppData.getUsername());

		requestParams.putParam("has_next", 1);
		System.out.println("到这里了么i3");
		// Both callbacks receive this activity and change its views and fields directly.
		HttpClientUtil.requestAsync(requestParams, this, new ApplyListCallback(this, requestId),
				new ApplyListErrorCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleText.setText(R.string.title_applycredit);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.button_refresh);
		rightButton.setOnClickListener(this);

		pullListView = (PullToRefreshListView) findViewById(R.id.applycredit_listview);
		container = (RelativeLayout) pullListView.getParent();

		pullListView.setOnRefreshListener(this);
		innerListView = pullListView.getRefreshableView();
		innerListView.setVerticalScrollBarEnabled(false);
		innerListView.setCacheColorHint(0x00000000); // 设置列表的缓存颜色

		innerListView.setFooterDividersEnabled(true);

		footerView = getLayoutInflater().inflate(R.layout.listview_footer,null);

		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress_bar);
		footerText = (TextView) footerView.findViewById(R.id.footer);

		// The footer is added before setAdapter, which older Android versions require. Passing
		// false makes it non-selectable.
		innerListView.addFooterView(footerView, null, false);
		footerView.setVisibility(View.GONE);

		// 设置数据源
		adapter = new ApplyCreditAdapter(this);
		innerListView.setAdapter(adapter);

		// With a network: start the load, show the refresh spinner, and label the last update from
		// the stored time. If no time is stored (0 or less), the label shows the current time
		// instead.
		if (AndroidUtils.isNetworkAvailable(this)) {
			loadApplyList();
			pullListView.setRefreshing();

			lastUpdateTime = SyncVersions.getPromotionUpdateTime();

			Date curDate = new Date();
			if (lastUpdateTime > 0) {
				curDate.setTime(lastUpdateTime);
			}

			String refreshTip = String.format(getString(R.string.txt_last_update), curDate);
			pullListView.setLastUpdatedLabel(refreshTip);

		} else {
			// With no network no request is made. The thread only posts an adapter refresh through
			// the handler, and the refresh spinner is never started.
			new Thread(new RefreshRunnable(this)).start();
		}
	}

	@Override
	protected void onDestroy() {
		// This saves whatever lastUpdateTime holds: the time of a success reply, the value loaded
		// in onCreate, or 0 if neither happened.
		SyncVersions.setPromotionUpdateTime(lastUpdateTime);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Only the title's right button is handled. It reloads without turning on the
		// pull-to-refresh spinner.
		switch (v.getId()) {
		case R.id.rightButton:
			loadApplyList();
			break;

		}
	}

	@Override
	public final void onDone() {
		// The spinner is shown before the request so that the callbacks have a refresh to finish.
		pullListView.setRefreshing();
		loadApplyList();
	}

	/** Pull-down reload: the same as onDone. */
	@Override
	public final void onRefresh() {
		onDone();
	}

	/**
	 * Returns true, so any view this listener is attached to consumes every touch event.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
