/*
 * Countdown for the send-code button. Over 60 seconds it ticks once a second, keeps the button
 * unclickable and shows the seconds left, then re-enables it with retry text.
 */
package com.telmero.card.handlecard;

import android.os.CountDownTimer;

final class SmsCountdownTimer extends CountDownTimer
{
	final BankaAccountEditActivity activity;
	public SmsCountdownTimer(BankaAccountEditActivity activity) {
	    // 60000 ms in total with a 1000 ms interval.
	    super(60000,1000);
	    this.activity=activity;
	}	
	
	@Override
	public final void onFinish()
	{
		activity.sendCodeButton.setText("重新获取");
		activity.sendCodeButton.setClickable(true);
	}
	
	@Override
	public final void onTick(long l) {
		activity.sendCodeButton.setClickable(false);
		// Integer division truncates, so 59998 ms left shows as 59.
		activity.sendCodeButton.setText("获取中" + l/1000 + "秒");
	}
	
}
