/*
 * Holds an API request's name, an optional tag, and a parameter map that callers fill with
 * putParam before the request is sent.
 */
package com.telmero.card.util;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest {
	private Map<String, Object> params = new HashMap<String, Object>();
	private String name;
	
	private String tag;
	
	public ApiRequest(String name) {
		this.name = name;
	}
	
	public ApiRequest(String name, String tag)
	{
		this.name = name;
		this.tag = tag;
	}
	
	/**
	 * Returns the live map, so changes made through it affect this request.
	 */
	public Map<String, Object> getParams() {
		return params;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void putParam(String key, Object value) {
		params.put(key, value);
	}
	
	public String getName() {
		return name;
	}
	
	public String getTag()
	{
		return tag;
	}
}
