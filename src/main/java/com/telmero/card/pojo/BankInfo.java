package com.telmero.card.pojo;

/**
 * Plain holder for one bank entry: an id, a name, two logo strings, scope and issue ints, a flag
 * and a sort number. Getters and setters only read or write their field. It is neither
 * Serializable nor Parcelable, so passing it between screens needs some other means.
 */
public class BankInfo {

	/**
	 * The scope and issue values are ints, so an unset value reads as 0 and cannot be told apart
	 * from an explicit 0.
	 */
	private int		bankcard_scope;
	/**
	 * The logo fields are plain strings; nothing here checks or loads what they refer to.
	 */
	private String	big_logo;
	private int		creditcard_issue;
	private int		creditcard_scope;
	private int		flag;
	private int		id;
	private String	name;
	private String	small_logo;
	private int		sort_no;

	public int getBankcard_scope() {
		return bankcard_scope;
	}

	public String getBig_logo() {
		return big_logo;
	}

	public int getCreditcard_issue() {
		return creditcard_issue;
	}

	public int getCreditcard_scope() {
		return creditcard_scope;
	}

	public int getFlag() {
		return flag;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSmall_logo() {
		return small_logo;
	}

	public int getSort_no() {
		return sort_no;
	}

	public void setBankcard_scope(int bankcard_scope) {
		this.bankcard_scope = bankcard_scope;
	}

	public void setBig_logo(String big_logo) {
		this.big_logo = big_logo;
	}

	public void setCreditcard_issue(int creditcard_issue) {
		this.creditcard_issue = creditcard_issue;
	}

	public void setCreditcard_scope(int creditcard_scope) {
		this.creditcard_scope = creditcard_scope;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSmall_logo(String small_logo) {
		this.small_logo = small_logo;
	}

	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}


}
