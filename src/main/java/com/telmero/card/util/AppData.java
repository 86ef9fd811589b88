/*
 * Static cache of the signed-in user, the city index and the bank lists. Bank data is loaded from
 * BankInfoDao on first use by getBankById or getBanksByScope, or again by an explicit loadBanks
 * call. That load also splits the data into an id map and three filtered lists. The user setters
 * mirror the nickname, username, avatar, qq and weibo fields into preferences through PrefsUtil,
 * so those keys follow the in-memory user.
 */
package com.telmero.card.util;

import com.telmero.card.database.BankInfoDao;
import com.telmero.card.database.CityInfoDao;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.GuideAndItem;
import com.telmero.card.pojo.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppData {
	private static UserInfo currentUser;
	private static List<GuideAndItem> guideList;
	/**
	 * Set only by markLoaded and never cleared here.
	 */
	private static boolean loaded;
	
	private static List<BankInfo> bankList;
	/**
	 * These three lists and bankById are cleared and refilled in place by loadBanks, so lists
	 * handed out earlier show the new contents.
	 */
	private static List<BankInfo> creditIssueBanks = new ArrayList<BankInfo>();
	private static List<BankInfo> bankcardBanks = new ArrayList<BankInfo>();
	private static List<BankInfo> creditcardBanks = new ArrayList<BankInfo>();
	private static Map<Integer, BankInfo> bankById = new HashMap<Integer, BankInfo>();
	
	public static BankInfo getBankById(Integer bankId) {
		if (bankList == null) {
			loadBanks();
		}
		return bankById.get(bankId);
	}
	
	public static List<GuideAndItem> getGuideList() {
		// Built once and cached; nothing in this class rebuilds it.
		if (guideList == null) {
			CityInfoDao cityInfoDao = new CityInfoDao();
			guideList = cityInfoDao.findFirstLetters();
			for (GuideAndItem guide : guideList) {
				guide.setCitys(cityInfoDao.findByLetter(guide.getName()));
			}
			GuideAndItem guide = new GuideAndItem();
			guide.setName("热门");
			guide.setCitys(cityInfoDao.findByLetter("#"));
			// A group named 热门, built from the cities stored under the letter #, goes first, ahead
			// of the letter groups.
			guideList.add(0, guide);
		}
		return guideList;
	}

	public static List<BankInfo> getBanksByScope(int scope) {
		if (bankList == null) {
			loadBanks();
		}
		// Scope 1 gives banks with creditcard_issue 1, 2 those with bankcard_scope 1, 3 those with
		// creditcard_scope 1, and any other value the full list.
		return scope == 1 ? creditIssueBanks
				: scope == 2 ? bankcardBanks : scope == 3 ? creditcardBanks
						: bankList;
	}

	public static void setCurrentUser(UserInfo currentUser) {
		AppData.currentUser = currentUser;
		String nickname = null;
		String username =null;
		String avatar = null;
		String qq = null; 
		String weibo = null;
		// A null user writes null for every key.
		if (currentUser != null) {
			nickname = currentUser.getNickname();
			username = currentUser.getUsername();
			avatar = currentUser.getAvatar();
			qq = currentUser.getQq();
			weibo = currentUser.getWeibo();
		}
		PrefsUtil.putString("nickname", nickname);
		PrefsUtil.putString("username", username);
		PrefsUtil.putString("avatar", avatar);
		PrefsUtil.putString("qq", qq);
		PrefsUtil.putString("weibo", weibo);
		
	}

	public static void updateAvatar(String avatar) {
		// Does nothing when no user is set, so the preferences stay unchanged.
		if (currentUser != null) {
			currentUser.setAvatar(avatar);
			PrefsUtil.putString("avatar", avatar);
		}
	}
	
	public static void loadBanks() {
		BankInfoDao bankInfoDao = new BankInfoDao();
		// bankList gets a new list while the other collections are reused; one bank can land in
		// several filtered lists.
		bankList = bankInfoDao.findAll();
		bankById.clear();
		creditIssueBanks.clear();
		bankcardBanks.clear();
		creditcardBanks.clear();
		for (BankInfo bankInfo : bankList) {
			bankById.put(bankInfo.getId(), bankInfo);
			if (bankInfo.getCreditcard_issue() == 1) {
				creditIssueBanks.add(bankInfo);
			}
			if (bankInfo.getBankcard_scope() == 1) {
				bankcardBanks.add(bankInfo);
			}
			if (bankInfo.getCreditcard_scope() == 1) {
				creditcardBanks.add(bankInfo);
			}
		}
	}

	public static void updateQq(String qq) {
		if (currentUser != null) {
			currentUser.setQq(qq);
			PrefsUtil.putString("qq", qq);
		}
	}
	
	public static String getDisplayName() {
		if (currentUser != null) {
			// Falls back to the username when the nickname is null or only whitespace.
			return BlankChecker.anyBlank(currentUser.getNickname()) ? currentUser.getUsername() : currentUser.getNickname();
		}
		return null;
	}
	
	public static void updateWeibo(String weibo) {
		if (currentUser != null) {
			currentUser.setWeibo(weibo);
			PrefsUtil.putString("weibo", weibo);
		}
	}
	
	public static String getAvatar() {
		return currentUser != null ? currentUser.getAvatar() : null;
	}
	
	public static String getUsername() {
		return currentUser != null ? currentUser.getUsername() : null;
	}
	
	public static String getQq() {
		return currentUser != null ? currentUser.getQq() : null;
	}
	
	public static String getWeibo() {
		return currentUser != null ? currentUser.getWeibo() : null;
	}

	public static void markLoaded() {
		loaded = true;
	}

	public static boolean isLoaded() {
		return loaded;
	}
}
