/*
 * Plain data holder for the full text of one promotion. It holds a long id, bank id and logo,
 * title, content, detail, audience text, start and end times, a link URL and an is_collect flag.
 * Getters and setters are paired one to one, and toString prints every field by name.
 */
package com.telmero.card.pojo;

public class PromotionDetail {
	private long id;
	

	private String logo;
	private int bank_id;
	private String title;
	private String content;
	private String detail;
	private String to_people;
	private String start_time;
	private String end_time;
	/**
	 * Kept as a plain string; nothing here parses or checks the URL.
	 */
	private String link_url;
	
	/**
	 * Stored as an int flag; this class gives it no meaning beyond the value set.
	 */
	private int is_collect;
	
	public int getBank_id() {
		return bank_id;
	}

	public String getContent() {
		return content;
	}

	public String getDetail() {
		return detail;
	}

	public String getEnd_time() {
		return end_time;
	}

	public long getId() {
		return id;
	}

	public int getIs_collect() {
		return is_collect;
	}

	public String getLink_url() {
		return link_url;
	}

	public String getLogo() {
		return logo;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getTitle() {
		return title;
	}

	public String getTo_people() {
		return to_people;
	}

	public void setBank_id(int bank_id) {
		this.bank_id = bank_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}

	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTo_people(String to_people) {
		this.to_people = to_people;
	}

	/**
	 * Concatenates each field in declaration order. Null strings print as the text null, so a
	 * partly filled object still prints without throwing.
	 */
	@Override
	public String toString() {
		return "PromotionDetail [id=" + id + ", logo=" + logo + ", bank_id="
				+ bank_id + ", title=" + title + ", content=" + content
				+ ", detail=" + detail + ", to_people=" + to_people
				+ ", start_time=" + start_time + ", end_time=" + end_time
				+ ", link_url=" + link_url + ", is_collect=" + is_collect + "]";
	}

}
