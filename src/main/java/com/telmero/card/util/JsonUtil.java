package com.telmero.card.util;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json格式转换工具
 * 
 *
 */
public final class JsonUtil {

	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * 获取调用是否成功消息码
	 * 
	 * @param json ret_code字段构成的JSON对象
	 * @return long型的消息码
	 */
	public static long getRetCode(JSONObject json) {
		return json.optLong("ret_code");
	}

    /**
     *  将字符串解析成JSON对象，解析失败时返回null
     * @param jsonStr json格式字符串
     * @return the json object
     * @see JSONObject
     */
    public static JSONObject parseJson(String jsonStr) {
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException ignored) {
        }
        return json;
    }

	/**
	 * 判断是否调用成功
	 * 
	 * @param json ret_code字段构成的JSON对象
	 * @return true代表调用成功
	 */
	public static boolean isSuccess(JSONObject json) {
		return json != null && getRetCode(json) == 0;
	}

	
}
