/*
 * A started service that shows a download notification and runs the download of another app on a
 * background thread. onStartCommand reads the app name and URL from the intent extras into fields
 * and replaces notification 0 with a new one showing 0%. It then starts an AppDownloadTask, which
 * is given this service and so can reach those fields, the notification objects and
 * downloadHandler.
 */
package com.telmero.card.more;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.telmero.card.R;

import java.io.File;

public class AppDownloadService extends Service {
	private final int progress = 0;
	private final int lastProgress = -1;
	String appName;
	String downloadUrl;
	File apkFile = null;
	NotificationManager notificationManager = null;
	Notification notification = null;
	Handler downloadHandler;
	/**
	 * The handler is created in the constructor so that it already exists when onStartCommand
	 * starts the download thread, which receives this service.
	 */
	public AppDownloadService() {
		downloadHandler = new AppDownloadHandler(this);
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		appName = intent.getStringExtra("app_name");
		downloadUrl = intent.getStringExtra("download_url");
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(0);
		// init notification
		notification = new Notification();
		notification.icon = R.drawable.status_download;
		notification.tickerText = getString(R.string.downloading);
		notification.setLatestEventInfo(this, appName, "0%", null);
		// pass notification to status bar
		notificationManager.notify(0, notification);
		// start the download
		new Thread(new AppDownloadTask(this)).start();
		Toast.makeText(this, R.string.downloading, Toast.LENGTH_LONG).show();
		// Restarted after its process is killed, the service gets this intent back (a sticky restart
		// would bring none).
		return START_REDELIVER_INTENT;
	}
}
