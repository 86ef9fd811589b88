/*
 * Applies a newly picked reminder day to one notice: it saves the change, reschedules the notice
 * through AndroidUtils and redraws the activity's notice list.
 */
package com.telmero.card.creditcardpayback;

import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.view.ValueSetListener;

final class NoticeDayListener implements ValueSetListener {
	final PaybackNoticeActivity activity;
	private final PaybackNotice notice;

	NoticeDayListener(PaybackNoticeActivity activity, PaybackNotice notice) {
		this.activity = activity;
		this.notice = notice;
	}

	@Override
	public final void onValueSet(int value) {
		// Picking the day the notice already has does nothing. For example, 5 to 5 is skipped,
		// while 5 to 8 runs the save, reschedule and redraw.
		if (this.notice.getNotice_day() != value) {
			PaybackNoticeDao noticeDao = new PaybackNoticeDao();
			// The shared notice object is changed first, so the saved row and the new schedule
			// both use the new day.
			this.notice.setNotice_day(value);
			noticeDao.update(this.notice);
			AndroidUtils.schedulePaybackNotice(this.activity, this.notice);
			this.activity.renderNotices();
		}
	}
}
