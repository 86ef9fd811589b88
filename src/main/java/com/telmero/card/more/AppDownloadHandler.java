/*
 * Turns the download task's result message into the final outcome of AppDownloadService. A what of
 * 0 rewrites the service's shared notification into an auto-cancelling "download finished" entry
 * whose tap opens service.apkFile with the package-archive viewer. Any other value shows a failure
 * toast and cancels notification 0. Both branches end by stopping AppDownloadService.
 */
package com.telmero.card.more;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.telmero.card.R;

final class AppDownloadHandler extends Handler {
    final AppDownloadService service;

    AppDownloadHandler(AppDownloadService service) {
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            Intent apkintent = new Intent();
            apkintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            apkintent.setAction(Intent.ACTION_VIEW);
            // service.apkFile must already point at the written file; the task sends what 0 only
            // after downloadApk has set it and copied at least one byte.
            apkintent.setDataAndType(Uri.fromFile(service.apkFile),
                    "application/vnd.android.package-archive");

            PendingIntent pendingIntent = PendingIntent.getActivity(service, 0,
                    apkintent, 0);
            service.notification.tickerText = service.getString(R.string.label_download_finish);

            service.notification.audioStreamType = -1;
            // Vibration pattern in milliseconds: start at once, vibrate 100, pause 200, vibrate
            // 300.
            service.notification.vibrate = new long[] { 0, 100, 200, 300 };
            service.notification.flags = Notification.FLAG_AUTO_CANCEL;
            service.notification.setLatestEventInfo(service,
            		service.getString(R.string.label_download_finish), service
                            .getString(R.string.label_download_finish_msg),
                    pendingIntent);

            // Uses the same id 0 as the progress updates, so this entry replaces the progress
            // notification instead of adding a second one.
            service.notificationManager.notify(0, service.notification);

            Intent intent = new Intent(service, AppDownloadService.class);
            service.stopService(intent);
        } else {
            Toast.makeText(service, R.string.toast_download_fail,
                    Toast.LENGTH_LONG).show();
            // Removes any progress notification left from the failed run.
            service.notificationManager.cancel(0);
            service.stopService(new Intent(service, AppDownloadService.class));
        }
    }
}
