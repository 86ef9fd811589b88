/*
 * Handles broadcasts from the JPush SDK by switching on the intent action. A custom message either
 * starts an asynchronous fetch of one payback record, which PaybackRecordCallback turns into a
 * notification, or is shown at once as a notification that opens SplashActivity. An opened
 * notification also launches SplashActivity, carrying the original extras. The other actions only
 * read values or do nothing.
 */
package com.telmero.card.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.telmero.card.R;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.JsonUtil;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.main.SplashActivity;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {  
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                        
        } else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction())) {
        	String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
          
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
        	String msg=bundle.getString(JPushInterface.EXTRA_MESSAGE);
        	JSONObject json=JsonUtil.parseJson(bundle.getString(JPushInterface.EXTRA_EXTRA));
        	
        	// Type 1 sends a payback_record_single request, and the notification is deferred until
        	// the record arrives so it can open the record's detail screen.
        	if(json.optInt("type")==1){
        		// Falls back to -1 when payback_id is absent. The same value becomes the
        		// notification id and PendingIntent request code in PaybackRecordCallback.
        		final int paybackId=json.optInt("payback_id", -1);
    			ApiRequest apiRequest = new ApiRequest("payback_record_single");
    			apiRequest.putParam("payback_id", paybackId);
    			HttpClientUtil.requestAsync(apiRequest, context, new PaybackRecordCallback(this, context, paybackId, msg), null);
        	}else{
        		// Any other type notifies at once with the fixed id 0, so a new message replaces
        		// one still shown under id 0.
        		NotificationManager notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        		Notification notification = new Notification();
        		notification.icon = R.drawable.ic_launcher_sys;
        		notification.tickerText = msg;
        		notification.audioStreamType = -1;
        		// Android vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300
        		// ms.
        		notification.vibrate = new long[]{0,100,200,300};
        		Intent intent2 = new Intent(context, SplashActivity.class);
        		intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent2,
        					PendingIntent.FLAG_ONE_SHOT);
        		notification.setLatestEventInfo(context, context.getString(R.string.app_name), msg, contentIntent);
        		notification.flags = Notification.FLAG_AUTO_CANCEL;

        		notificationManager.notify(0, notification);
        	}
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        	 int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Intent i = new Intent(context, SplashActivity.class);
			i.putExtras(bundle);
			// NEW_TASK is required because a receiver's context is not an Activity.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(i);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
          	
        }
	}
}
