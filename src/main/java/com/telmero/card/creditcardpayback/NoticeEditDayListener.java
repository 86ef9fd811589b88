/*
 * Stores a picked reminder day on the edit activity and shows it as the number, a space and the
 * day label; for example, 7 is shown as "7 " followed by the day string.
 */
package com.telmero.card.creditcardpayback;

import com.telmero.card.R;
import com.telmero.card.view.ValueSetListener;

final class NoticeEditDayListener implements ValueSetListener {
	final PaybackNoticeEditActivity activity;

	NoticeEditDayListener(PaybackNoticeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onValueSet(int value) {
		activity.noticeDay = value;
		activity.noticeDayText.setText(new StringBuilder(String
				.valueOf(activity.noticeDay)).append(" ").append(
				activity.getString(R.string.day)).toString());
	}
}
