/*
 * Shows toggles for binding Sina and Tencent Weibo and keeps them in step with stored state.
 * refreshBindingState checks the Sina box when com.sina.weibo.g.a().a() is true, and the Tencent
 * box when com.tencent.weibo.utils.e.b().h() is not blank. It runs on create, after each unbind
 * and after every activity result. Checking an unbound box starts a flow with request code 1001,
 * unchecking clears stored data, and every change restyles the toggled box.
 */
package com.telmero.card.more;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.common.TencentWeiboBindingActivity;
import com.telmero.card.util.BlankChecker;
import com.telmero.card.util.PrefsUtil;

public class WeiboBindingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

	private CheckBox sinaCheckBox;
	private CheckBox tencentCheckBox;
	/**
	 * Created only when the Sina box is checked while unbound; onActivityResult forwards request
	 * 1001 results to it.
	 */
	private com.sina.weibo.h sinaWeibo;
	
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_weibo_binding;
	}
	
	private void refreshBindingState() {
		if (com.sina.weibo.g.a().a()) {
			sinaCheckBox.setChecked(true);
		} else {
			sinaCheckBox.setChecked(false);
		}
		if (!BlankChecker.anyBlank(com.tencent.weibo.utils.e.b().h())) {
			tencentCheckBox.setChecked(true);
		} else {
			tencentCheckBox.setChecked(false);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both binding flows use 1001, so a Tencent result also reaches sinaWeibo once it has been
		// created. The refresh below runs for every request code.
		if (requestCode == 1001 && sinaWeibo != null) {
			sinaWeibo.a(requestCode, resultCode, data);
		}
		refreshBindingState();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText(R.string.title_weibo_binding);
		sinaCheckBox = (CheckBox)findViewById(R.id.sina_checkbox);
		tencentCheckBox = (CheckBox)findViewById(R.id.tencent_checkbox);
		// Listeners are attached before the refresh, so any box the refresh checks passes through
		// onCheckedChanged and gets its checked styling. Since the box is already bound there, no
		// new flow starts.
		sinaCheckBox.setOnCheckedChangeListener(this);
		tencentCheckBox.setOnCheckedChangeListener(this);
		refreshBindingState();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.sina_checkbox:
			// The extra bound test keeps the programmatic setChecked(true) from
			// refreshBindingState from starting a second binding flow.
			if (isChecked && !com.sina.weibo.g.a().a()) {
				sinaWeibo = new com.sina.weibo.h(this);
				sinaWeibo.a(1001, new com.sina.weibo.a(this));
			} else if (!isChecked) {
				// 清除新浪微博授权信息
				PrefsUtil.removeKey("uid");
				PrefsUtil.removeKey("sina_userName");
				PrefsUtil.removeKey("expires_time ");
				PrefsUtil.removeKey("access_token");
				// The box is already unchecked, so this setChecked(false) causes no further change
				// event.
				refreshBindingState();
			}
			break;
		case R.id.tencent_checkbox:
			// The result arrives in onActivityResult, whose refresh sets the box to the real
			// state. Until then the box stays checked.
			if (isChecked && BlankChecker.anyBlank(com.tencent.weibo.utils.e.b().h())) {
				startActivityForResult(new Intent(this, TencentWeiboBindingActivity.class),
						1001);
			} else if (!isChecked) {
				com.tencent.weibo.utils.e.a();
				refreshBindingState();
			}
			break;
		}
		// Checked boxes are right-aligned with the cancel-binding label in white; unchecked boxes
		// are left-aligned with the binding label in #bfbfc1.
		if (isChecked) {
			buttonView.setGravity(Gravity.RIGHT);
			buttonView.setText(R.string.cancel_binding);
			buttonView.setTextColor(Color.parseColor("#ffffff"));
		} else {
			buttonView.setGravity(Gravity.LEFT);
			buttonView.setText(R.string.binding);
			buttonView.setTextColor(Color.parseColor("#bfbfc1"));
		}
	}
	
}
