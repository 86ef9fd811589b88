/*
 * Downloads the update APK on a background thread and reports the outcome to AppDownloadHandler.
 * run passes service.downloadUrl to downloadApk. downloadApk streams the response into
 * service.apkFile and refreshes the service's shared notification as the percentage grows. The
 * file goes to an "update" folder on external storage when enough space is free there, otherwise
 * to app-private storage. One handler Message is obtained in the constructor and sent with what 0
 * when some bytes arrived, or with what -1 when an exception is thrown. A download of zero bytes
 * sends no message at all.
 */
package com.telmero.card.more;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.os.StatFs;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class AppDownloadTask implements Runnable {
    final AppDownloadService service;
    Message message;

    AppDownloadTask(AppDownloadService service) {
        this.service = service;
        // Obtained from service.downloadHandler, so it is delivered to AppDownloadHandler; the
        // handler must exist before the task is constructed.
        message = service.downloadHandler.obtainMessage();
    }

    /**
     * Returns the number of bytes written. Throws on a 404 or on any connection or I/O failure,
     * which run turns into a what -1 message.
     */
    private long downloadApk(String url) throws Exception {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        long downloadSize = 0;
        // _progress_step is the 10 percent stride and progress_step the threshold last reached;
        // together they limit notification updates to roughly one per stride.
        int _progress_step = 10;
        int progress_step = 0;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("User-Agent", "PacificHttpClient");
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(20 * 1000);
            // The reported length is used both for the free-space check and as the denominator of
            // every progress percentage.
            int apkSize = conn.getContentLength();
            // Only 404 is rejected here explicitly; for other error statuses HttpURLConnection
            // makes getInputStream throw, which ends the download the same way.
            if (conn.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            inputStream = conn.getInputStream();
            // 存到SD卡上
            boolean enoughExternalSpace = false;
            if (AndroidUtils.isExternalStorageMounted()) {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long blockSize = statFs.getBlockSize();
                // Free bytes are available blocks times block size; the product is computed as a
                // long because blockSize is a long.
                enoughExternalSpace = statFs.getAvailableBlocks() * blockSize >= apkSize;
            }
            if (enoughExternalSpace) {
                File file = new File(Environment.getExternalStorageDirectory(), "update");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Path is <external storage>/update/<appName>.apk; the handler later builds its
                // install Uri from this same field.
                service.apkFile = new File(file.getAbsoluteFile() + "/" + service.appName + ".apk");
                fos = new FileOutputStream(service.apkFile);
            } else {
                // 存到手机内存中
                service.apkFile = new File(service.getFilesDir() + "/" + service.appName + ".apk");
                fos = service.openFileOutput(service.appName + ".apk",
                        Context.MODE_PRIVATE);
            }
            byte[] buffer = new byte[4096];
            int count = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
                downloadSize += count;
                // 每下载10%更新一次通知
                if (progress_step == 0
                        || (int) (downloadSize * 100 / apkSize) - _progress_step >= progress_step) {
                    // The first chunk only sets the threshold to 10 without notifying. With
                    // apkSize 1000, notifications then show 20% at 200 bytes (20 - 10 >= 10), then
                    // 30%, and so on. The threshold moves one stride per chunk, so a chunk that
                    // jumps several strides is caught up on the following chunks.
                    if (progress_step != 0) {
                        service.notification.tickerText = service
                                .getString(R.string.label_downlaod_progress_ticker)
                                + ((int) (downloadSize * 100 / apkSize))
                                + "%";
                        service.notification.setLatestEventInfo(service, service
                                .getString(R.string.label_downlaod_progress),
                                ((int) (downloadSize * 100 / apkSize)) + "%", null);
                        service.notificationManager.notify(0, service.notification);
                    }
                    progress_step += _progress_step;
                }
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return downloadSize;
    }

    @Override
    public final void run() {
        // Defaults to success; the catch block overwrites it with -1 before sending.
        message.what = 0;
        try {
            long downloadSize = downloadApk(service.downloadUrl);
            // When zero bytes arrive, no message is sent, so the handler neither notifies nor
            // stops the service for this run.
            if (downloadSize > 0) {
                service.downloadHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
            service.downloadHandler.sendMessage(message);
        }
    }
}
