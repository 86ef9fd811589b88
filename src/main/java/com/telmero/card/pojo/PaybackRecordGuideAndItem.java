/*
 * Groups payback records under one year_month label and is Serializable so a group can travel as
 * one value. getCount lets callers size the group without null checks.
 */
package com.telmero.card.pojo;

import java.io.Serializable;
import java.util.List;

public class PaybackRecordGuideAndItem implements Serializable {

	private static final long serialVersionUID = -1649764736285493105L;

	private List<PaybackRecord> datas;
	
	private String year_month;

	public PaybackRecordGuideAndItem() {
	}

	/**
	 * Returns 0 when datas was never set, instead of throwing.
	 */
	public int getCount() {
		return null != datas ? datas.size() : 0;
	}

	public List<PaybackRecord> getDatas() {
		return datas;
	}

	public String getYear_month() {
		return year_month;
	}
	
	public void setDatas(List<PaybackRecord> datas) {
		this.datas = datas;
	}

	public void setYear_month(String year_month) {
		this.year_month = year_month;
	}

	@Override
	public String toString() {
		// Prints year_month under the label name and the list under the label citys.
		return "GuideAndItem [name=" + year_month + ", citys="
				+ datas + "]";
	}
	
}
