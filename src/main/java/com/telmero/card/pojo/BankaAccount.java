/*
 * Serializable holder for the data of one application form: applicant identity and contact
 * details, company, income and property, target bank and city, and two yes/no answers. Getters and
 * setters only read or write their field. The types differ from CommitBankaInfo: appdevice is a
 * Number here but a String there, city_id is a String here but a Number there, and the yes/no
 * answers are Boolean here but Number there, so copying between the two needs explicit conversion
 * for each of these fields. There is no serialVersionUID, so the runtime derives one from the
 * class shape.
 */
package com.telmero.card.pojo;

import java.io.Serializable;

public class BankaAccount implements Serializable {

	/**
	 * appdevice is a boxed Number and stays null until set.
	 */
	private Number		appdevice;
	/**
	 * bank_ids is one String, so several ids, if used, must be packed into it by the caller.
	 */
	private String		bank_ids;
	private String		bank_name;
	private String		card_type;
	/**
	 * city_id is stored as text, alongside a separate city_name that nothing here keeps in step
	 * with it.
	 */
	private String		city_id;
	private String		city_name;
	private String		company_address;
	private String		company_name;
	private String		county;
	/**
	 * Boxed Booleans give three states: null when never answered, and true or false once set, so
	 * unboxing them without a null check throws.
	 */
	private Boolean	first_apply;
	private Boolean	have_othercards;
	private String		income;
	private String		mobile;
	private String		openudid_imei;
	private String		profession;
	private String		property;
	private String		realname;
	private String		username;
	private String		yzm;

	public Number getAppdevice() {
		return appdevice;
	}

	public String getBank_ids() {
		return bank_ids;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getCard_type() {
		return card_type;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getCompany_address() {
		return company_address;
	}

	public String getCompany_name() {
		return company_name;
	}

	public String getCounty() {
		return county;
	}

	public Boolean getFirst_apply() {
		return first_apply;
	}

	public Boolean getHave_othercards() {
		return have_othercards;
	}

	public String getIncome() {
		return income;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOpenudid_imei() {
		return openudid_imei;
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

	public String getUsername() {
		return username;
	}

	public String getYzm() {
		return yzm;
	}

	public void setAppdevice(Number appdevice) {
		this.appdevice = appdevice;
	}

	public void setBank_ids(String bank_ids) {
		this.bank_ids = bank_ids;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	
	public void setChecked(boolean checked) {
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setCompany_address(String company_address) {
		this.company_address = company_address;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setFirst_apply(Boolean first_apply) {
		this.first_apply = first_apply;
	}

	public void setHave_othercards(Boolean have_othercards) {
		this.have_othercards = have_othercards;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOpenudid_imei(String openudid_imei) {
		this.openudid_imei = openudid_imei;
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

	public void setUsername(String username) {
		this.username = username;
	}

	public void setYzm(String yzm) {
		this.yzm = yzm;
	}


}
