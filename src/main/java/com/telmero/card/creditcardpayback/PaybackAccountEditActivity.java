/*
 * Collects and saves a payback account made of the cardholder's name, ID card and mobile number,
 * plus a credit card and a bank card, each with its own city and bank. onCreate fills the form
 * from a PaybackAccount passed in the intent, or starts from a new one. The city and bank choices
 * come back from picker activities through onActivityResult and are kept in fields. The confirm
 * button then copies the form into the account, validates it, stores it through PaybackAccountDao
 * and opens PaybackSubmitActivity with the stored account.
 */
package com.telmero.card.creditcardpayback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.base.WebViewActivity;
import com.telmero.card.common.BankListActiviy;
import com.telmero.card.common.CityListActivity;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.IdCardValidator;
import com.telmero.card.util.BlankChecker;
import com.telmero.card.listener.CardNumberWatcher;

public class PaybackAccountEditActivity extends BaseActivity implements OnClickListener {

    private EditText realNameInput;

    private EditText idCardInput;

    private EditText mobileInput;

    private EditText creditCardNoInput;

    private TextView creditCityText;

    /**
     * Stored city for the credit card, held as province, a full-width comma, then city name;
     * creditCityText shows only the city part. Null until a city is picked or prefilled.
     */
    private String creditCity;

    private TextView creditBankText;

    /**
     * Bank id chosen for the credit card; -1 means none is chosen yet, and that blocks saving.
     */
    private int creditBankId = -1;

    private EditText bankCardNoInput;

    private TextView bankCityText;

    /**
     * The same province-and-city string as creditCity, but for the bank card.
     */
    private String bankCardCity;

    private TextView cardBankText;

    /**
     * Bank id for the bank card, -1 while unset.
     */
    private int cardBankId = -1;

    /**
     * The account being edited; an id of 0 marks one not yet stored, which decides between insert
     * and update on save.
     */
    private PaybackAccount account;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_payback_account_edit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. The request codes pair with the buttons in onClick:
        // 1001 credit city, 1002 credit bank, 1003 bank card city, 1004 bank card bank.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 1002:
                creditBankText.setText(data.getStringExtra("bank_name"));
                // A result without bank_id resets the id to -1, so validation then reports the
                // bank as missing.
                creditBankId = data.getIntExtra("bank_id", -1);
                break;
            case 1004:
                cardBankText.setText(data.getStringExtra("bank_name"));
                cardBankId = data.getIntExtra("bank_id", -1);
                break;
            case 1001:
                CityInfo cityInfo1 = data.getParcelableExtra("city_info");
                if (cityInfo1 != null) {
                    // A province P and city C are stored as "P，C", the same form onCreate splits
                    // when prefilling. If no city_info comes back, the stored value keeps its old
                    // content while the label below still changes.
                    creditCity = cityInfo1.getProvince() + "，" + cityInfo1.getName();
                }
                creditCityText.setText(data.getStringExtra("city_name"));
                break;
            case 1003:
                CityInfo cityInfo2 = data.getParcelableExtra("city_info");
                if (cityInfo2 != null) {
                    bankCardCity = cityInfo2.getProvince() + "，" + cityInfo2.getName();
                }
                bankCityText.setText(data.getStringExtra("city_name"));
                break;
            default:
                break;
            }

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // title
        titleText.setText(R.string.activity_payback_account_list_title_text);

        // right button
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.right_button_text_help);
        rightButton.setOnClickListener(this);

        ((Button) findViewById(R.id.account_edit_gua_btn)).setOnClickListener(this);

        findViewById(R.id.account_edit_credit_city_btn).setOnClickListener(this);
        findViewById(R.id.account_edit_credit_bank_btn).setOnClickListener(this);
        findViewById(R.id.account_edit_bank_city_btn).setOnClickListener(this);
        findViewById(R.id.account_edit_card_bank_btn).setOnClickListener(this);

        // render views
        realNameInput = (EditText) findViewById(R.id.account_edit_realname_input);
        idCardInput = (EditText) findViewById(R.id.account_edit_idcard_input);
        mobileInput = (EditText) findViewById(R.id.account_edit_mobile_input);
        creditCardNoInput = (EditText) findViewById(R.id.account_edit_credit_card_no_input);
        creditCityText = (TextView) findViewById(R.id.account_edit_credit_city_text);
        creditBankText = (TextView) findViewById(R.id.account_item_bank_name);
        bankCardNoInput = (EditText) findViewById(R.id.account_edit_card_no_input);
        bankCityText = (TextView) findViewById(R.id.account_edit_bank_city_text);
        cardBankText = (TextView) findViewById(R.id.account_item_bankcard_bank_name);

        // fill in the account values if an account is passed in
        Intent intent = getIntent();
        // Callers shown here that open the screen for a new account pass no such extra, so the
        // account is null and a fresh one is made.
        account = intent.getParcelableExtra("paybackAccount");

        if (account == null) {
            account = new PaybackAccount();
        } else {
            realNameInput.setText(account.getRealname());
            idCardInput.setText(account.getId_card());
            mobileInput.setText(account.getMobile());
            creditCardNoInput.setText(account.getCreditcard_no());
            creditBankId = account.getCredit_bank_id();
            bankCardNoInput.setText(account.getBankcard_no());
            cardBankId = account.getCard_bank_id();

            // Bank names are not kept on the account, so they are looked up from AppData by the
            // stored ids.
            creditBankText.setText(AppData.getBankById(creditBankId).getName());
            cardBankText.setText(AppData.getBankById(cardBankId).getName());

            String creditCity = account.getCreditcard_city();
            if (!BlankChecker.anyBlank(creditCity)) {
                // The local variable shadows the field, so the explicit this is what keeps the
                // value for saving.
                this.creditCity = creditCity;
                String[] cityNames = creditCity.split("，");
                // Shows the part after the separator when there is one: "P，C" shows C, and a value
                // without the separator, such as "C", shows whole.
                creditCityText.setText(cityNames.length > 1 ? cityNames[1] : cityNames[0]);
            }

            String bankCardCity = account.getBankcard_city();
            if (!BlankChecker.anyBlank(bankCardCity)) {
                this.bankCardCity = bankCardCity;
                String[] cityNames = bankCardCity.split("，");
                bankCityText.setText(cityNames.length > 1 ? cityNames[1] : cityNames[0]);
            }
        }

        // format the card numbers while typing
        creditCardNoInput.addTextChangedListener(new CardNumberWatcher(creditCardNoInput));
        // Both watchers are attached only after the prefill above, so the setText calls there do
        // not pass through them.
        bankCardNoInput.addTextChangedListener(new CardNumberWatcher(bankCardNoInput));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
        // The help page opens WebViewActivity with the configured help URL and feature_title set
        // to false.
        case R.id.rightButton:
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("feature_title", false);
            intent.putExtra("url", ConfigUtil.getConfig("payback_help_url"));
            startActivity(intent);
            break;
        case R.id.account_edit_credit_bank_btn:
            intent = new Intent(this, BankListActiviy.class);
            // Both bank pickers send choice 1000 and differ only in the support value: 3 here and
            // 2 for the bank card's bank.
            intent.putExtra("choice", 1000);
            intent.putExtra("support", 3);
            this.startActivityForResult(intent, 1002);
            break;
        case R.id.account_edit_credit_city_btn:
            intent = new Intent(this, CityListActivity.class);
            this.startActivityForResult(intent, 1001);
            break;
        case R.id.account_edit_bank_city_btn:
            intent = new Intent(this, CityListActivity.class);
            this.startActivityForResult(intent, 1003);
            break;
        case R.id.account_edit_card_bank_btn:
            intent = new Intent(this, BankListActiviy.class);
            intent.putExtra("choice", 1000);
            intent.putExtra("support", 2);
            this.startActivityForResult(intent, 1004);
            break;
        case R.id.account_edit_gua_btn:
            // Form values are copied into the account before validation, so a rejected attempt
            // still leaves the in-memory account holding the typed values. Nothing reaches the
            // database until every check passes. Card numbers are only trimmed, so any inner
            // spaces stay; the list screen strips them before taking the last four digits.
            account.setRealname(realNameInput.getText().toString().trim());
            account.setId_card(idCardInput.getText().toString().trim());
            account.setMobile(mobileInput.getText().toString().trim());
            account.setCreditcard_no(creditCardNoInput.getText().toString().trim());
            account.setCreditcard_city(creditCity);
            account.setCredit_bank_id(creditBankId);
            account.setBankcard_no(bankCardNoInput.getText().toString().trim());
            account.setBankcard_city(bankCardCity);
            account.setCard_bank_id(cardBankId);

            // validate realname
            if (BlankChecker.anyBlank(account.getRealname())) {
                Toast.makeText(this, R.string.validate_empty_realname, Toast.LENGTH_LONG).show();
                break;
            }
            if (BlankChecker.anyBlank(account.getId_card())) {
                Toast.makeText(this, R.string.validate_empty_idcard, Toast.LENGTH_LONG).show();
                break;
            }
            // Only a non-blank ID card reaches the IdCardValidator format check; the mobile number
            // below is checked only for being blank.
            if (!IdCardValidator.isValidIdCard(account.getId_card())) {
                Toast.makeText(this, R.string.validate_format_idcard, Toast.LENGTH_LONG).show();
                break;
            }
            if (BlankChecker.anyBlank(account.getMobile())) {
                Toast.makeText(this, R.string.validate_empty_mobile, Toast.LENGTH_LONG).show();
                break;
            }
            if (BlankChecker.anyBlank(account.getCreditcard_no())) {
                Toast.makeText(this, R.string.validate_empty_credit_card_no, Toast.LENGTH_LONG).show();
                break;
            }
            if (BlankChecker.anyBlank(account.getCreditcard_city())) {
                Toast.makeText(this, R.string.validate_empty_credit_card_city, Toast.LENGTH_LONG).show();
                break;
            }
            // -1 is the unselected value, set both by the field initialiser and by the getIntExtra
            // default.
            if (account.getCredit_bank_id() == -1) {
                Toast.makeText(this, R.string.validate_empty_credit_card_bank, Toast.LENGTH_LONG).show();
                break;
            }
            if (BlankChecker.anyBlank(account.getBankcard_no())) {
                Toast.makeText(this, R.string.validate_empty_bank_card_no, Toast.LENGTH_LONG).show();
                break;
            }
            if (BlankChecker.anyBlank(account.getBankcard_city())) {
                Toast.makeText(this, R.string.validate_empty_bank_card_city, Toast.LENGTH_LONG).show();
                break;
            }
            if (account.getCard_bank_id() == -1) {
                Toast.makeText(this, R.string.validate_empty_bank_card_bank, Toast.LENGTH_LONG).show();
                break;
            }
            PaybackAccountDao accountDao = new PaybackAccountDao();
            // A new account gets create_time set to the current milliseconds and is inserted. It
            // is then read back by that same timestamp, so the object passed on comes from the
            // database rather than from the form object.
            if (account.getId() == 0) {
                long currTime = System.currentTimeMillis();
                account.setCreate_time(currTime);
                accountDao.insert(account);
                account = accountDao.findByCreateTime(currTime);
            } else {
                accountDao.update(account);
            }
            // Both insert and update end on the submit screen with the stored account and the edit
            // payback type. This screen does not call finish, so it stays on the back stack.
            intent = new Intent(PaybackAccountEditActivity.this, PaybackSubmitActivity.class);
            intent.putExtra("paybackAccount", account);
            intent.putExtra("payback_type", "payback_type_from_edit");
            startActivity(intent);
            break;
        }
    }

}
