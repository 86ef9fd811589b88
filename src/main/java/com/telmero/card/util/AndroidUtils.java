/*
 * Static Android helpers for screen metrics, keyboard hiding, network, storage and email checks,
 * and a monthly payback reminder alarm. getDeviceId keeps the telephony device id in a static
 * field. When the phone reports no id, it reads the id from a file at the path getCachePath
 * builds, which is on external storage when mounted and in the internal cache otherwise.
 */
package com.telmero.card.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.receiver.PayBackNoticeReceiver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AndroidUtils {
	
	/**
	 * Stays null, so later calls try again, when both the telephony id and the file read give
	 * nothing.
	 */
	private static String cachedImei;
	
	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5,
		// so 5 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void schedulePaybackNotice(Context context, PaybackNotice paybackNotice) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, PayBackNoticeReceiver.class);
		intent.putExtra("id", paybackNotice.getId());
		// Using the notice id as the request code gives each notice its own alarm, and the cancel
		// below removes any alarm already set for that notice before rescheduling.
		PendingIntent sender = PendingIntent.getBroadcast(context,
				paybackNotice.getId(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		am.cancel(sender);
		// Starts from now with the time of day moved to 10:00.
		Calendar c = GregorianCalendar.getInstance();
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.HOUR_OF_DAY, 10);
		int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
		// Notice day already passed this month: for example, today the 20th and notice day 5 gives
		// the 5th of next month at 10:00.
		if (dayOfMonth > paybackNotice.getNotice_day()) {
			c.add(Calendar.MONTH, 1);
			c.set(Calendar.DAY_OF_MONTH, paybackNotice.getNotice_day());
		} else if (dayOfMonth < paybackNotice.getNotice_day()) {
			c.set(Calendar.DAY_OF_MONTH, paybackNotice.getNotice_day());
		} else {
			// 如果是同一个月，则提醒设置到下一个月
			int curMonth = c.get(Calendar.MONTH);
			// Reads the last notice's month into the same calendar; only the month field is
			// compared, not the year.
			c.setTimeInMillis(paybackNotice.getLast_notice_time());
			if (curMonth == c.get(Calendar.MONTH)) {
				// Already notified this month: the alarm goes one month after the last notice, at
				// that notice's own time of day.
				c.add(Calendar.MONTH, 1);
			} else {
				// Not notified this month: the alarm is set to the current instant, dropping the
				// 10:00 time, so it fires right away.
				c.setTimeInMillis(System.currentTimeMillis());
			}

		}

		// This is a one-shot wake-up alarm, so each following month needs another call to this
		// method.
		am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), sender);

	}

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
	
	public static boolean isHighDensity(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_HIGH;
	}
	
	public static boolean isValidEmail(String email) {
		// Leading and trailing whitespace is accepted, matches requires the whole string to fit,
		// and the pattern is compiled on every call.
		Pattern p = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
		Matcher matcher = p.matcher(email);
		return matcher.matches();
	}
	
	private static String readFileContent(String fileName) {
		try {
			BufferedReader in = new BufferedReader(new FileReader(
					fileName));
			String tmp = null;
			StringBuilder sb = new StringBuilder();
			// Lines are joined with no separators before Base64Util.decode.
			while ((tmp = in.readLine()) != null) {
				sb.append(tmp);
			}
			in.close();
			return new String(Base64Util.decode(sb.toString()));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a missing file, is logged and returns null.
			return null;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A null NetworkInfo for either type counts as not connected.
		State mobile = mobileInfo == null ? null : mobileInfo.getState();
		State wifi = wifiInfo == null ? null : wifiInfo.getState();
		// CONNECTING also counts, so true does not yet mean the connection is usable.
		return (mobile==State.CONNECTED||mobile==State.CONNECTING) || (wifi==State.CONNECTED||wifi==State.CONNECTING);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static String getDeviceId(Context context) {
		if (cachedImei == null) {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			cachedImei = tm.getDeviceId();
			// An empty id is treated like a missing one and triggers the file fallback.
			if (cachedImei == null || "".equals(cachedImei)) {
				String path = getCachePath(context);
				cachedImei = readFileContent(path);
			}
		}
		return cachedImei;
	}

	public static String getCachePath(Context context) {
		String path = null;
		// store in sd card as first choice
		if (isExternalStorageMounted()) {
			File cacheDir = new File(Environment.getExternalStorageDirectory()
					+ "/" + context.getPackageName() + "/cache/");
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			path = cacheDir.getPath();
		}
		// if sd card not available, store in internal memory
		else {
			path = context.getCacheDir().getPath();
		}

		// The file name is the uppercase SHA-1 hex of imei, so it is the same on every call.
		String encoded = CryptoUtil.sha1Hex("imei");
		return path + "/" + encoded;
	}
}
