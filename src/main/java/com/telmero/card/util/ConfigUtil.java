/*
 * Reads config.properties from the class path once, when the class is initialized, and serves its
 * string values by key to the other utilities.
 */
package com.telmero.card.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigUtil {
    private static Properties properties = new Properties();

    static {
        InputStream is = ConfigUtil.class.getClassLoader().getResourceAsStream(
                "config.properties");
        try {
            properties.load(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for any key the file lacks.
     */
    public static String getConfig(String propertyKey) {
        return properties.getProperty(propertyKey);
    }
}
