/*
 * Robolectric tests for AppDownloadService as reached from MoreActivity's finder row. When the
 * finder package is not installed, the row starts the service, which downloads the package from
 * the local BackendServer, shows a toast and ends with a notification whose tap opens the
 * installer. A download URL the server cannot serve ends with a failure toast and no notification.
 * When a launcher activity for the finder package resolves, the row opens it and starts no
 * service.
 */
package com.telmero.card.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.telmero.card.CreditCardApp;
import com.telmero.card.TestSupport;
import com.telmero.card.R;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.ConfigUtil;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadServiceTest {
    private CreditCardApp app;

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        BackendServer.start();
    }

    @Test
    public void theFinderRowDownloadsThePackageAndOffersToInstallIt() throws Exception {
        // No resolve info is registered here, so the finder package looks absent and the row
        // starts a download.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.finder).performClick();
        // Robolectric records the started service instead of running it, so the test builds the
        // service from this intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppDownloadService.class.getName(), start.getComponent().getClassName());
        // Creates the service and delivers one start command with flags 0 and start id 1.
        AppDownloadService service = Robolectric.buildService(AppDownloadService.class, start).create().startCommand(0, 1).get();
        assertEquals(app.getString(R.string.downloading), ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification with id 0 is reused; its ticker changes to the finish label once the
        // download completes.
        TestSupport.await(() -> shadowOf(notifications).getNotification(0).tickerText.equals(app.getString(R.string.label_download_finish)));

        byte[] served;
        // Fetches the same URL directly, to compare against the file the service wrote.
        try (InputStream in = new URL(ConfigUtil.getConfig("atmfinder_download_url")).openStream()) {
            served = in.readAllBytes();
        }
        // The server's package is 64 KiB, so an empty or truncated body would fail here.
        assertEquals(64 * 1024, served.length);
        // The service's apkFile must match the served bytes exactly.
        assertArrayEquals(served, Files.readAllBytes(service.apkFile.toPath()));
        Notification done = shadowOf(notifications).getNotification(0);
        // The saved intent inside the notification's PendingIntent is what a tap would launch.
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(service.apkFile), install.getData());
        // This MIME type with a file URI makes ACTION_VIEW open the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aMissingPackageEndsWithAToastAndNoNotification() throws Exception {
        // The ".missing" suffix gives a URL the download is expected to fail on.
        Intent start = new Intent(app, AppDownloadService.class).putExtra("app_name", "atmfinder")
                .putExtra("download_url", ConfigUtil.getConfig("atmfinder_download_url") + ".missing");
        // Only created, so onStartCommand can be called directly and its return value checked.
        AppDownloadService service = Robolectric.buildService(AppDownloadService.class, start).create().get();
        // Restarted after its process is killed, the service gets its intent back.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(start, 0, 1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The failure is reported asynchronously, so the test waits for the fail toast.
        TestSupport.await(() -> app.getString(R.string.toast_download_fail).equals(ShadowToast.getTextOfLatestToast()));
        // No notification is posted at all on failure.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void anInstalledFinderIsOpenedInsteadOfDownloaded() {
        ResolveInfo finder = new ResolveInfo();
        finder.activityInfo = new ActivityInfo();
        finder.activityInfo.packageName = "com.telmero.finder";
        finder.activityInfo.name = "com.telmero.finder.Main";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.telmero.finder");
        // Registering a launcher activity for the package makes the app see the finder as
        // installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, finder);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.finder).performClick();
        assertEquals("com.telmero.finder.Main", shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // Opening the installed app starts no download service.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
