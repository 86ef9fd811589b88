/*
 * Shows every field of one payback record from the paybackRecord extra, which
 * RecordChildClickListener puts there. Both card numbers are masked to their last four characters,
 * and bank names come from AppData's lookup by id. The same realname is shown under both cards,
 * and the amount gets the 元 suffix.
 */
package com.telmero.card.creditcardpayback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.PaybackRecord;
import com.telmero.card.util.AppData;

public class PaybackRecordDetailActivity extends BaseActivity {
	@Override
	protected final int getLayoutId() {
		return R.layout.payback_record_detail_activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.titleText.setText(R.string.record_detail);
		Intent intent = getIntent();
		// The record must be in the intent; every later line reads from it.
		PaybackRecord record = (PaybackRecord) intent
				.getParcelableExtra("paybackRecord");

		// The credit card's bank is found in AppData by the record's credit_bank_id, and its name
		// is shown.
		BankInfo creditBank = AppData.getBankById(Integer.valueOf(record
				.getCredit_bank_id()));
		((TextView) findViewById(R.id.to_credit_bank_name)).setText(creditBank
				.getName());
		// Only the last four characters are shown; a shorter number is shown whole.
		// For example, "1234 5678" shows "尾号**5678".
		String creditcardNo = record.getCreditcard_no();
		((TextView) findViewById(R.id.to_creditcard_no))
				.setText("尾号**"
						+ creditcardNo.substring(Math.max(0, creditcardNo.length() - 4),
								creditcardNo.length()));
		((TextView) findViewById(R.id.creditcard_realname_text)).setText(record
				.getRealname());

		// The source bank is looked up the same way, by the record's card_bank_id.
		BankInfo cardBank = AppData.getBankById(Integer.valueOf(record
				.getCard_bank_id()));
		((TextView) findViewById(R.id.from_card_bank_name)).setText(cardBank
				.getName());
		// Same rule as the credit card number: only the last four characters are shown.
		String bankcardNo = record.getBankcard_no();
		((TextView) findViewById(R.id.from_bankcard_no))
				.setText("尾号**"
						+ bankcardNo.substring(Math.max(0, bankcardNo.length() - 4),
								bankcardNo.length()));
		((TextView) findViewById(R.id.bankcard_realname_text)).setText(record
				.getRealname());

		((TextView) findViewById(R.id.amount_text)).setText(record.getAmount()
				+ "元");
		((TextView) findViewById(R.id.state_text)).setText(record.getState());
		((TextView) findViewById(R.id.create_time_text)).setText(record
				.getCreate_time());
		((TextView) findViewById(R.id.payback_time_text)).setText(record
				.getPayback_time());
		((TextView) findViewById(R.id.order_no_text)).setText(record
				.getOrder_no());

		((TextView) findViewById(R.id.remark_text)).setText(record.getRemark());
	}
}
