/*
 * Stand-in for the Sina Weibo SDK's request parameters: names and values in the order given.
 */
package com.sina.weibo;

import java.util.LinkedHashMap;
import java.util.Map;

public class n {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public void a(String key, String value) {
        values.put(key, value);
    }

    public String b(String key) {
        return values.get(key);
    }
}
