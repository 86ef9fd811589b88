package com.telmero.card.pojo;

import java.io.Serializable;

/**
 * Serializable holder for one bank client entry: numeric flags, ids and a sort order, plus a phone
 * number, SMS content and several title strings. Each getter and setter only reads or writes its
 * field. The int fields read as 0 until they are set, and the String fields read as null.
 */
public class BankClientInfo implements Serializable {

	/**
	 * A fixed serialVersionUID lets stored or passed copies still load after compatible field
	 * changes; changing the number makes older serialized copies fail to load.
	 */
	private static final long	serialVersionUID	= -4267125640117918517L;

	/**
	 * The flag-like ints use 0 as their default, so an unset value cannot be told apart from an
	 * explicit 0.
	 */
	private int				balance_flag;
	private int				bank_id;
	private int				flag;
	private int				id;
	private String			key_title;
	private int				need_edit;
	private int				operating;
	/**
	 * phone_number and sms_content are kept as entered, without format checks, and may be null.
	 */
	private String			phone_number;
	private String			promt_title;
	private String			sms_content;
	/**
	 * sort_no is stored only; any ordering by it happens in the code that reads these objects.
	 */
	private int				sort_no;
	private String			title;

	public int getBalance_flag() {
		return balance_flag;
	}

	public int getBank_id() {
		return bank_id;
	}

	public int getFlag() {
		return flag;
	}

	public int getId() {
		return id;
	}

	public String getKey_title() {
		return key_title;
	}

	public int getNeed_edit() {
		return need_edit;
	}

	public int getOperating() {
		return operating;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public String getPromt_title() {
		return promt_title;
	}

	public String getSms_content() {
		return sms_content;
	}

	public int getSort_no() {
		return sort_no;
	}

	public String getTitle() {
		return title;
	}

	public void setBalance_flag(int balance_flag) {
		this.balance_flag = balance_flag;
	}

	public void setBank_id(int bank_id) {
		this.bank_id = bank_id;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKey_title(String key_title) {
		this.key_title = key_title;
	}

	public void setNeed_edit(int need_edit) {
		this.need_edit = need_edit;
	}

	public void setOperating(int operating) {
		this.operating = operating;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}

	public void setPromt_title(String promt_title) {
		this.promt_title = promt_title;
	}

	public void setSms_content(String sms_content) {
		this.sms_content = sms_content;
	}

	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}

	public void setTitle(String title) {
		this.title = title;
	}


}
