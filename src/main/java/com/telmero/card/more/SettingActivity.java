/*
 * Runs the settings screen: check for updates, clear cache, feedback, share and about rows, all
 * handled by onClick. One progress dialog is created in onCreate and reused by the update check
 * and the cache clearing, which leave it showing for the listeners and delayed task they hand off
 * to. The share dialog is built on first use, and its rows are handled by onItemClick, which
 * dismisses it after every tap. deleteContents empties the image cache directory recursively.
 */
package com.telmero.card.more;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.common.SinaWeiboActivity;
import com.telmero.card.common.TencentWeiboActivity;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.database.PromotionDao;
import com.telmero.card.util.AppData;
import com.telmero.card.util.DialogUtil;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.io.IOException;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private View updateItem;
	private View clearCacheItem;
	private View feedbackItem;
	private View shareItem;
	private View aboutItem;
    /**
     * Built in onCreate, so onClick must not run before onCreate finishes.
     */
    ProgressDialog progressDialog;
	/**
	 * Created on the main thread, so tasks posted to it run on the UI thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Built lazily on the first share tap and kept for the life of the activity.
	 */
	Dialog shareDialog;
	Toast toast;
	
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_settings;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		titleText.setText(R.string.title_settings);
		rightButton.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.setting_update:
			// 更新
			progressDialog.setMessage(getString(R.string.progress_set_checking_update));
			progressDialog.show();
			// 友盟更新设置
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			// With auto popup off, the outcome is reported only through UpdateResultListener, so
			// that listener owns what the user sees next.
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.setUpdateListener(new UpdateResultListener(this));
			UmengUpdateAgent.setDownloadListener(new DownloadProgressListener(this));// 下载进度通知回调
			UmengUpdateAgent.forceUpdate(this);
			break;
		case R.id.setting_clear_cache:
			// 清空缓存
			progressDialog.setMessage(getString(R.string.progress_set_clear));
			progressDialog.show();
			// A file that cannot be deleted aborts only the cache step; the exception is logged,
			// and the database tables are still cleared below.
			try {
				deleteContents(CreditCardApp.instance
						.getImageCacheDir());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// 清空本地数据
			new PaybackAccountDao().deleteAll();
			new PaybackNoticeDao().deleteAll();
			new PromotionDao().deleteAll();
			AppData.markLoaded();
			// The progress dialog stays up; the posted SetMessageTask runs 500 ms later on the
			// main thread.
			handler.postDelayed(new SetMessageTask(this), 500);
			break;
		case R.id.setting_feedback:
			// 意见反馈
			startActivity(new Intent(this, FeedBackActivity.class));
			break;
		case R.id.setting_share:
			// The inflation, adapter and cancel listener run only once; later taps reuse the same
			// dialog.
			if (shareDialog == null) {
				View dialogView = getLayoutInflater().inflate(
						R.layout.layout_shareapp, null);
				ListView itemList = (ListView) dialogView
						.findViewById(R.id.share_item_list);
				itemList.setAdapter(new ArrayAdapter<String>(this,
						R.layout.list_item_shareapp,
						getResources().getStringArray(R.array.share_items)));
				itemList.setOnItemClickListener(this);
				shareDialog = DialogUtil.showBottomDialog(this, dialogView, -1, -2);
				TextView cancelButton = (TextView)dialogView.findViewById(R.id.btn_cancel_share);
				cancelButton.setOnClickListener(new DismissClickListener(this));
			}
			// Avoids calling show on a dialog that is already visible.
			if (!shareDialog.isShowing())
				shareDialog.show();
			break;
		case R.id.setting_about:
			// 关于
			startActivity(new Intent(this, AboutActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateItem = findViewById(R.id.setting_update);
		clearCacheItem = findViewById(R.id.setting_clear_cache);
		feedbackItem = findViewById(R.id.setting_feedback);
		shareItem = findViewById(R.id.setting_share);
		aboutItem = findViewById(R.id.setting_about);
		// Indices 0 to 4 feed the five rows in layout order, so the array must hold at least five
		// entries.
		String[] items = getResources().getStringArray(R.array.setting_items);
		((TextView) updateItem.findViewById(R.id.text)).setText(items[0]);
		((TextView) clearCacheItem.findViewById(R.id.text)).setText(items[1]);
		((TextView) feedbackItem.findViewById(R.id.text)).setText(items[2]);
		((TextView) shareItem.findViewById(R.id.text)).setText(items[3]);
		((TextView) aboutItem.findViewById(R.id.text)).setText(items[4]);
		
		updateItem.setOnClickListener(this);
		clearCacheItem.setOnClickListener(this);
		feedbackItem.setOnClickListener(this);
		shareItem.setOnClickListener(this);
		aboutItem.setOnClickListener(this);
		// 初始化进度条
		progressDialog = ProgressDialog.show(this,
				getString(R.string.please_wait), "");
		progressDialog.setCancelable(true);
		progressDialog.dismiss();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions follow the order of R.array.share_items, so reordering that array changes
		// which channel each row opens.
		if (position == 0) {
			// 手机短信
			Intent intent = new Intent(Intent.ACTION_SENDTO,
					Uri.parse("smsto:"));
			intent.putExtra("sms_body", getString(R.string.msg_share));
			startActivity(intent);
		} else if (position == 1) {
			// 电子邮件
			Intent intent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type limits the chooser to apps that handle email.
			intent.setType("message/rfc822");
			intent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.title_email_share));
			intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_email_share));
			startActivity(Intent.createChooser(intent, getString(R.string.chooser_label)));
		} else if (position == 2) {
			// 新浪微博
			Intent intent = new Intent(this, SinaWeiboActivity.class);
			Bundle extras = new Bundle();
			extras.putString("share_content",
					getString(R.string.msg_weibo_share));
			intent.putExtras(extras);
			startActivity(intent);
		} else if (position == 3) {
			// 腾讯微博
			Intent intent = new Intent(this, TencentWeiboActivity.class);
			Bundle extras = new Bundle();
			extras.putString("share_content",
					getString(R.string.msg_tencent_weibo_share));
			intent.putExtras(extras);
			startActivity(intent);
		} else if (position == 4) {
			// 微信好友
			com.tencent.wxshare.WeChatWebpageShare.shareWebpage(this,
					getString(R.string.title_wechat_share),
					getString(R.string.msg_wechat_share),
					getString(R.string.value_ping_link), false);
		} else if (position == 5) {
			//微信朋友圈
			com.tencent.wxshare.WeChatWebpageShare.shareWebpage(this,
					getString(R.string.title_wechat_share),
					getString(R.string.msg_wechat_share),
					getString(R.string.value_ping_link), true);
		}
		// Dismissed after every row tap, including a position with no matching branch.
		shareDialog.dismiss();
	}

	/** Deletes everything inside dir, and keeps dir itself. */
	private static void deleteContents(File dir) throws IOException {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			if (!file.delete()) {
				throw new IOException("cannot delete " + file);
			}
		}
	}

}
