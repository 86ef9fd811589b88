/*
 * One repayment record that can cross Android component boundaries as a Parcelable.
 * PaybackRecordCallback builds it from server JSON with Gson and puts it into an Intent extra for
 * the detail screen. writeToParcel and the Parcel constructor must handle the thirteen fields in
 * exactly the same order and with matching int or String calls, because a Parcel carries no field
 * names. CREATOR is what the platform calls to rebuild the object from a Parcel.
 */
package com.telmero.card.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PaybackRecord implements Parcelable{
	private int id;
	private String realname;
	private String creditcard_no;
	private int credit_bank_id;
	private String bankcard_no;
	private int card_bank_id;
	private String order_no;
	private String ups_no;
	/**
	 * The amount is kept as text, as are all the time fields, so this class parses no numbers or
	 * dates.
	 */
	private String amount;
	private String payback_time;
	private String state;
	private String remark;
	private String create_time;
	
	/**
	 * Empty constructor, also called first by the Parcel constructor.
	 */
	public PaybackRecord(){
	}
	
	/**
	 * Reads fields in the order writeToParcel wrote them. Swapping two String reads would silently
	 * put, for example, order_no into ups_no, and swapping an int read with a String read would
	 * misalign every later field.
	 */
	public PaybackRecord(Parcel in){
		this();
		this.id=in.readInt();
		this.realname=in.readString();
		this.creditcard_no=in.readString();
		this.credit_bank_id=in.readInt();
		this.bankcard_no=in.readString();
		this.card_bank_id=in.readInt();
		this.order_no=in.readString();
		this.ups_no=in.readString();
		this.amount=in.readString();
		this.payback_time=in.readString();
		this.state=in.readString();
		this.remark=in.readString();
		this.create_time=in.readString();
	}

	/**
	 * Returns 0 because the object holds no file descriptors to flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	public String getAmount() {
		return amount;
	}

	public String getBankcard_no() {
		return bankcard_no;
	}

	public int getCard_bank_id() {
		return card_bank_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public int getCredit_bank_id() {
		return credit_bank_id;
	}

	public String getCreditcard_no() {
		return creditcard_no;
	}

	public int getId() {
		return id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getPayback_time() {
		return payback_time;
	}

	public String getRealname() {
		return realname;
	}

	public String getRemark() {
		return remark;
	}

	public String getState() {
		return state;
	}

	public String getUps_no() {
		return ups_no;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankcard_no(String bankcard_no) {
		this.bankcard_no = bankcard_no;
	}

	public void setCard_bank_id(int card_bank_id) {
		this.card_bank_id = card_bank_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setCredit_bank_id(int credit_bank_id) {
		this.credit_bank_id = credit_bank_id;
	}

	public void setCreditcard_no(String creditcard_no) {
		this.creditcard_no = creditcard_no;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setPayback_time(String payback_time) {
		this.payback_time = payback_time;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUps_no(String ups_no) {
		this.ups_no = ups_no;
	}
	

	/**
	 * The flags argument is ignored and every field is written unconditionally. Null strings are
	 * included, since writeString accepts null and readString returns it as null.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.id);
		out.writeString(this.realname);
		out.writeString(this.creditcard_no);
		out.writeInt(this.credit_bank_id);
		out.writeString(this.bankcard_no);
		out.writeInt(this.card_bank_id);
		out.writeString(this.order_no);
		out.writeString(this.ups_no);
		out.writeString(this.amount);
		out.writeString(this.payback_time);
		out.writeString(this.state);
		out.writeString(this.remark);
		out.writeString(this.create_time);
	}
	
	/**
	 * Parcelable要求必须要有一个名为CREATOR的常量
	 */
	public static final Parcelable.Creator<PaybackRecord> CREATOR = new Parcelable.Creator<PaybackRecord>(){
		@Override
		public PaybackRecord createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which consumes the stream in write order.
			return new PaybackRecord(in);
		}

		@Override
		public PaybackRecord[] newArray(int size) {
			// Only allocates an array of nulls of the requested size, for when the platform
			// unparcels arrays of records.
			return new PaybackRecord[size];
		}
	};

}
