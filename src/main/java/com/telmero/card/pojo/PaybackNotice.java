/*
 * Mutable holder for one scheduled credit card repayment reminder. PayBackNoticeReceiver loads it
 * by id through PaybackNoticeDao and checks notice_on. It then shows a notification naming the
 * card and its bank, stores the current time in last_notice_time and passes the notice on for
 * rescheduling.
 */
package com.telmero.card.pojo;

public class PaybackNotice {
	// -----------------------------prperties-----------------------------------
	private int id;
	/**
	 * PayBackNoticeReceiver compares this with zero: zero skips the notification, but the record
	 * is still updated and rescheduled.
	 */
	private int notice_on;
	private int credit_bank_id;
	private String creditcard_no;
	private int notice_day;
	/**
	 * Milliseconds from System.currentTimeMillis, written each time the reminder fires.
	 */
	private long last_notice_time;

	// -----------------------------getter&setter-------------------------------
	public int getCredit_bank_id() {
		return credit_bank_id;
	}

	public String getCreditcard_no() {
		return creditcard_no;
	}

	public int getId() {
		return id;
	}

	public long getLast_notice_time() {
		return last_notice_time;
	}

	public int getNotice_day() {
		return notice_day;
	}

	public int getNotice_on() {
		return notice_on;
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

	public void setLast_notice_time(long last_notice_time) {
		this.last_notice_time = last_notice_time;
	}

	public void setNotice_day(int notice_day) {
		this.notice_day = notice_day;
	}

	public void setNotice_on(int notice_on) {
		this.notice_on = notice_on;
	}

}
