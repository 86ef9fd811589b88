/*
 * Lists banks for selection and returns the choice to the caller. The "choice" extra picks single
 * (1000) or multi (1001, the default) mode, and "support" is the scope passed to the bank query.
 * BankLoadTask fills adapter and hides loadingProgress. The click listeners read choiceMode and
 * adapter through package access and answer through the launching intent.
 */
package com.telmero.card.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.telmero.card.R;
import com.telmero.card.adapter.BankSelectAdapter;
import com.telmero.card.base.BaseActivity;

public class BankListActiviy extends BaseActivity {
	int choiceMode;// 选择模式：单选：1000；多选：1001
	/**
	 * Defaults to 0 when the "support" extra is absent; BankLoadTask reads it.
	 */
	int supportMode;
	BankSelectAdapter adapter;
	ListView listView;
	ProgressBar loadingProgress;
	private Button confirmButton, clearButton;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_list_bank;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		leftIcon.setVisibility(View.GONE);
		leftButton.setText(R.string.button_cancel);
		leftButton.setBackgroundResource(R.drawable.title_button_bg);
		rightIcon.setVisibility(View.GONE);
		rightButton.setText(R.string.button_confirm);
		rightButton.setBackgroundResource(R.drawable.title_button_bg);

		titleText.setText(R.string.select_center_title);

		// Replaces BaseActivity's cancel listener, so the title back button closes the screen
		// without setting a result; the Activity default result is RESULT_CANCELED.
		leftButton.setOnClickListener(new BankListBackListener(this));
		rightButton.setOnClickListener(new BankIdsConfirmListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		choiceMode = getIntent().getIntExtra("choice", 1001);
		supportMode = getIntent().getIntExtra("support", 0);
		listView = (ListView) findViewById(R.id.listView);
		loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
		confirmButton = (Button) findViewById(R.id.confirmButton);
		clearButton = (Button) findViewById(R.id.clearButton);
		// Multi mode shows the bottom buttons; single mode hides the parent view of confirmButton
		// instead.
		if (choiceMode == 1001) {
			confirmButton.setVisibility(View.VISIBLE);
			clearButton.setVisibility(View.VISIBLE);
		} else {
			((View) confirmButton.getParent()).setVisibility(View.GONE);
		}
		new BankLoadTask(this, this).execute();
		listView.setOnItemClickListener(new BankItemClickListener(this));
		confirmButton.setOnClickListener(new BankConfirmAllListener(this));
		clearButton.setOnClickListener(new BankClearListener(this));
	}
}
