/*
 * Sets up the window for each subclass screen: onCreate chooses a title mode, inflates the layout
 * named by getLayoutId, and calls initViews only when the custom title bar is installed. initViews
 * binds the title widgets and makes the left button cancel. Subclasses extend initViews after
 * calling super.
 */
package com.telmero.card.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmero.card.R;

/**
 * 定义一些通用Activity的操作或属性
 */
public abstract class BaseActivity extends Activity {
	protected Button leftButton, rightButton;
	protected ImageView leftIcon, rightIcon;
	protected TextView titleText;
	public EditText inputField;
	protected ImageView logoImage;
	protected ProgressBar progressBar;

	/**
	 * 获取布局资源ID
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化控件
	 */
	protected void initViews() {
		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.rightButton);
		leftIcon = (ImageView) findViewById(R.id.leftIcon);
		rightIcon = (ImageView) findViewById(R.id.rightIcon);
		titleText = (TextView) findViewById(R.id.titleText);
		inputField = (EditText) findViewById(R.id.inputField);
		logoImage = (ImageView) findViewById(R.id.logoImage);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		leftButton.setText(R.string.button_back);
		// INVISIBLE, not GONE, so the hidden button still takes up its width in the title bar.
		rightButton.setVisibility(View.INVISIBLE);

		leftButton.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No title when the activity is hosted inside a parent activity, or when the
		// "feature_title" extra is false; the extra defaults to true.
		if (getParent() != null || !getIntent().getBooleanExtra("feature_title", true)) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(getLayoutId());
			return;
		}
		// Window features must be requested before setContentView and the title layout attached
		// after it; initViews runs last so the title views can be found.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(getLayoutId());
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_bar);
		initViews();
	}
}
