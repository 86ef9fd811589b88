package com.telmero.card.pojo;

/**
 * One special column as the server lists it in special_column_list's datas; Gson fills the fields
 * by their names.
 */
public class SpecialColumn {

	private String title;
	private String publish_date;
	private String image_url;
	private String summary;
	private String detail_url;

	public String getTitle() {
		return title;
	}

	public String getPublish_date() {
		return publish_date;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getSummary() {
		return summary;
	}

	public String getDetail_url() {
		return detail_url;
	}
}
