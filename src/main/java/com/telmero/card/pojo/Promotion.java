/*
 * Plain data holder for one promotion entry. It holds a long id, a bank id and two logos, brand,
 * summary and message text, a type code, start and end times as text, and two int flags. It has no
 * behaviour beyond paired getters and setters and relies on the implicit no-arg constructor.
 */
package com.telmero.card.pojo;

public class Promotion {
	/**
	 * A long, unlike the int bank_id, matching the long id used by PromotionDetail.
	 */
	private long id;
	private int bank_id;
	private String logo;
	private String prefer_summary;
	private int prefer_type;
	/**
	 * Start and end times are unparsed strings, so any date comparison happens outside this class.
	 */
	private String start_time;
	private String end_time;
	private String bank_logo;
	private String brand_name;
	private String prefer_message;
	/**
	 * is_discount and is_expired are ints rather than booleans; this class gives their values no
	 * meaning and stores whatever is set.
	 */
	private int is_discount;
	private int is_expired;
	
	
	public int getBank_id() {
		return bank_id;
	}

	public String getBank_logo() {
		return bank_logo;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public String getEnd_time() {
		return end_time;
	}

	public long getId() {
		return id;
	}

	public int getIs_discount() {
		return is_discount;
	}

	public int getIs_expired() {
		return is_expired;
	}

	public String getLogo() {
		return logo;
	}

	public String getPrefer_message() {
		return prefer_message;
	}

	public String getPrefer_summary() {
		return prefer_summary;
	}

	public int getPrefer_type() {
		return prefer_type;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setBank_id(int bank_id) {
		this.bank_id = bank_id;
	}

	public void setBank_logo(String bank_logo) {
		this.bank_logo = bank_logo;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIs_discount(int is_discount) {
		this.is_discount = is_discount;
	}

	public void setIs_expired(int is_expired) {
		this.is_expired = is_expired;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setPrefer_message(String prefer_message) {
		this.prefer_message = prefer_message;
	}

	public void setPrefer_summary(String prefer_summary) {
		this.prefer_summary = prefer_summary;
	}

	public void setPrefer_type(int prefer_type) {
		this.prefer_type = prefer_type;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

}
