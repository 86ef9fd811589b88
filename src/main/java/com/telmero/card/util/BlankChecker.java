/*
 * Returns true when any argument is null or only whitespace; calling it with no arguments gives
 * false.
 */
package com.telmero.card.util;

public final class BlankChecker {
	public static boolean anyBlank(String...strings) {
		boolean hasBlank = false;
		for (int i = 0; i < strings.length; i++) {
			if (strings[i] == null || "".equals(strings[i].trim())) {
				hasBlank = true;
				break;
			}
		}
		return hasBlank;
	}
}
