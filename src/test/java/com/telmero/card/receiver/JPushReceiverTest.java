/*
 * Sends push-service broadcasts to the app and checks the notifications and activity starts that
 * follow, against a local backend. A custom message whose extras have type 1 and a payback_id
 * makes the app fetch that repayment record. It then posts a notification under the record's id
 * that opens the record's detail; an unknown id gives a toast and no notification. Type 2 is
 * notified under id 0 and opens the splash screen. Opening a notification starts the splash screen
 * with the extras passed on.
 */
package com.telmero.card.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.telmero.card.CreditCardApp;
import com.telmero.card.TestSupport;
import com.telmero.card.creditcardpayback.PaybackRecordDetailActivity;
import com.telmero.card.main.SplashActivity;
import com.telmero.card.pojo.PaybackRecord;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.HttpClientUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private CreditCardApp app;
    /**
     * Shadow of the system notification manager, looked up again in each setUp.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        BackendServer.start();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A custom message as the push service delivers it: the text and its JSON extras. */
    private void push(String message, String extras) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Idling the main looper runs the queued broadcast delivery, so the receiver has handled
        // the message when push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent opens(Notification notification) {
        // The shadow of the notification's PendingIntent keeps the intent it was made from, so the
        // target screen and extras can be checked without sending it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aRepaymentPushFetchesTheRecordAndItsNotificationOpensIt() throws Exception {
        // Creates a real repayment through creditcard_payback so the server knows its id. The id
        // is only known once the async answer arrives, hence the AtomicInteger set in the callback
        // and the wait for a positive value.
        ApiRequest payback = new ApiRequest("creditcard_payback");
        for (String[] field : new String[][] { { "realname", "张三" }, { "creditcard_no", "6225880112345678" },
                { "bankcard_no", "6222020200112233" }, { "amount", "100.00" }, { "openudid_imei", "push-test" } }) {
            payback.putParam(field[0], field[1]);
        }
        AtomicInteger id = new AtomicInteger();
        HttpClientUtil.requestAsync(payback, app, json -> id.set(json.optInt("payback_id")), null);
        TestSupport.await(() -> id.get() > 0);

        push("您的还款已受理", "{\"type\":1,\"payback_id\":" + id.get() + "}");
        // The record is fetched asynchronously, so the notification is waited for under the
        // record's id.
        TestSupport.await(() -> notifications.getNotification(id.get()) != null);
        Notification notification = notifications.getNotification(id.get());
        // The ticker is a fixed string, not the pushed message text.
        assertEquals("还款记录有更新", notification.tickerText.toString());
        Intent detail = opens(notification);
        assertEquals(PaybackRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        PaybackRecord record = detail.getParcelableExtra("paybackRecord");
        assertEquals(id.get(), record.getId());
        assertEquals("6225880112345678", record.getCreditcard_no());

        // A record the server does not know: its refusal is shown, and nothing is notified.
        push("您的还款已受理", "{\"type\":1,\"payback_id\":999999}");
        TestSupport.await(() -> "还款记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(notifications.getNotification(999999));
        // Only the first push produced a notification.
        assertEquals(1, notifications.size());
    }

    @Test
    public void anyOtherPushNotifiesAndOpensTheApp() {
        push("本周优惠上新", "{\"type\":2}");
        // No wait is needed here: after idling, the notification is already posted under id 0.
        Notification notification = notifications.getNotification(0);
        assertEquals("本周优惠上新", notification.tickerText.toString());
        assertEquals(SplashActivity.class.getName(), opens(notification).getComponent().getClassName());

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{}", started.getStringExtra(JPushInterface.EXTRA_EXTRA));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
