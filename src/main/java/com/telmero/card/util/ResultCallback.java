package com.telmero.card.util;

import org.json.JSONObject;

/**
 * 异步请求
 * 
 */
public interface ResultCallback {
	/**
	 * 处理异步请求数据
	 * 
	 * @param json 请求响应的json内容
	 */
	void onResult(JSONObject json);

}
