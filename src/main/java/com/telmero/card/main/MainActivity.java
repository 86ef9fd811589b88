/*
 * Main screen: five tab activities run inside a LocalActivityManager, and their decor views sit as
 * pages of a ViewPagerWithIndicator under a title bar with a city label and a more icon. A city
 * change, from the picker (request 1002) or from a GPS broadcast dialog, is stored in the app
 * object and in preferences, then forwarded to the promotion tab as request 1001. A polling thread
 * shows a first-launch prompt layer once the promotion tab has data, and a named timer checks the
 * special column. Pressing back twice within two seconds tears everything down and may end the
 * process.
 */
package com.telmero.card.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.bankclientservice.BankClientActivity;
import com.telmero.card.common.CityListActivity;
import com.telmero.card.creditcardpayback.PaybackMainActivity;
import com.telmero.card.creditcardpromotion.PromotionActivity;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.handlecard.HandlerCardActivity;
import com.telmero.card.listener.PageChangeListener;
import com.telmero.card.more.MoreActivity;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.specialcolumn.SpecialColumnActivity;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.util.TimerManager;
import com.telmero.card.view.TabInfo;
import com.telmero.card.view.ViewPagerWithIndicator;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Time of the last back press that showed the exit toast; it starts at 0, so the first press
	 * never exits.
	 */
	private long lastBackPressTime;

	protected Button leftButton;
	protected ImageView leftIcon;
	protected Button rightButton;
	protected TextView cityText; // 城市名称
	protected ImageView moreIcon;

	ViewPagerWithIndicator viewPager;
	LocalActivityManager activityManager;

	private GPSLocatedReceiver gpsReceiver;

	/**
	 * Read by the PromotionPollTask thread as its loop condition; onDestroy clears it to stop that
	 * thread.
	 */
	boolean running = true;
	/**
	 * Created along with the activity, so posted tasks such as ShowIndicatorTask and HasDataTask
	 * run on the main thread.
	 */
	Handler handler = new Handler();

	/**
	 * Entry i must name the tab added i-th in onCreate, because PageSelectListener maps a page
	 * index to its tab activity through this array.
	 */
	static final String[] tabTags = new String[]{
			"promotion", "payback", "handlercard",
			"client", "specialcolumn"
	};

	/**
	 * A single request object is reused on every timer tick; TimestampListener sets its timestamp
	 * before each send.
	 */
	ApiRequest hasDataRequest = new ApiRequest("special_column_hasdata");

	/**
	 * Registered in onCreate only while GPS has no city yet; it offers a switch when the located
	 * city differs from the selected one.
	 */
	public class GPSLocatedReceiver extends BroadcastReceiver {
		final MainActivity activity;

		public GPSLocatedReceiver(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing city_id reads as 0.
			int cityId = intent.getIntExtra("city_id", 0);
			CityInfo cityInfo = CreditCardApp.instance.getSelectedCity();

			// The dialog shows when nothing is selected yet or when the ids differ; a broadcast
			// for the already selected city is ignored.
			if (cityInfo == null || cityInfo.getId() != cityId) {
				String cityName;
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				// Not cancelable, so the user must either confirm or cancel.
				builder.setCancelable(false);
				cityName = intent.getStringExtra("city_name");
				builder.setTitle(R.string.tip_whether_to_continue).setMessage("GPS定位在" + cityName + ",是否切换")
						.setPositiveButton(R.string.confirm, new ConfirmCityListener(this, cityId, cityName))
						.setNegativeButton(R.string.cancel, new CancelCityListener(this));
				builder.show();
			}
		}
	}

	/**
	 * The id becomes the key later used by getActivity and destroyActivity, so it must match
	 * tabTags.
	 */
	private View startTab(String id, Intent intent) {
		Window window = activityManager.startActivity(id, intent);
		return window.getDecorView();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful pick from the city label (1002) is handled; other codes and cancelled
		// picks change nothing.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1002) { // 选择城市
				CreditCardApp.instance.setSelectedCity((CityInfo) data.getParcelableExtra("city_info"));
				PrefsUtil.putLong("city_id", CreditCardApp.instance.getSelectedCity().getId());
				PrefsUtil.putString("city_name", CreditCardApp.instance.getSelectedCity().getName());
				// The promotion tab is started in onCreate, so it exists here; it gets the same
				// data under request 1001 so it can react to the new city.
				PromotionActivity promotionActivity = (PromotionActivity) activityManager.getActivity("promotion");
				promotionActivity.onActivityResult(1001, resultCode, data);
				cityText.setText(CreditCardApp.instance.getSelectedCity().getName());
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.moreIcon: // 更多
				Intent intent = new Intent(MainActivity.this, MoreActivity.class);
				startActivity(intent);
				break;
			case R.id.cityText: // 选择城市
				// The picked city comes back through onActivityResult with request 1002.
				startActivityForResult(new Intent(MainActivity.this, CityListActivity.class), 1002);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Umeng: Auto update, when wifi enabled only: false
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);

		View titleLayout = findViewById(R.id.title);
		titleLayout.setBackgroundColor(getResources().getColor(R.color.bar_color));

		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.rightButton);
		leftIcon = (ImageView) findViewById(R.id.leftIcon);
		moreIcon = (ImageView) findViewById(R.id.moreIcon);
		cityText = (TextView) findViewById(R.id.cityText);

		leftButton.setVisibility(View.GONE);
		leftIcon.setImageResource(R.drawable.location_normal);
		rightButton.setVisibility(View.GONE);
		moreIcon.setImageResource(R.drawable.more_normal);
		// set margins of moreIcon
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) moreIcon.getLayoutParams();
		// Right margin of 10dp, converted to pixels for this screen.
		mlp.rightMargin = AndroidUtils.dpToPx(this, 10);
		moreIcon.setLayoutParams(mlp);
		moreIcon.setOnClickListener(this);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.cityText.getLayoutParams();
		// Places the city label to the right of the location icon.
		params.addRule(RelativeLayout.RIGHT_OF, this.leftIcon.getId());
		params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		this.cityText.setLayoutParams(params);
		this.cityText.setGravity(Gravity.BOTTOM);
		int _10dp = AndroidUtils.dpToPx(this, 10);
		// 10dp of left padding, and half of that at the bottom, rounded down by integer division.
		this.cityText.setPadding(_10dp, 0, 0, _10dp / 2);
		this.cityText.setTextSize(15);

		// true puts the manager in single mode; dispatchCreate restores the embedded activities'
		// saved state.
		activityManager = new LocalActivityManager(this, true);
		activityManager.dispatchCreate(savedInstanceState);
		viewPager = (ViewPagerWithIndicator) this.findViewById(R.id.pager);

		// Tabs are added in tabTags order: page 0 is promotion and page 1 is payback, which
		// onNewIntent and the poll task rely on.
		View promotionView = startTab("promotion", new Intent(this, PromotionActivity.class));
		TabInfo promotionTab = new TabInfo();
		promotionTab.title = getString(R.string.entry_promotion);
		promotionTab.view = promotionView;
		viewPager.addTab(promotionTab);

		View subsidyView = startTab("payback", new Intent(this, PaybackMainActivity.class));
		TabInfo subsidyTab = new TabInfo();
		subsidyTab.title = getString(R.string.caption_subsidy);
		subsidyTab.view = subsidyView;
		viewPager.addTab(subsidyTab);

		View handlerView = startTab("handlercard", new Intent(this, HandlerCardActivity.class));
		TabInfo handlerTab = new TabInfo();
		handlerTab.title = getString(R.string.caption_handler);
		handlerTab.view = handlerView;
		viewPager.addTab(handlerTab);

		View callView = startTab("client", new Intent(this, BankClientActivity.class));
		TabInfo callTab = new TabInfo();
		callTab.title = getString(R.string.caption_call);
		callTab.view = callView;
		viewPager.addTab(callTab);

		View specialColumnView = startTab("specialcolumn", new Intent(this, SpecialColumnActivity.class));
		TabInfo specialColumnTab = new TabInfo();
		specialColumnTab.title = getString(R.string.caption_special_column);
		specialColumnTab.view = specialColumnView;
		viewPager.addTab(specialColumnTab);

		// 默认显示第0页
		viewPager.setCurrentItem(0);
		// PageChangeListener forwards page selections to PageSelectListener, which toggles the
		// city label and clears tab highlights.
		viewPager.setOnPageChangeListener(new PageChangeListener(viewPager, new PageSelectListener(this)));

		// 注册接收GPS定位完成的消息
		if (CreditCardApp.instance.getCurrentCity() == null) {
			// The receiver exists only when GPS has not yet produced a city. It is unregistered on
			// the double-back exit or, failing that, in onDestroy.
			gpsReceiver = new GPSLocatedReceiver(this);
			// The filter action must match the broadcast sent when a GPS city is found.
			IntentFilter filter = new IntentFilter("action.gps.location.update");
			registerReceiver(gpsReceiver, filter);
		}

		CityInfo cityInfo = CreditCardApp.instance.getSelectedCity();
		// With no selected city, the label keeps its layout text until a city is chosen.
		if (cityInfo != null) {
			cityText.setText(cityInfo.getName()); // use selected city, if selected.
		}
		cityText.setOnClickListener(this);

		final View promptLayout = findViewById(R.id.prompt_layout);

		long firstLoadTime = PrefsUtil.getLong("first_load_v2.0.2");
		// 0 means the prompt has never been dismissed. The poller shows it once promotion data
		// arrives, and DismissOnTouchListener writes the key so later launches take the else
		// branch.
		if (firstLoadTime == 0) {
			new Thread(new PromotionPollTask(this, promptLayout)).start();
			promptLayout.setOnTouchListener(new DismissOnTouchListener(this));
		} else {
			promptLayout.setVisibility(View.GONE);
		}

		// The timer name must match the cancelTimer call in onDestroy.
		TimerManager.scheduleTimer("specialcolumn", new TimestampListener(this));
	}

	@Override
	protected void onDestroy() {
		// Cleared first so the poll thread leaves its loop at its next check, about 20 ms later.
		running = false;
		super.onDestroy();
		activityManager.dispatchDestroy(isFinishing());
		TimerManager.cancelTimer("specialcolumn");
		// Null when GPS already had a city at creation, or when the back-button exit already
		// unregistered it; the check avoids unregistering twice.
		if (gpsReceiver != null) {
			unregisterReceiver(gpsReceiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// E.g. a first press at 10000 ms records the time. A second press at 11500 ms (1500 ≤
			// 2000) exits, while one at 12500 ms shows the toast again and restarts the window.
			if ((System.currentTimeMillis() - lastBackPressTime) <= 2000) {
				if (activityManager != null) {
					// Each embedded tab is destroyed by the tag it was started with.
					activityManager.destroyActivity("client", true);
					activityManager.destroyActivity("handlercard", true);
					activityManager.destroyActivity("payback", true);
					activityManager.destroyActivity("promotion", true);
					activityManager.destroyActivity("specialcolumn", true);
				}

				if (gpsReceiver != null) {
					unregisterReceiver(gpsReceiver);
					// Nulled so that onDestroy does not unregister it a second time.
					gpsReceiver = null;
				}

				CreditCardDbHelper.closeAll(); //关闭所有数据库

				finish();

				// 没有下载服务在运行时, 完全退出软件
				ActivityManager activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
				// At most 30 running services are checked.
				List<ActivityManager.RunningServiceInfo> list = activityMgr.getRunningServices(30);
				boolean downloading = false;
				for (ActivityManager.RunningServiceInfo serviceInfo : list) {
					if ("com.telmero.card.more.AppDownloadService".equals(serviceInfo.service.getClassName())) {
						downloading = true;
						break;
					}
				}

				// The process is ended only when the download service is not among them; otherwise
				// only this activity finishes and the process keeps running.
				if (!downloading) {
					int pid = android.os.Process.myPid();
					System.exit(0);
					android.os.Process.killProcess(pid);
				}
			} else {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}

			// Back is consumed in both cases, so the default back handling never runs.
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// An intent with payback=true delivered to the running instance switches to page 1, the
		// payback tab.
		boolean paybackTab = intent.getBooleanExtra("payback", false);
		if (paybackTab) {
			viewPager.setCurrentItem(1);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The embedded tab activities receive pause, resume and stop only through these dispatch
		// calls.
		activityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityManager.dispatchResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		activityManager.dispatchStop();
	}
}
