/*
 * Start screen that shows banks in a grid. It also asks the Umeng update agent to check for a new
 * app version on any network. The grid gets a BankListAdapter, a blue selector and listeners for
 * item click and item selection.
 */
package com.telmero.card.handlecard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.telmero.card.R;
import com.umeng.update.UmengUpdateAgent;

public class HandlerCardActivity extends Activity implements View.OnClickListener {

	private GridView gridView;
	private BankListAdapter adapter;

	/**
	 * 16 names. bankIcons also holds 16 entries, so edit both together if they are read by the
	 * same index.
	 */
	static String[] bankNames = { "工商银行", "中国银行", "长沙银行", "建设银行", "光大银行",
			"民生银行", "华夏银行", "交通银行", "农业银行", "浦发银行", "兴业银行", "招商银行",
			"中信银行", "花旗银行", "南商银行", "平安银行" };

	/**
	 * The order is not numeric: bank_icon_003 sits at index 1 and bank_icon_002 at index 2.
	 */
	static int[] bankIcons = new int[] { R.drawable.bank_icon_001,
			R.drawable.bank_icon_003, R.drawable.bank_icon_002,
			R.drawable.bank_icon_004, R.drawable.bank_icon_005,
			R.drawable.bank_icon_006, R.drawable.bank_icon_007,
			R.drawable.bank_icon_008, R.drawable.bank_icon_009,
			R.drawable.bank_icon_010, R.drawable.bank_icon_011,
			R.drawable.bank_icon_012, R.drawable.bank_icon_013,
			R.drawable.bank_icon_014, R.drawable.bank_icon_015,
			R.drawable.bank_icon_016 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_handlecard);

		// 自动更新获取的是否来自wifi
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// Starts the update check, which is now allowed on mobile data as well.
		UmengUpdateAgent.update(this);

		gridView = (GridView) findViewById(R.id.activity_grid);
		adapter = new BankListAdapter(this, (byte) 0);
		gridView.setAdapter(adapter);
		gridView.setSelector(new ColorDrawable(Color.BLUE));

		gridView.setOnItemClickListener(new BankSelectListener(this));
		gridView.setOnItemSelectedListener(new EmptyItemSelectedListener(this));

	}

	@Override
	public void onClick(View view) {
	}
}
