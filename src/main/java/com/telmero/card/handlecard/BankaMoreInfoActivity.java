/*
 * Second step of a card application. It collects card type, profession, unit property and income
 * through radio groups, plus several check boxes. It then submits everything with the account from
 * the first step as an "applycreditcard_save" request. Before sending, it resolves the bank and
 * city names in account to ids by scanning the local bank_info and city_info tables. The
 * selections are handled by listener objects that are given this activity. The server reply goes
 * to ApplyResultCallback, and failures go to ResultMessageCallback.
 */
package com.telmero.card.handlecard;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.pojo.BankaAccount;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AppData;
import com.telmero.card.util.BlankChecker;
import com.telmero.card.util.HttpClientUtil;

public class BankaMoreInfoActivity extends BaseActivity implements
		View.OnClickListener {

	RadioGroup cardTypeGroup; // 卡种
	RadioButton cardTypeRadioOne;
	RadioButton cardTypeRadioTwo;
	RadioButton cardTypeRadioThree;

	RadioGroup professionGroup; // 职业
	RadioButton professionRadioOne;
	RadioButton professionRadioTwo;
	RadioButton professionRadioThree;

	RadioGroup propertyGroup; // 单位性质
	RadioButton propertyRadioOne;
	RadioButton propertyRadioTwo;
	RadioButton propertyRadioThree;

	CheckBox checkOptionOne;
	CheckBox checkOptionTwo;
	CheckBox checkOptionThree;
	CheckBox checkOptionFour;

	private CheckBox checkFirstApply;
	private CheckBox checkHaveOtherCards;

	private Button submitButton;
	/**
	 * Sent as "fist_apply" and "have_othercards". Both stay 0 unless changed elsewhere.
	 */
	int firstApply = 0;
	int haveOtherCards = 0;
	public BankaAccount account;

	/**
	 * These are static, so their values are shared by every instance of this activity in the
	 * process and outlive any one screen.
	 */
	static int optionOneState = 0;
	static int optionTwoState = 0;
	static int optionThreeState = 0;
	static int optionFourState = 0;
	/**
	 * Opened in onCreate and used only by the submit lookups.
	 */
	SQLiteDatabase db;
	Cursor citycursor;
	Cursor bankcursor;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_applymoreinfo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applymoreinfo);

		db = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME,
				CreditCardDbHelper.DB_VERSION);

		submitButton = (Button) findViewById(R.id.activity_apply_btn_submit);
		submitButton.setOnClickListener(this);

		cardTypeGroup = (RadioGroup) findViewById(R.id.activity_applymoreinfo_rgroup_cardtype);
		cardTypeRadioOne = (RadioButton) findViewById(R.id.activity_applymoreinfo_rradio_cardtypeone);
		cardTypeRadioTwo = (RadioButton) findViewById(R.id.activity_applymoreinfo_rradio_cardtypetwo);
		cardTypeRadioThree = (RadioButton) findViewById(R.id.activity_applymoreinfo_rradio_cardtypethree);
		cardTypeGroup.setOnCheckedChangeListener(cardTypeListener);

		professionGroup = (RadioGroup) findViewById(R.id.activity_applymoreinfo_rgroup_profession);
		professionRadioOne = (RadioButton) findViewById(R.id.activity_applymoreinfo_radio_professionone);
		professionRadioTwo = (RadioButton) findViewById(R.id.activity_applymoreinfo_radio_professiontwo);
		professionRadioThree = (RadioButton) findViewById(R.id.activity_applymoreinfo_radio_professionthree);
		professionGroup.setOnCheckedChangeListener(professionListener);

		propertyGroup = (RadioGroup) findViewById(R.id.activity_applymoreinfo_rgroup_property);
		propertyRadioOne = (RadioButton) findViewById(R.id.activity_applymoreinfo_radio_propertyone);
		propertyRadioTwo = (RadioButton) findViewById(R.id.activity_applymoreinfo_radio_propertytwo);
		propertyRadioThree = (RadioButton) findViewById(R.id.activity_applymoreinfo_radio_propertythree);
		propertyGroup.setOnCheckedChangeListener(propertyListener);

		checkOptionOne = (CheckBox) findViewById(R.id.activity_applymoreinfo_cb_optionone);
		checkOptionTwo = (CheckBox) findViewById(R.id.activity_applymoreinfo_cb_optiontwo);
		checkOptionThree = (CheckBox) findViewById(R.id.activity_applymoreinfo_cb_optionthree);
		checkOptionFour = (CheckBox) findViewById(R.id.activity_applymoreinfo_cb_optionfour);

		checkFirstApply = (CheckBox) findViewById(R.id.activity_applymoreinfo_cb_agreeterms);
		checkFirstApply
				.setOnCheckedChangeListener(new FirstApplyCheckListener(this));

		checkHaveOtherCards = (CheckBox) findViewById(R.id.activity_applymoreinfo_cb_agreeprivacy);
		checkHaveOtherCards
				.setOnCheckedChangeListener(new OtherCardsCheckListener(this));


		// The account BankaAccountEditActivity put under "info". Submit reads and writes it.
		account = (BankaAccount) getIntent().getSerializableExtra("info");
		checkOptionFour.setOnCheckedChangeListener(new OptionFourCheckListener(
					this));
		checkOptionOne
				.setOnCheckedChangeListener(new OptionOneCheckListener(this));
		checkOptionTwo
				.setOnCheckedChangeListener(new OptionTwoCheckListener(this));
		checkOptionThree
				.setOnCheckedChangeListener(new OptionThreeCheckListener(this));

		// A CompoundButton keeps one change listener. This call replaces FirstApplyCheckListener
		// set above, and the next line does the same for OtherCardsCheckListener.
		checkFirstApply
				.setOnCheckedChangeListener(new FirstApplySwitchListener(this));
		checkHaveOtherCards
				.setOnCheckedChangeListener(new OtherCardsSwitchListener(this));

		titleText.setText(R.string.title_applymore);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.title_btn_text_open_card);
		rightButton.setOnClickListener(new OpenApplyCardListener(this));
	}

	/**
	 * Copied into account at submit, which overwrites account's own property, and sent as
	 * "property".
	 */
	String propertyValue = "";

	/**
	 * Field initialisers run before onCreate, so these listeners already exist when onCreate
	 * attaches them. propertyListener is an IncomeRadioListener and is attached to propertyGroup.
	 */
	private RadioGroup.OnCheckedChangeListener professionListener = new ProfessionRadioListener(this);

	private RadioGroup.OnCheckedChangeListener propertyListener = new IncomeRadioListener(this);

	private RadioGroup.OnCheckedChangeListener cardTypeListener = new CardTypeRadioListener(this);

	@Override
	public void onClick(View view) {

		// A blank Intent that is only handed to ApplyResultCallback.
		Intent intent = new Intent();

		switch (view.getId()) {
		case R.id.activity_apply_btn_submit:
			
			// Must come before the checks so that the property check sees propertyValue.
			account.setProperty(propertyValue);
			
			// The first blank choice toasts and stops. The request is built only when card type,
			// profession, property and income are all set.
			if (BlankChecker.anyBlank(account.getCard_type())) {
				Toast.makeText(this, R.string.err_select_card_type, Toast.LENGTH_LONG).show();
			} else if (BlankChecker.anyBlank(account.getProfession())) {
				Toast.makeText(this, R.string.err_select_profession, Toast.LENGTH_LONG).show();
			} else if (BlankChecker.anyBlank(account.getProperty())) {
				Toast.makeText(this, R.string.err_select_property, Toast.LENGTH_LONG).show();
			} else if (BlankChecker.anyBlank(account.getIncome())) {
				Toast.makeText(this, R.string.err_select_income, Toast.LENGTH_LONG).show();
			} else {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

				ApiRequest requestApply = new ApiRequest("applycreditcard_save", getString(R.string.txt_apply_submitting));
				requestApply.putParam("openudid_imei", AndroidUtils.getDeviceId(this));
				requestApply.putParam("username", AppData.getUsername());
				requestApply.putParam("realname", account.getRealname());
				requestApply.putParam("mobile", account.getMobile());

				// Full table scan. The first row whose bank_name equals the account's bank name
				// sets bank_ids. With no match, bank_ids keeps its earlier value.
				bankcursor = db.query("bank_info", null, null, null, null,
						null, null);
				String bankName = account.getBank_name();
				while (bankcursor.moveToNext()) {
					if (bankcursor.getString(bankcursor
							.getColumnIndex("bank_name")).equals(bankName)) {
						account.setBank_ids(bankcursor
								.getString(bankcursor.getColumnIndex("bank_id")));
						System.out.println(bankcursor
								.getString(bankcursor.getColumnIndex("bank_id"))
								+ "ssssssssssssssssssss1");
						break;
					}
				}

				// Each cursor is closed after its loop, whether it ended by break or by running
				// out of rows.
				bankcursor.close();
				System.out.println(account.getBank_ids()+"qweerttyyyuusssssss");
				citycursor = db.query("city_info", null, null, null, null,
						null, null);
				// The city name is trimmed before matching, while the bank name is compared as is.
				String cityName = account.getCity_name().trim();
				while (citycursor.moveToNext()) {
					if (citycursor
							.getString(citycursor.getColumnIndex("city_name"))
							.equals(cityName)) {
						account.setCity_id(citycursor.getString(citycursor
								.getColumnIndex("city_id")));
						System.out.println(account.getCity_id()+"oooooooosssssssssssss");
						break;

					}
				}
				citycursor.close();

				requestApply.putParam("bank_ids", account.getBank_ids());
				requestApply.putParam("city_id", account.getCity_id());
				
				requestApply.putParam("county", account.getCounty());
				requestApply.putParam("company_address", account.getCompany_address());	

				requestApply.putParam("card_type", account.getCard_type());
				requestApply.putParam("profession", account.getProfession());
				requestApply.putParam("property", propertyValue);
				requestApply.putParam("income", account.getIncome());
				System.out.println(firstApply+"sdddddddddddddd");
				// The key strings are sent exactly as written, so renaming one changes what the
				// server receives.
				requestApply.putParam("fist_apply", firstApply);
				System.out.println(haveOtherCards+"sdddddddddddddd");
				requestApply.putParam("have_othercards", haveOtherCards);
				// The request runs asynchronously, so submit returns at once.
				HttpClientUtil.requestAsync(requestApply, this, new ApplyResultCallback(this, intent), new ResultMessageCallback(this));
			}
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}
}
