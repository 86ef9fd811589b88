/*
 * Collects a payback amount for one account and shows a bottom confirmation dialog before anything
 * is sent. On submit, onClick builds the dialog on first use and wires its buttons to
 * SubmitConfirmListener, ConfirmDismissListener and HelpDialogListener. It then fills in the
 * amount, and the amount plus the configured payback_fee, each split into an integer part and a
 * decimal part. The listeners reach the account, dialog, scan image and amount field through
 * package-visible fields.
 */
package com.telmero.card.creditcardpayback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.util.BlankChecker;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.DialogUtil;
import com.telmero.card.view.ScanLightImageView;

import java.util.Timer;

public class PaybackSubmitActivity extends BaseActivity implements
		View.OnClickListener {
	PaybackAccount account;
	Dialog confirmDialog;
	AlertDialog helpDialog;
	EditText amountInput;
	ScanLightImageView scanImage;
	private View confirmView;

	// Ensures the amount has a decimal part of at least two digits
	private static String formatAmount(String amount) {
		// Examples: "12" gives "12.00", "12." gives "12.00", "12.5" gives "12.50" and "12.34"
		// stays "12.34". A decimal part longer than two digits is kept as it is.
		String amount_float = "00";
		int index = amount.indexOf(".");
		if (index != -1) {
			String amount_int = amount.substring(0, index);
			amount_float = amount.substring(index + 1);
			if (amount_float.length() == 0) {
				amount_float = "00";
				amount = amount_int;
			} else {
				if (amount_float.length() == 1)
					amount_float = new StringBuilder(String
							.valueOf(amount_float)).append("0").toString();
				amount = amount_int;
			}
		}
		return new StringBuilder(String.valueOf(amount)).append(".")
				.append(amount_float).toString();
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.payback_submit_activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.leftButton:
			((InputMethodManager) getSystemService("input_method"))
					.hideSoftInputFromWindow(getWindow().getDecorView()
							.getWindowToken(), 0);
			onBackPressed();
			break;
		case R.id.submit_button:
			// The blank check and the dialog build run only while confirmDialog is null. After
			// that, later clicks reuse the dialog and go straight to refreshing the amounts.
			if (this.confirmDialog == null) {
				if (BlankChecker.anyBlank(this.amountInput.getText()
						.toString())) {
					Toast.makeText(this, R.string.amount_notice, 1).show();
					break;
				} else {
					((InputMethodManager) getSystemService("input_method"))
							.hideSoftInputFromWindow(
									this.amountInput.getWindowToken(), 0);

					this.confirmView = getLayoutInflater().inflate(
							R.layout.payback_confirm_dialog, null);
					this.confirmDialog = DialogUtil.showBottomDialog(this,
							this.confirmView, -1, -2);
					// The view with id submit_cancel_button sends the payback request, while
					// confirm_ok_button only dismisses the dialog.
					this.confirmView
							.findViewById(R.id.submit_cancel_button)
							.setOnClickListener(new SubmitConfirmListener(this));

					this.confirmView
							.findViewById(R.id.confirm_ok_button)
							.setOnClickListener(new ConfirmDismissListener(
									this));

					((TextView) this.confirmView
							.findViewById(R.id.creditcard_real_name_text))
							.setText(this.account.getRealname());
					((TextView) this.confirmView
							.findViewById(R.id.to_credit_no_text)).setText(this.account
							.getCreditcard_no());
					((TextView) this.confirmView
							.findViewById(R.id.from_bank_no_text)).setText(this.account
							.getBankcard_no());
					this.confirmView
							.findViewById(R.id.payback_help_button)
							.setOnClickListener(new HelpDialogListener(this));

					this.scanImage = ((ScanLightImageView) this.confirmView
							.findViewById(R.id.scan_line_image));
				}
			}

			// The formatted amount holds a point, so split gives the integer part, shown with a
			// trailing point, and the decimal part. For example, "12.5" shows "12." and "50".
			String amountFactor = formatAmount(this.amountInput.getText()
					.toString());
			((TextView) this.confirmView
					.findViewById(R.id.payback_amount_integer)).setText(new StringBuilder(
					String.valueOf(amountFactor.split("\\.")[0]))
					.append(".").toString());
			((TextView) this.confirmView
					.findViewById(R.id.payback_amount_float)).setText(amountFactor
					.split("\\.")[1]);
			// The fee is read from config as a string and added as a float. For example, amount
			// "100.00" plus fee "2" gives 102.0, which formatAmount turns into "102.00".
			String payedFee = ConfigUtil.getConfig("payback_fee");
			float payedAmount = Float.valueOf(amountFactor).floatValue()
					+ Float.valueOf(payedFee).floatValue();
			String payedAmountStr = String.valueOf(payedAmount);
			payedAmountStr = formatAmount(payedAmountStr);

			((TextView) this.confirmView
					.findViewById(R.id.payback_total_integer)).setText(new StringBuilder(
					String.valueOf(payedAmountStr.split("\\.")[0]))
					.append(".").toString());
			((TextView) this.confirmView
					.findViewById(R.id.payback_total_float)).setText(payedAmountStr
					.split("\\.")[1]);
			// Scanning starts only when the dialog is actually shown; SubmitResultCallback stops
			// it when the request succeeds.
			if (!this.confirmDialog.isShowing()) {
				this.confirmDialog.show();
				this.scanImage.setScanning(true);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.titleText.setText(R.string.creditcard_payback_text);
		this.leftButton.setOnClickListener(this);
		findViewById(R.id.submit_button).setOnClickListener(this);
		this.account = ((PaybackAccount) getIntent().getParcelableExtra(
				"paybackAccount"));
		this.amountInput = ((EditText) findViewById(R.id.payback_amount_input));
		this.amountInput.requestFocus();
		// Runs SubmitInputMethodTask at once on a Timer thread to raise the keyboard for the
		// focused amount field.
		new Timer().schedule(new SubmitInputMethodTask(this), 0L);
		this.amountInput.addTextChangedListener(new AmountTextWatcher(this));
	}
}
