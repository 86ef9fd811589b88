/*
 * Dialog button handler that deletes one notice by its id from the database and then has the
 * activity render its notice list again.
 */
package com.telmero.card.creditcardpayback;

import android.content.DialogInterface;

import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.PaybackNotice;

final class NoticeDeleteListener implements DialogInterface.OnClickListener {
	final PaybackNoticeActivity activity;
	private final PaybackNotice notice;

	NoticeDeleteListener(PaybackNoticeActivity activity, PaybackNotice notice) {
		this.activity = activity;
		this.notice = notice;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		PaybackNoticeDao noticeDao = new PaybackNoticeDao();
		// Deletes by the notice's id, so the object must carry the id it was stored under.
		noticeDao.deleteById(this.notice.getId());
		this.activity.renderNotices();
	}
}
