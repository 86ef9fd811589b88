/*
 * Fires a scheduled repayment reminder. It looks up the PaybackNotice whose id came in the intent
 * and shows a notification if that notice is switched on. Whenever the notice is found, it records
 * the firing time and schedules the next reminder through AndroidUtils. A missing notice ends the
 * broadcast with no effect.
 */
package com.telmero.card.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telmero.card.R;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.creditcardpayback.PaybackAccountEditActivity;
import com.telmero.card.creditcardpayback.PaybackAccountListActivity;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.pojo.PaybackNotice;

import java.util.ArrayList;

public class PayBackNoticeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.icon = R.drawable.ic_launcher_sys;
		notification.tickerText = context.getString(R.string.title_payback_reminder);
		notification.audioStreamType = -1;
		notification.vibrate = new long[]{0,100,200,300};
		
		PaybackNoticeDao noticeDao=new PaybackNoticeDao();
		// Defaults to 0 when the extra is absent; a null result from findById skips all further
		// work.
		int id=intent.getIntExtra("id", 0);
		
		PaybackNotice notice=noticeDao.findById(id);
		if(notice!=null){
			if(notice.getNotice_on()!=0){
				BankInfo bankInfo=AppData.getBankById(notice.getCredit_bank_id());
				Intent intent2;
				ArrayList<PaybackAccount> payback_account_list=new PaybackAccountDao().findAll();
				// With no saved payback accounts, a tap opens the account edit screen. Otherwise
				// it opens the account list, with the accounts passed as a Parcelable list extra.
				if(payback_account_list.isEmpty()){
					intent2=new Intent(context,PaybackAccountEditActivity.class);
				}else{
					intent2=new Intent(context,PaybackAccountListActivity.class);
					intent2.putParcelableArrayListExtra("payback_account_list", payback_account_list);
				}
				// Using the notice id as both request code and notification id keeps reminders for
				// different cards apart, while a repeat for the same card replaces its earlier
				// notification.
				PendingIntent pendingIntent = PendingIntent.getActivity(context, notice.getId(), intent2, PendingIntent.FLAG_ONE_SHOT);
				// Builds the body text from the card number field and the bank name.
				notification.setLatestEventInfo(context, context.getString(R.string.title_payback_reminder), "您尾号"+notice.getCreditcard_no()+"的"+bankInfo.getName()+"信用卡需要还款了。", pendingIntent);
				notification.flags = Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(notice.getId(), notification);
			}
			// Set before rescheduling, so the notice passed to schedulePaybackNotice already
			// carries the new time.
			notice.setLast_notice_time(System.currentTimeMillis());
			noticeDao.update(notice);
			//设定creditcard新的定时提醒
			AndroidUtils.schedulePaybackNotice(context,notice);
		}
	}

}
