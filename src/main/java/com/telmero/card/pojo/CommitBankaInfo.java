/*
 * Holder for a submitted application: it inherits ret_code and ret_msg from BaseInfo and adds the
 * applicant, company, bank and city fields. Numeric values are boxed Numbers, so each is null
 * until set and must be checked before unboxing. first_apply and have_othercards are Numbers here
 * where BankaAccount uses Booleans, so a caller copying between them chooses the numeric values.
 * appdevice is a String here but a Number in BankaAccount. Getters and setters only read or write
 * their own field.
 */
package com.telmero.card.pojo;

public class CommitBankaInfo extends BaseInfo {

	/**
	 * appdevice is text here, unlike the Number in BankaAccount, so copying between the two needs
	 * a conversion.
	 */
	private String	appdevice;
	/**
	 * appversion is a Number, so a version such as 12 may arrive as an Integer or a Double
	 * depending on how the object was filled.
	 */
	private Number	appversion;
	private String	bank_ids;
	private String	card_type;
	/**
	 * city_id and county are Numbers here, while BankaAccount keeps both as Strings.
	 */
	private Number	city_id;
	private String	company_address;
	private String	company_name;
	private Number	county;
	/**
	 * These two answers are Numbers rather than Booleans; any mapping of true and false to numbers
	 * is left to the caller.
	 */
	private Number	first_apply;
	private Number	have_othercards;
	private String	income;
	private String	mobile;
	private String	openudid_imei;
	private String	profession;
	private String	property;
	private String	realname;
	/**
	 * remark appears here and in the application records but not in BankaAccount, so it is not
	 * filled when copying from that form.
	 */
	private String	remark;
	private String	username;

	public String getAppdevice() {
		return appdevice;
	}

	public Number getAppversion() {
		return appversion;
	}

	public String getBank_ids() {
		return bank_ids;
	}

	public String getCard_type() {
		return card_type;
	}

	public Number getCity_id() {
		return city_id;
	}

	public String getCompany_address() {
		return company_address;
	}

	public String getCompany_name() {
		return company_name;
	}

	public Number getCounty() {
		return county;
	}

	public Number getFirst_apply() {
		return first_apply;
	}

	public Number getHave_othercards() {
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

	public String getRemark() {
		return remark;
	}

	public String getUsername() {
		return username;
	}

	public void setAppdevice(String appdevice) {
		this.appdevice = appdevice;
	}

	public void setAppversion(Number appversion) {
		this.appversion = appversion;
	}

	public void setBank_ids(String bank_ids) {
		this.bank_ids = bank_ids;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public void setCity_id(Number city_id) {
		this.city_id = city_id;
	}

	public void setCompany_address(String company_address) {
		this.company_address = company_address;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setCounty(Number county) {
		this.county = county;
	}

	public void setFirst_apply(Number first_apply) {
		this.first_apply = first_apply;
	}

	public void setHave_othercards(Number have_othercards) {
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

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setUsername(String username) {
		this.username = username;
	}


}
