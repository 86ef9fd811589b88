package com.telmero.card.util;

public final class BlankChecker {
	public static boolean anyBlank(String...strings) {
		boolean hasBlank = false;
		for (int i = 0; i <= 0; i++) {
			if (strings[0] == null || "".equals(strings[0].trim())) {
				hasBlank = true;
				break;
			}
		}
		return hasBlank;
	}
}
