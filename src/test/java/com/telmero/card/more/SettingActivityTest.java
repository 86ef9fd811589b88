/*
 * Drives the settings screen opened from the more screen's settings entry: the update check, cache
 * clearing, the share dialog's rows, feedback and about. Each action is a click on a real view.
 * Its effect is read back from Robolectric shadows, such as toasts, started intents and the shadow
 * package manager. WeChat requests are read from the WXApi.sent list.
 */
package com.telmero.card.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.common.SinaWeiboActivity;
import com.telmero.card.common.TencentWeiboActivity;
import com.tencent.mm.sdk.openapi.WXApi;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Built in setUp before every test from the intent MoreActivity starts.
     */
    private SettingActivity settings;

    /** Opens the settings the way the account panel does. */
    @Before
    public void setUp() {
        TestSupport.app();
        // WXApi.sent is static, so it is cleared to make get(0) find this test's request rather
        // than one left by an earlier test in the same JVM.
        WXApi.sent.clear();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.setting).performClick();
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
    }

    @Test
    public void updateCheckShowsTheLatestVersionToast() {
        settings.findViewById(R.id.setting_update).performClick();
        // The dialog is showing right after the click. Idling the main looper runs the queued
        // check, after which the toast is shown and the dialog is dismissed.
        assertTrue(settings.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.latestversion), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.progressDialog.isShowing());
    }

    @Test
    public void clearCacheEmptiesTheImageCacheFolder() throws Exception {
        File cache = CreditCardApp.instance.getImageCacheDir();
        // A nested folder plus a top-level file check that clearing removes subfolders too, since
        // the folder's listing must end up empty.
        new File(cache, "sub").mkdirs();
        new FileOutputStream(new File(cache, "sub/b.png")).close();
        new FileOutputStream(new File(cache, "a.png")).close();
        settings.findViewById(R.id.setting_clear_cache).performClick();
        // Checked right after the click, so the files are gone before performClick returns; only
        // the dialog closes later.
        assertEquals(0, cache.list().length);
        TestSupport.awaitLater(() -> !settings.progressDialog.isShowing());
        // The dialog's last message before it closes is the cache-cleared string.
        assertEquals(settings.getString(R.string.cache_cleared), shadowOf(settings.progressDialog).getMessage());
    }

    /**
     * Opens the share dialog afresh on each call, checks it has six rows and taps one by position;
     * the dialog must be closed after the tap.
     */
    private void share(int item) {
        settings.findViewById(R.id.setting_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = (ListView) dialog.findViewById(R.id.share_item_list);
        assertEquals(6, items.getCount());
        items.performItemClick(items.getChildAt(item), item, item);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAppIsSharedToWeiboAndWeChatAndTheOtherRowsOpenTheirScreens() {
        // Rows 2 and 3 start the Sina and Tencent weibo screens with share text taken from
        // resources.
        share(2);
        Intent sina = shadowOf(settings).getNextStartedActivity();
        assertEquals(SinaWeiboActivity.class.getName(), sina.getComponent().getClassName());
        assertEquals(settings.getString(R.string.msg_weibo_share), sina.getStringExtra("share_content"));
        share(3);
        Intent tencent = shadowOf(settings).getNextStartedActivity();
        assertEquals(TencentWeiboActivity.class.getName(), tencent.getComponent().getClassName());
        assertEquals(settings.getString(R.string.msg_tencent_weibo_share), tencent.getStringExtra("share_content"));

        // A package named com.tencent.mm is installed in the shadow package manager before row 5,
        // the WeChat row, is tapped.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(settings.getPackageManager()).installPackage(weChat);
        share(5);
        assertEquals(settings.getString(R.string.title_wechat_share), WXApi.sent.get(0).message.title);
        assertEquals(settings.getString(R.string.value_ping_link), ((WXWebpageObject) WXApi.sent.get(0).message.mediaObject).webpageUrl);

        settings.findViewById(R.id.setting_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.setting_about).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen's label is expected to read exactly "Ver: 2.0.2".
        assertEquals("Ver: 2.0.2", ((TextView) screen.findViewById(R.id.ver)).getText().toString());
    }
}
