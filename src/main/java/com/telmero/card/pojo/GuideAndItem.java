/*
 * Serializable group of cities under one name, with a count that treats a missing list as empty.
 */
package com.telmero.card.pojo;

import java.io.Serializable;
import java.util.List;

public class GuideAndItem implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored copies readable after compatible changes to this
	 * class.
	 */
	private static final long	serialVersionUID	= -1649764736285493105L;

	private String				name;

	private List<CityInfo>		citys;

	public List<CityInfo> getCitys() {
		return citys;
	}

	/**
	 * Returns 0 instead of throwing when citys was never set.
	 */
	public int getCount() {
		return citys != null ? citys.size() : 0;
	}

	public String getName() {
		return name;
	}

	public void setCitys(List<CityInfo> citys) {
		this.citys = citys;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "GuideAndItem [name=" + name + ", citys=" + citys + "]";
	}

}
