/*
 * Shows one promotion's detail and shares it. onCreate binds the views, sizes the banner to the
 * screen width, attaches the button listeners and then calls loadDetail. loadDetail asks the
 * promotion_detail API for the prefer_id extra, handing the reply to DetailLoadedCallback and the
 * failure to NetworkCheckCallback. setState switches the loading overlay and enables the menu and
 * report buttons only once loaded. The helper classes get this activity and reach its
 * package-visible fields, such as promotion, which onItemClick reads to build the text for the
 * tapped position. Pressing back sets RESULT_OK for the caller.
 */
package com.telmero.card.creditcardpromotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.common.SinaWeiboActivity;
import com.telmero.card.common.TencentWeiboActivity;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.PromotionDetail;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;

public class PromotionDetailActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Never assigned in this class, yet onItemClick dereferences it, so it must be loaded before
	 * any share position is tapped.
	 */
	PromotionDetail promotion;
	ImageView logoImage;
	ImageView bannerImage;
	TextView nameText;
	TextView summaryText;
	TextView startTimeText;
	TextView endTimeText;
	WebView contentWebView;
	private Button applyButton;
	Button actionButton;
	private TextView detailLinkText;
	Dialog menuDialog;
	private TextView toggleButton;
	TextView reportButton;
	View termsView;
	View contentView;
	int statusCode;
	Handler handler = new Handler();
	/**
	 * Dismissed at the end of every onItemClick whenever it is not null.
	 */
	Dialog termsDialog;
	private View stateContainer;
	private ProgressBar loadingBar;
	/** 状态提示文字 */
	private TextView statusText;
	/** 重载按钮 */
	private ImageView retryButton;

	private void loadDetail() {
		setState(-1);
		// -1 marks a missing extra: without prefer_id the screen goes straight to state 2 and
		// sends no request.
		long preferId = getIntent().getLongExtra("prefer_id", -1);
		if (preferId != -1) {
			ApiRequest request = new ApiRequest("promotion_detail", "");
			request.putParam("id", preferId);
			request.putParam("openudid_imei", AndroidUtils.getDeviceId(this));
			request.putParam("username", PrefsUtil.getString("username"));
			// The state stays -1 until one of the callbacks changes it.
			HttpClientUtil.requestAsync(request, this, new DetailLoadedCallback(this), new NetworkCheckCallback(this));
		} else {
			setState(2);
		}
	}

	/**
	 * state: -1 loading, 0 loaded, 1 retry, 2 no result, 3 nothing new
	 */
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
			statusText.setText(R.string.txt_load_retry_msg);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.btn_retry);
			retryButton.setVisibility(View.VISIBLE);
			retryButton.setOnClickListener(this);
		} else if (state == 2) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.txt_load_none_msg);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.noresult);
			retryButton.setVisibility(View.VISIBLE);
			// Unlike state 1, state 2 leaves the button inert, and this screen adds no
			// touch-blocking listener in any state.
			retryButton.setOnClickListener(null);
		} else if (state == 3) {
			loadingBar.setVisibility(View.INVISIBLE);
			statusText.setText(R.string.txt_load_none_right_now_msg);
			statusText.setVisibility(View.VISIBLE);
			retryButton.setBackgroundResource(R.drawable.norefresh);
			retryButton.setVisibility(View.VISIBLE);
			// ReloadRunnable runs 500 ms later, with this activity.
			retryButton.postDelayed(new ReloadRunnable(this), 500);
		}
		// The menu toggle and report buttons work only in state 0, that is, only once the detail
		// has loaded.
		toggleButton.setEnabled(state == 0);
		reportButton.setEnabled(state == 0);
		if (state == 0) {
			stateContainer.setVisibility(View.GONE);
		} else {
			stateContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promotion_detail);
		nameText = (TextView) findViewById(R.id.tv_promotion_name);
		logoImage = (ImageView) findViewById(R.id.iv_promotion_bank_logo);
		bannerImage = (ImageView) findViewById(R.id.iv_promotion_banner);
		int screenWidth = AndroidUtils.getScreenWidth(this);
		// Integer math keeps the banner at a 284:157 width-to-height ratio; a 720-pixel-wide
		// screen gives 720*157/284 = 398.
		int imageHeight = screenWidth * 157 / 284;
		ViewGroup.LayoutParams params = bannerImage.getLayoutParams();
		params.height = imageHeight;
		bannerImage.setLayoutParams(params);
		summaryText = (TextView) findViewById(R.id.tv_promotion_summary);
		startTimeText = (TextView) findViewById(R.id.tv_promotion_start_time);
		endTimeText = (TextView) findViewById(R.id.tv_promotion_end_time);
		applyButton = (Button) findViewById(R.id.btn_promotion_apply);
		actionButton = (Button) findViewById(R.id.btn_promotion_action);
		contentWebView = (WebView) findViewById(R.id.wv_promotion_content);
		detailLinkText = (TextView) findViewById(R.id.tv_promotion_link_to_detail);
		toggleButton = (TextView) findViewById(R.id.tv_promotion_toggle_menu);
		reportButton = (TextView) findViewById(R.id.tv_promotion_report);
		toggleButton.setTag(Integer.valueOf(0));
		loadingBar = (ProgressBar) findViewById(R.id.pb_state_loading);
		statusText = (TextView) findViewById(R.id.tv_state_info);
		retryButton = (ImageView) findViewById(R.id.iv_state_retry);
		// The loading bar's parent is the overlay that is hidden in state 0.
		stateContainer = (View) loadingBar.getParent();
		applyButton.setOnClickListener(new ShowDetailPopupListener(this));
		actionButton.setOnClickListener(new BankLinkClickListener(this));
		detailLinkText.setOnClickListener(new BackClickListener(this));
		toggleButton.setOnClickListener(new ShowOptionPopupListener(this));
		reportButton.setOnClickListener(new FavoriteClickListener(this));
		// Must run last, because setState uses the state views and buttons found above.
		loadDetail();
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_state_retry) {
			// Only the retry button triggers a reload from this handler.
			loadDetail();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Passing true also deletes the WebView's disk cache files, not just the memory cache.
		contentWebView.clearCache(true);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The result has to be set before super finishes the activity, or the caller would not
		// receive it.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0 to 5 are SMS, email, Sina Weibo, Tencent Weibo and two WeChatWebpageShare
		// calls. All of them build text from the loaded promotion and its bank.
		BankInfo bank = AppData.getBankById(Integer.valueOf(promotion.getBank_id()));
		if (position == 0) {
			// An smsto: URI with no number opens the SMS composer with only the body filled in.
			Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"));
			smsIntent.putExtra("sms_body", String.format(getString(R.string.promotion_share_sms_ph), new Object[] {
					bank.getName(), promotion.getTitle(), promotion.getContent() }));
			startActivity(smsIntent);
		} else if (position == 1) {
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type limits the chooser to apps that handle mail.
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT,
					String.format(getString(R.string.promotion_share_email_subject_ph), new Object[] { bank.getName(),
							promotion.getTitle() }));
			// Builds the date range: start S with end E gives S-E, an empty start gives -E, and
			// both empty give an empty range.
			String startTime = promotion.getStart_time();
			if (TextUtils.isEmpty(startTime)) {
				startTime = "";
			}
			String endTime = promotion.getEnd_time();
			if (TextUtils.isEmpty(endTime)) {
				endTime = "";
			} else {
				endTime = "-" + endTime;
			}
			String date = startTime + endTime;
			emailIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.promotion_share_email_ph),
					new Object[] { date, bank.getName(), promotion.getTitle(), promotion.getContent() }));
			startActivity(Intent.createChooser(emailIntent, getString(R.string.label_share_by_email)));
		} else if (position == 2) {
			Intent sinaWeiboIntent = new Intent(this, SinaWeiboActivity.class);
			Bundle bundle = new Bundle();
			String text = String.format(getString(R.string.promotion_share_sina_prefix_ph), new Object[] {
					bank.getName(), promotion.getTitle() });
			String suffix = getString(R.string.activity_share_weibo_suffix);
			String content = promotion.getContent();
			if (TextUtils.isEmpty(content)) {
				text = text + suffix;
			} else if (text.length() + suffix.length() + content.length() > 140) {
				text = text + content.substring(0, 137 - text.length() - suffix.length()) + "..." + suffix;
			} else {
				text = text + content + suffix;
			}
			bundle.putString("share_content", text);
			sinaWeiboIntent.putExtras(bundle);
			startActivity(sinaWeiboIntent);
		} else if (position == 3) {
			Intent tencentWeiboIntent = new Intent(this, TencentWeiboActivity.class);
			Bundle bundle = new Bundle();
			String text = String.format(getString(R.string.promotion_share_tencent_prefix_ph), new Object[] {
					bank.getName(), promotion.getTitle() });
			String suffix = getString(R.string.activity_share_weibo_suffix);
			String content = promotion.getContent();
			if (TextUtils.isEmpty(content)) {
				text = text + suffix;
			} else if (text.length() + suffix.length() + content.length() > 140) {
				text = text + content.substring(0, 137 - text.length() - suffix.length()) + "..." + suffix;
			} else {
				text = text + content + suffix;
			}
			bundle.putString("share_content", text);
			tencentWeiboIntent.putExtras(bundle);
			startActivity(tencentWeiboIntent);
		} else if (position == 4) {
			String titleString = String.format(getString(R.string.promotion_share_weixin_title_ph), new Object[] {
					bank.getName(), promotion.getTitle() });
			String descString = String.format(getString(R.string.promotion_share_weixin_desc_ph), promotion.getContent());
			// getBytes uses the platform default charset, so a 1500-byte description keeps only
			// its first 1024 bytes before the cut character is checked.
			if (descString.getBytes().length > 1024) {
				byte[] data = new byte[1024];
				System.arraycopy(descString.getBytes(), 0, data, 0, 1024);
				descString = new String(data);
				descString = dropCutCharacter(descString);
			}
			com.tencent.wxshare.WeChatWebpageShare.shareWebpage(this, titleString, descString, getString(R.string.promotion_share_weixin_icon),
					false);
		} else if (position == 5) {
			// Same steps as position 4, but with the circle title and description strings and true
			// as the last argument.
			String titleString = String.format(getString(R.string.promotion_share_weixin_circle_title_ph), new Object[] {
					bank.getName(), promotion.getTitle() });
			String descString = String.format(getString(R.string.promotion_share_weixin_circle_desc_ph),
					promotion.getContent());
			if (descString.getBytes().length > 1024) {
				byte[] data = new byte[1024];
				System.arraycopy(descString.getBytes(), 0, data, 0, 1024);
				descString = new String(data);
				descString = dropCutCharacter(descString);
			}
			com.tencent.wxshare.WeChatWebpageShare.shareWebpage(this, titleString, descString, getString(R.string.promotion_share_weixin_icon),
					true);
		}
		// The terms dialog, if built, closes after any position, including unmatched ones.
		if (termsDialog != null) {
			termsDialog.dismiss();
		}
	}

	/** A character cut at byte 1024 decodes as one U+FFFD at the end, which is dropped. */
	private static String dropCutCharacter(String text) {
		return text.endsWith("\uFFFD") ? text.substring(0, text.length() - 1) : text;
	}
}
