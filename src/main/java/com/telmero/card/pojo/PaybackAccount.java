/*
 * Parcelable holder for a repayment account: the owner's name, id card and mobile, plus a credit
 * card and a bank card, each with a number, city and bank id. Android rebuilds it through the
 * public CREATOR, which passes the parcel to the Parcel constructor. writeToParcel and that
 * constructor must move the same fields in the same order.
 */
package com.telmero.card.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PaybackAccount implements Parcelable {

	/**
	 * Android looks up this exact public static field; PaybackAccountCreator builds instances from
	 * a parcel and makes typed arrays.
	 */
	public static final Parcelable.Creator<PaybackAccount>	CREATOR	= new PaybackAccountCreator();

	private int												id;
	private String											realname;

	private String											id_card;

	/**
	 * create_time is neither written to nor read from the parcel, so a copy rebuilt from a parcel
	 * holds 0 here.
	 */
	private long												create_time;
	private String											mobile;
	private String											creditcard_no;

	private String											creditcard_city;

	private int												credit_bank_id;
	private String											bankcard_no;

	private String											bankcard_city;

	private int												card_bank_id;

	public PaybackAccount() {}

	public PaybackAccount(Parcel in) {
		// Fields are read in the write order: id, realname, id_card, mobile, creditcard_no,
		// creditcard_city, credit_bank_id, bankcard_no, bankcard_city, card_bank_id. A swap on
		// either side shifts every later value, for example putting mobile into id_card.
		this();
		this.id = in.readInt();
		this.realname = in.readString();
		this.id_card = in.readString();
		this.mobile = in.readString();
		this.creditcard_no = in.readString();
		this.creditcard_city = in.readString();
		this.credit_bank_id = in.readInt();
		this.bankcard_no = in.readString();
		this.bankcard_city = in.readString();
		this.card_bank_id = in.readInt();
	}

	@Override
	public int describeContents() {
		// 0 because only ints and strings go into the parcel, with no file descriptors.
		return 0;
	}

	public String getBankcard_city() {
		return bankcard_city;
	}

	public String getBankcard_no() {
		return bankcard_no;
	}

	public int getCard_bank_id() {
		return card_bank_id;
	}

	public long getCreate_time() {
		return create_time;
	}

	public int getCredit_bank_id() {
		return credit_bank_id;
	}

	public String getCreditcard_city() {
		return creditcard_city;
	}

	public String getCreditcard_no() {
		return creditcard_no;
	}

	public int getId() {
		return id;
	}

	public String getId_card() {
		return id_card;
	}

	public String getMobile() {
		return mobile;
	}

	public String getRealname() {
		return realname;
	}

	public void setBankcard_city(String bankcard_city) {
		this.bankcard_city = bankcard_city;
	}

	public void setBankcard_no(String bankcard_no) {
		this.bankcard_no = bankcard_no;
	}

	public void setCard_bank_id(int card_bank_id) {
		this.card_bank_id = card_bank_id;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setCredit_bank_id(int credit_bank_id) {
		this.credit_bank_id = credit_bank_id;
	}

	public void setCreditcard_city(String creditcard_city) {
		this.creditcard_city = creditcard_city;
	}

	public void setCreditcard_no(String creditcard_no) {
		this.creditcard_no = creditcard_no;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setId_card(String id_card) {
		this.id_card = id_card;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Ten values are written and the flags argument is ignored; null strings survive because
		// Parcel carries nulls for strings.
		dest.writeInt(this.id);
		dest.writeString(this.realname);
		dest.writeString(this.id_card);
		dest.writeString(this.mobile);
		dest.writeString(this.creditcard_no);
		dest.writeString(this.creditcard_city);
		dest.writeInt(this.credit_bank_id);
		dest.writeString(this.bankcard_no);
		dest.writeString(this.bankcard_city);
		dest.writeInt(this.card_bank_id);
	}


}
