/*
 * Plain holder for much the same application fields as ApplyCreditInfo, but with every numeric
 * field typed as java.lang.Number, no SalesmanInfo list and no Serializable. Because the numbers
 * are boxed, an absent value is null rather than 0, so callers must check for null before calling
 * intValue or longValue. Getters and setters only read or write their field.
 */
package com.telmero.card.pojo;

public class ApplyLog {

	/**
	 * bank_ids is a single Number here, while BankaAccount and CommitBankaInfo keep bank_ids as a
	 * String.
	 */
	private Number	bank_ids;
	private String	card_type;
	private Number	city_id;
	private String	company_address;
	/**
	 * county is numeric here but a String in ApplyCreditInfo and BankaAccount.
	 */
	private Number	county;
	private String	create_time;
	/**
	 * Number leaves open whether the id arrives as an Integer, Long or Double, so compare ids
	 * through longValue rather than with equals.
	 */
	private Number	id;
	private String	income;
	private String	mobile;
	private String	profession;
	private String	property;
	private String	realname;
	private String	remark;
	private String	state;
	private Number	state_id;

	public Number getBank_ids() {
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

	public Number getCounty() {
		return county;
	}

	public String getCreate_time() {
		return create_time;
	}

	public Number getId() {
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

	public Number getState_id() {
		return state_id;
	}

	public void setBank_ids(Number bank_ids) {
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

	public void setCounty(Number county) {
		this.county = county;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setId(Number id) {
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

	public void setState_id(Number state_id) {
		this.state_id = state_id;
	}

}
