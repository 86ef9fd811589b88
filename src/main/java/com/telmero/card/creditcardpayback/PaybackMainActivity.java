/*
 * Home screen of the payback feature, with three entry buttons for accounts, payback records and
 * payback notices. The account button loads every stored account before choosing where to go. A
 * user with no accounts lands straight on the edit form, and anyone else sees the list, which
 * receives the loaded accounts through the intent instead of querying again.
 */
package com.telmero.card.creditcardpayback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.telmero.card.R;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.pojo.PaybackAccount;

import java.util.ArrayList;

public class PaybackMainActivity extends Activity implements OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android requires window features to be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_payback_main);

        findViewById(R.id.payback_main_account_btn).setOnClickListener(this);
        findViewById(R.id.payback_main_record_btn).setOnClickListener(this);
        findViewById(R.id.payback_main_notice_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        Intent intent = null;
        switch (v.getId()) {
        // 一键还款->查看列表或添加
        case R.id.payback_main_account_btn:
            // get account data first
            PaybackAccountDao accountDao = new PaybackAccountDao();
            ArrayList<PaybackAccount> accounts = accountDao.findAll();

            // if account is empty, lauch edit activity
            if (accounts.isEmpty()) {
                // With no accounts, the edit form opens with no account extra, so it starts a new
                // account.
                intent = new Intent(this, PaybackAccountEditActivity.class);
                intent.putExtra("payback_type", "payback_type_from_edit");
                this.startActivity(intent);
            } else {
                // else pass account data to list activity and let the list
                // activity to render them
                intent = new Intent(this, PaybackAccountListActivity.class);
                // The accounts travel as parcelables, so the list screen works from this snapshot
                // until it reloads after an add.
                intent.putParcelableArrayListExtra("payback_account_list", accounts);
                intent.putExtra("payback_type", "payback_type_from_list");
                this.startActivity(intent);
            }
            break;

        case R.id.payback_main_record_btn:
            intent = new Intent(this, PaybackRecordActivity.class);
            this.startActivity(intent);
            break;

        case R.id.payback_main_notice_btn:
            intent = new Intent(this, PaybackNoticeActivity.class);
            this.startActivity(intent);
            break;
        }
    }

}
