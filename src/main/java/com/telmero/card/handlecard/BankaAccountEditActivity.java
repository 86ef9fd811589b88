/*
 * First step of a card application. The form is prefilled from a BankaAccount passed in the
 * intent. The send button creates a six-digit code, texts it to the entered mobile number, and
 * starts a 60-second countdown on the button. The apply button copies the form into account,
 * checks the required fields and compares the typed code with the one sent. When they match, it
 * passes account to BankaMoreInfoActivity. The title's right button opens the application list.
 */
package com.telmero.card.handlecard;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.pojo.BankaAccount;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.BlankChecker;

import java.security.SecureRandom;

public class BankaAccountEditActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView bankNameView;
	private EditText realNameEdit;
	private EditText smsCodeEdit;
	private EditText mobileEdit;
	private EditText companyNameEdit;
	private EditText companyAddressEdit;
	private EditText countyEdit;
	private TextView cityView;
	private Button submitButton;
	/**
	 * Filled from the form on each apply press, then handed on under "info" as a Serializable.
	 */
	public BankaAccount account;

	/**
	 * A new timer is created for every send.
	 */
	private SmsCountdownTimer smsTimer;
	/**
	 * Package-visible so that SmsCountdownTimer can change its text and clickability.
	 */
	Button sendCodeButton;

	/**
	 * The last code texted to the user. The apply check compares against it exactly.
	 */
	private String sentCode = "";
	private String verifyCodeText;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_bankaeidt;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// The bank name comes only from this extra. It is shown here and read back into account
		// when apply is pressed.
		String bankname = intent.getStringExtra("bankname");
		bankNameView = (TextView) findViewById(R.id.activity_eidt_tv_bankname);
		bankNameView.setText(bankname);

		cityView = (TextView) findViewById(R.id.activity_eidt_tv_city);

		titleText.setText(R.string.title_bankaeidt);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.title_btn_text_open_card);
		rightButton.setOnClickListener(new StartApplyClickListener(this));

		realNameEdit = (EditText) findViewById(R.id.activity_eidt_et_name);
		companyNameEdit = (EditText) findViewById(R.id.activity_eidt_et_companyname);
		companyAddressEdit = (EditText) findViewById(R.id.activity_eidt_et_companyaddress);
		countyEdit = (EditText) findViewById(R.id.activity_eidt_county);
		mobileEdit = (EditText) findViewById(R.id.activity_eidt_et_mobile);
		smsCodeEdit = (EditText) findViewById(R.id.activity_eidt_et_sms);
		submitButton = (Button) findViewById(R.id.activity_eidt_btn_apply);
		submitButton.setOnClickListener(this);
		sendCodeButton = (Button) findViewById(R.id.activity_eidt_btn_send);
		sendCodeButton.setOnClickListener(this);

		// Fields are prefilled only when an account was passed. City and bank name are not read
		// from it.
		account = (BankaAccount) getIntent().getParcelableExtra("bankaAccount");
		if (account == null) {
			account = new BankaAccount();
		} else {
			realNameEdit.setText(account.getRealname());
			companyNameEdit.setText(account.getCompany_name());
			companyAddressEdit.setText(account.getCompany_address());
			countyEdit.setText(account.getCounty());
			mobileEdit.setText(account.getMobile());
		}

		// The city shown comes from the app-wide selection. With none selected, the view keeps its
		// layout text.
		CityInfo city = CreditCardApp.instance.getSelectedCity();
		if (city != null) {
			cityView.setText(city.getName());
		}
	}

	/**
	 * Apply validates the form, then either moves on when the code matches or continues into the
	 * send branch. Send texts a fresh code.
	 */
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();

		switch (view.getId()) {
		case R.id.activity_eidt_btn_apply:			
			String cityName = cityView.getText().toString();
			String bankName = bankNameView.getText().toString();
			String realName = realNameEdit.getText().toString();
			String companyName = companyNameEdit.getText().toString();
			String companyAddress = companyAddressEdit.getText().toString();
			String county = countyEdit.getText().toString();
			String mobile = mobileEdit.getText().toString();
			String verifyCode = smsCodeEdit.getText().toString();
			
			// Every field is copied before validation, so account holds the typed values even when
			// a check fails.
			account.setCity_name(cityName);
			account.setBank_name(bankName);
			account.setRealname(realName);
			account.setCompany_name(companyName);
			account.setCompany_address(companyAddress);
			account.setCounty(county);
			account.setMobile(mobile);
			account.setYzm(verifyCode);

			// Checks run in order and the first blank field toasts and returns. County and city
			// are never checked.
			if (BlankChecker.anyBlank(account.getRealname())) {
				Toast.makeText(this, R.string.err_input_realname, Toast.LENGTH_LONG)
						.show();
				return;
			}

			if (BlankChecker.anyBlank(account.getCompany_name())) {
				Toast.makeText(this, R.string.err_input_companyname, Toast.LENGTH_LONG)
						.show();
				return;
			}

			if (BlankChecker.anyBlank(account.getCompany_address())) {
				Toast.makeText(this, R.string.err_input_companyaddress, Toast.LENGTH_LONG)
						.show();
				return;
			}
			if (BlankChecker.anyBlank(account.getMobile())) {
				Toast.makeText(this, R.string.err_input_mobile, Toast.LENGTH_LONG)
						.show();
				return;
			}
			if (BlankChecker.anyBlank(account.getYzm())) {
				Toast.makeText(this, R.string.err_input_yzm, Toast.LENGTH_LONG)
						.show();
				return;
			}
			
			verifyCodeText = sentCode.toString().trim();

			// The typed code is not trimmed, so "123456 " does not match a sent "123456".
			if (!verifyCode.equals(sentCode)) {
				Toast.makeText(getApplicationContext(), "输入的验证码不正确请重新输入", Toast.LENGTH_LONG).show();
			} else {			
				Intent intentr = new Intent(this, BankaMoreInfoActivity.class);
				System.out.println(verifyCode.equals(sentCode)+"===");			
				
				Bundle bundle = new Bundle();
				// BankaMoreInfoActivity reads this with getSerializableExtra("info").
				bundle.putSerializable("info", account);
				intentr.putExtras(bundle);
				
				System.out.println("传送过去:"+bundle);
				this.startActivity(intentr);
				break;
			}
			// 验证码不正确时继续执行下面的发送验证码逻辑

		case R.id.activity_eidt_btn_send:
			System.out.println("sssfffffffffs");	
			// The mobile number is trimmed only for this blank check. The untrimmed text is the
			// one used as the destination.
			if (BlankChecker.anyBlank(mobileEdit.getText().toString().trim())) {
				Toast.makeText(this, R.string.err_input_mobile, Toast.LENGTH_LONG)
						.show();
			} else {
				smsTimer = new SmsCountdownTimer(this);
				 String phoneNumber = mobileEdit.getText().toString();
				 SmsManager smsManager = SmsManager.getDefault();
				// 生成6位随机数
				sentCode = String.valueOf(100000 + new SecureRandom().nextInt(900000));
				
				// nextInt(900000) gives 0 to 899999, so sentCode is always 100000 to 999999. It is
				// sent with no sent or delivery intents, so the countdown starts whatever the
				// result.
				smsManager.sendTextMessage(phoneNumber, null, "[我爱信用卡]您的验证码是"+sentCode+"。如非本人操作，请忽略本短信",
						 null, null);
				smsTimer.start();
			}
			
			break;

		}

	}

}
