/*
 * Formats an int as at least two digits, zero-padded: 7 gives "07", 123 stays "123". One builder
 * and one formatter are reused on every call.
 */
package com.telmero.card.view;

import java.util.Formatter;

/*
 * 格式化为两位数字
 */
final class TwoDigitFormatter implements ValueFormatter {

	/*
	 ******************************  Fields  ******************************
	 */
	final StringBuilder builder = new StringBuilder();
	final Formatter formatter = new Formatter(builder);
	final Object[] args = new Object[1];

	/*
	 ******************************  Public Methods  ******************************
	 */
	@Override
	public final String format(final int value) {
		args[0] = value;
		// The shared builder is emptied first; otherwise each result would carry the previous ones
		// in front of it.
		builder.delete(0, builder.length());
		formatter.format("%02d", args);
		return formatter.toString();
	}

}
