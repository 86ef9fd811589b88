package com.telmero.card.util;

import org.json.JSONObject;

/**
 * 异步请求在json内容正确响应content内容后会回调的处理
 * 
 * 
 */
public interface SuccessCallback {
	/**
	 * 处理接口
	 * 
	 * @param json 返回的json内容
	 */
	void onSuccess(JSONObject json);
}
