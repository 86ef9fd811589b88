/*
 * Thin static wrapper over one SharedPreferences instance. Reads return null, 0 or false for
 * absent keys, and each write commits at once on the calling thread.
 */
package com.telmero.card.util;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.telmero.card.CreditCardApp;

public final class PrefsUtil {
	private static SharedPreferences prefs;
	
	static {
		// Copied once at class initialization, so CreditCardApp.prefs must be set before PrefsUtil
		// is first used.
		prefs = CreditCardApp.prefs;
	}
	
	public static String getString(String key) {
		return prefs.getString(key, null);
	}
	
	public static long getLong(String key)
	{
		return prefs.getLong(key, 0);
	}
	
	public static boolean getBoolean(String key)
	{
		return prefs.getBoolean(key, false);
	}
	
	public static void putString(String key, String value) {
		Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public static void putLong(String key, long value)
	{
		Editor editor = prefs.edit();
		editor.putLong(key, value);
		editor.commit();
	}
	
	public static void setBooleanTrue(String key)
	{
		 Editor editor = prefs.edit();
		 // Only ever stores true; removeKey is the way back to false.
		 editor.putBoolean(key, true);
		 editor.commit();
	}
	
	public static void removeKey(String key)
	{
		 Editor editor = prefs.edit();
		 editor.remove(key);
		 editor.commit();
	}
}
