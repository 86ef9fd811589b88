/*
 * Keeps sync versions and update times in preferences and starts incremental syncs of banks,
 * cities and bank clients. Each sync sends its stored version, or 0 if none was ever saved, as the
 * version parameter. The success callback handles the reply on a new thread; for banks and cities
 * it stores the version from the reply after applying a non-empty list.
 */
package com.telmero.card.util;

import android.content.Context;

public final class SyncVersions {
	private static String bankInfoVersionKey = "bank_info_version";
	private static String cityInfoVersionKey = "city_info_version";

	private static String promotionUpdateTimeKey = "promotion_activity_update_time";
	private static String applyActivityTimeKey = "apply_activity_time";
	private static String specialColumnUpdateTimeKey = "special_column_update_time";

	/**
	 * Flag values carried by each synced row: add and update are both applied as a replace, and
	 * delete removes the row.
	 */
	static int FLAG_ADD =1;
	static int FLAG_UPDATE =2;
	static int FLAG_DELETE =3;
	
	private static String bankClientVersionKey = "bankclient_info_version";
	
	public static long getPromotionUpdateTime() {
		return PrefsUtil.getLong(promotionUpdateTimeKey);
	}

	public static void setBankInfoVersion(long version) {
		PrefsUtil.putLong(bankInfoVersionKey, version);
	}

	public static void syncBankList(Context context) {
		ApiRequest req = new ApiRequest("bank_list");
		req.putParam("version", PrefsUtil.getLong(bankInfoVersionKey));
		// Failures go to a callback that does nothing, so the stored version is unchanged and the
		// next call starts again from it.
		HttpClientUtil.requestAsync(req, context, new BankListCallback(), new NoOpBankErrorCallback());
	}

	public static long getSpecialColumnUpdateTime() {
		return PrefsUtil.getLong(specialColumnUpdateTimeKey);
	}
	
	public static void setCityInfoVersion(long version) {
		PrefsUtil.putLong(cityInfoVersionKey, version);
	}

	public static void syncCityList(Context context) {
		ApiRequest req = new ApiRequest("city_list");
		req.putParam("version", PrefsUtil.getLong(cityInfoVersionKey));
		HttpClientUtil.requestAsync(req, context, new CityListCallback(), new NoOpCityErrorCallback());
	}

	public static void setBankClientInfoVersion(long version) {
		PrefsUtil.putLong(bankClientVersionKey, version);
	}

	public static void syncBankClientList(Context context) {
		ApiRequest req = new ApiRequest("bankclient_list");
		req.putParam("version", PrefsUtil.getLong(bankClientVersionKey));
		HttpClientUtil.requestAsync(req, context, new BankClientListCallback(), new NoOpResultCallback());
	}

	
	public static void setPromotionUpdateTime(long time) {
		PrefsUtil.putLong(promotionUpdateTimeKey, time);
	}

	public static void setSpecialColumnUpdateTime(long time) {
		PrefsUtil.putLong(specialColumnUpdateTimeKey, time);
	}
}
