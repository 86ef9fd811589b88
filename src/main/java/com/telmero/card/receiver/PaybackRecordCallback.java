/*
 * Success handler for the payback_record_single request sent by JPushReceiver. It turns the JSON
 * result into a PaybackRecord with Gson and posts a notification that opens
 * PaybackRecordDetailActivity with that record as a Parcelable extra. The payback id and the push
 * message text are captured at construction because the response arrives later, asynchronously.
 */
package com.telmero.card.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmero.card.R;
import com.telmero.card.creditcardpayback.PaybackRecordDetailActivity;
import com.telmero.card.util.SuccessCallback;
import com.telmero.card.pojo.PaybackRecord;

import org.json.JSONObject;

final class PaybackRecordCallback implements SuccessCallback {
	final JPushReceiver pushReceiver;
	private final Context context;
	/**
	 * The payback id from the push, or -1 if it was missing; used as both notification id and
	 * PendingIntent request code.
	 */
	private final int notificationId;
	private final String message;

	PaybackRecordCallback(final JPushReceiver pushReceiver,
			final Context context, final int notificationId,
			final String message) {
		this.pushReceiver = pushReceiver;
		this.context = context;
		this.notificationId = notificationId;
		this.message = message;
	}

	@Override
	public final void onSuccess(final JSONObject result) {
		final Gson gson = new GsonBuilder()
				.create();
		// The TypeToken subclass supplies the target type. Gson copies JSON keys that match field
		// names such as creditcard_no and ignores the rest.
		final PaybackRecordTypeToken typeToken = new PaybackRecordTypeToken(this);
		final PaybackRecord paybackRecord = gson.fromJson(result.toString(),
				typeToken.getType());
		final NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		final Notification notification = new Notification();
		notification.icon = R.drawable.ic_launcher_sys;
		notification.tickerText = context
				.getString(R.string.title_payback_record_notification);
		notification.audioStreamType = -1;
		notification.vibrate = new long[] { 0, 100, 200, 300 };
		final Intent intent = new Intent(context,
				PaybackRecordDetailActivity.class);
		intent.putExtra("paybackRecord", paybackRecord);
		// CLEAR_TOP means that if a detail screen is already in the task, the activities above it
		// are finished and it receives this intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		final PendingIntent contentIntent = PendingIntent.getActivity(context,
				notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
		notification.setLatestEventInfo(context, context
				.getString(R.string.title_payback_record_notification), message,
				contentIntent);
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notificationId, notification);
	}
}
