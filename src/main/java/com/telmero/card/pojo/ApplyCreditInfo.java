/*
 * Serializable holder for one application record: contact and job details, numeric bank, city and
 * state ids, a state label, and a list of SalesmanInfo entries. Every getter and setter only reads
 * or writes its own field, with no checks. Objects fields stay null and numeric fields stay 0
 * until they are set.
 */
package com.telmero.card.pojo;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplyCreditInfo implements Serializable {

	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show up
	 * here.
	 */
	private ArrayList<SalesmanInfo>	ary;
	/**
	 * The ids are primitive ints, so an unset id reads as 0 rather than null, unlike the Number
	 * ids in ApplyLog.
	 */
	private int		bank_id;
	private String	card_type;
	private int		city_id;
	private String	company_address;
	/**
	 * county is a String here but a Number in ApplyLog and CommitBankaInfo, so copying between
	 * these types needs a conversion.
	 */
	private String	county;
	private String	create_time;
	/**
	 * id is a long while the other ids are ints; reading it into an int field elsewhere can lose
	 * high bits.
	 */
	private long		id;
	private String	income;
	private String	mobile;
	private String	profession;
	private String	property;
	private String	realname;
	private String	remark;
	/**
	 * state is kept as text separate from the numeric state_id, and nothing in this class keeps
	 * the two in step.
	 */
	private String	state;
	private int		state_id;

	public ArrayList<SalesmanInfo> getAry() {
		return ary;
	}

	public int getBank_id() {
		return bank_id;
	}

	public String getCard_type() {
		return card_type;
	}

	public int getCity_id() {
		return city_id;
	}

	public String getCompany_address() {
		return company_address;
	}

	public String getCounty() {
		return county;
	}

	public String getCreate_time() {
		return create_time;
	}

	public long getId() {
		return id;
	}

	public String getIncome() {
		return income;
	}

	public String getMobile() {
		return mobile;
	}

	public String getProfession() {
		return profession;
	}

	public String getProperty() {
		return property;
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

	public int getState_id() {
		return state_id;
	}

	public void setAry(ArrayList<SalesmanInfo> ary) {
		this.ary = ary;
	}

	public void setBank_id(int bank_id) {
		this.bank_id = bank_id;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}

	public void setCompany_address(String company_address) {
		this.company_address = company_address;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setProperty(String property) {
		this.property = property;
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

	public void setState_id(int state_id) {
		this.state_id = state_id;
	}


}
