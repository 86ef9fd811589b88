/*
 * Form for adding one payback notice from the last four card digits, a bank chosen in
 * BankListActiviy and a reminder day chosen in a NumberPickerDialog. Confirm checks all three
 * inputs and inserts a new PaybackNotice through PaybackNoticeDao. It then schedules the reminder
 * with AndroidUtils and returns RESULT_OK, which makes PaybackNoticeActivity re-render its list.
 */
package com.telmero.card.creditcardpayback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.common.BankListActiviy;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.view.NumberPickerDialog;

public class PaybackNoticeEditActivity extends BaseActivity implements OnClickListener {

    private EditText cardNoInput;

    private TextView bankNameText;

    /**
     * Package-private like noticeDay, so other classes in this package can reach it directly.
     */
    TextView noticeDayText;

    private int bankId = -1;

    /**
     * -1 means no day is chosen yet, which blocks confirm.
     */
    int noticeDay = -1;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_payback_notice_edit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bank picker is started for a result here, so any OK result is taken as a bank
        // choice; a missing bank_id resets the id to -1.
        if (resultCode == Activity.RESULT_OK) {
            bankNameText.setText(data.getStringExtra("bank_name"));
            bankId = data.getIntExtra("bank_id", -1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // title
        titleText.setText(R.string.activity_notice_edit_title_text);

        // get ui instances
        cardNoInput = (EditText) findViewById(R.id.account_edit_credit_card_no_input);
        bankNameText = (TextView) findViewById(R.id.account_item_bank_name);
        noticeDayText = (TextView) findViewById(R.id.notice_item_text);

        findViewById(R.id.notice_edit_bank_btn).setOnClickListener(this);
        findViewById(R.id.notice_edit_day_btn).setOnClickListener(this);
        findViewById(R.id.notice_edit_confirm_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
        case R.id.notice_edit_bank_btn:
            intent = new Intent(this, BankListActiviy.class);
            intent.putExtra("choice", 1000);
            this.startActivityForResult(intent, 0);
            break;
        case R.id.notice_edit_day_btn:
            // The picker opens on day 14 until a day has been chosen, then on the chosen day;
            // NoticeEditDayListener handles the choice itself.
            final int currDay = noticeDay == -1 ? 14 : noticeDay;
            final NumberPickerDialog dialog = new NumberPickerDialog(this, currDay, new NoticeEditDayListener(this));
            dialog.show();
            break;

        case R.id.notice_edit_confirm_btn:
            // validate card no and choose a bank and a day
            if (cardNoInput.getText().toString().length() != 4) {
                Toast.makeText(this, R.string.toast_msg_empty_notice_card, Toast.LENGTH_LONG).show();
                break;
            }
            if (bankId == -1) {
                Toast.makeText(this, R.string.toast_msg_empty_notice_bank, Toast.LENGTH_LONG).show();
                break;
            }
            if (noticeDay == -1) {
                Toast.makeText(this, R.string.toast_msg_empty_notice_day, Toast.LENGTH_LONG).show();
                break;
            }

            // persist notice data
            PaybackNotice notice = new PaybackNotice();
            notice.setCreditcard_no(cardNoInput.getText().toString());
            notice.setCredit_bank_id(bankId);
            notice.setNotice_day(noticeDay);

            PaybackNoticeDao noticeDao = new PaybackNoticeDao();
            noticeDao.insert(notice);

            // Scheduling comes after the insert and uses the notice filled from the form.
            AndroidUtils.schedulePaybackNotice(this, notice);

            // RESULT_OK makes the caller re-render; leaving with back gives RESULT_CANCELED
            // instead.
            setResult(RESULT_OK);
            finish();
            break;
        }
    }

}
