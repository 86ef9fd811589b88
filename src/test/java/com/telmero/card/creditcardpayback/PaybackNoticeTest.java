/*
 * Tests monthly repayment reminders from end to end. The flow covers adding one through the edit
 * form, the form's validation, and the alarm a saved reminder schedules. It also covers the
 * notification PayBackNoticeReceiver posts when that alarm fires, and switching off, moving and
 * deleting a reminder from the list. Alarms and notifications are read from Robolectric's shadow
 * AlarmManager and NotificationManager, and reminders from PaybackNoticeDao. Because reminder days
 * are compared with today's date, the alarm check takes a different branch when the chosen day is
 * today.
 */
package com.telmero.card.creditcardpayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.receiver.PayBackNoticeReceiver;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.AppData;
import com.telmero.card.view.NumberPicker;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaybackNoticeTest {
    private Context app;
    private PaybackNoticeDao dao;
    /**
     * Captured when the test instance is built; the days the tests choose are compared with it.
     */
    private final int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        BackendServer.start();
        dao = new PaybackNoticeDao();
    }

    private ScheduledAlarm alarm() {
        // Peeks at the next scheduled alarm without removing it, so repeated calls see the same
        // alarm; it is null when none is scheduled.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    /** The reminder's alarm is set for the next given day of the month at 10:00; on that very day it is due at once. */
    private void assertAlarmOn(int day) {
        long now = System.currentTimeMillis();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm().getTriggerAtMs());
        // On the chosen day itself, the trigger must be no later than a second from now, so the
        // hour and minute checks are skipped.
        if (today == day) {
            assertTrue(at.getTimeInMillis() <= now + 1000);
            return;
        }
        assertEquals(day, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // 32 days bounds the next occurrence of any day of the month. For example, day 20 picked
        // on the 21st falls 29 to 30 days ahead.
        assertTrue(at.getTimeInMillis() > now && at.getTimeInMillis() < now + 32 * 86400000L);
    }

    private Notification onlyNotification() {
        // Returns the first posted notification; each test expects exactly one.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    }

    private static void pickDay(int day) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_value)).setCurrent(day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aReminderForDay20SchedulesTheNext20thAt10AndItsAlarmPostsTheNotice() throws Exception {
        Activity hub = Robolectric.buildActivity(PaybackMainActivity.class).setup().get();
        PaybackNoticeActivity notices = (PaybackNoticeActivity) PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_notice_btn);
        // With no reminder the add form opens by itself.
        Intent request = shadowOf(notices).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(PaybackNoticeEditActivity.class, request).setup().get();
        ((EditText) edit.findViewById(R.id.account_edit_credit_card_no_input)).setText("1234");
        PaybackAccountTest.pick(edit, R.id.notice_edit_bank_btn);
        edit.findViewById(R.id.notice_edit_day_btn).performClick();
        pickDay(20);
        edit.findViewById(R.id.notice_edit_confirm_btn).performClick();
        assertTrue(edit.isFinishing());
        // Confirming saves the reminder and schedules its alarm before the form finishes.
        assertAlarmOn(20);

        // Handing the form's result back makes the list show the new reminder.
        shadowOf(notices).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        View row = ((LinearLayout) notices.findViewById(R.id.payback_list_container)).getChildAt(0);
        // The bank name is read from the form, so the row and the notification are matched to
        // whichever bank came first in the picker.
        String bank = text(edit.getWindow().getDecorView(), R.id.account_item_bank_name);
        assertEquals(bank, text(row, R.id.account_item_bank_name));
        assertEquals("尾号1234", text(row, R.id.account_item_id));
        assertEquals("每月20日", text(row, R.id.notice_item_text));

        // Sending the alarm's PendingIntent delivers it to the receiver as the alarm would; idling
        // then runs onReceive.
        alarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = onlyNotification();
        assertEquals("您尾号1234的" + bank + "信用卡需要还款了。", posted.extras.getString(Notification.EXTRA_TEXT));
        // No account is saved yet, so the notice opens the account form.
        assertEquals(PaybackAccountEditActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aReminderNeedsFourDigitsABankAndADay() throws Exception {
        Activity edit = Robolectric.buildActivity(PaybackNoticeEditActivity.class).setup().get();
        // The expected toasts, in the order the checks run: card digits, bank, then day.
        int[] messages = { R.string.toast_msg_empty_notice_card, R.string.toast_msg_empty_notice_bank, R.string.toast_msg_empty_notice_day };
        ((EditText) edit.findViewById(R.id.account_edit_credit_card_no_input)).setText("123");
        for (int i = 0; i < messages.length; i++) {
            if (i == 2) {
                PaybackAccountTest.pick(edit, R.id.notice_edit_bank_btn);
            }
            edit.findViewById(R.id.notice_edit_confirm_btn).performClick();
            assertEquals(edit.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            ((EditText) edit.findViewById(R.id.account_edit_credit_card_no_input)).setText("1234");
        }
        // No reminder was saved and no alarm was set by any refusal.
        assertTrue(dao.findAll().isEmpty());
        assertNull(alarm());
    }

    @Test
    public void onItsDayTheAlarmOpensTheAccountsAndComesBackNextMonth() {
        PaybackAccount account = new PaybackAccount();
        account.setRealname("张三");
        account.setCreditcard_no("6225888812345678");
        account.setBankcard_no("6222020200112233");
        new PaybackAccountDao().insert(account);
        PaybackNotice notice = new PaybackNotice();
        notice.setCreditcard_no("8888");
        notice.setCredit_bank_id(1);
        // The day is set to today, so the broadcast below finds the reminder due.
        notice.setNotice_day(today);
        dao.insert(notice);

        // An explicit broadcast carrying the reminder's id, as the alarm would deliver it.
        app.sendBroadcast(new Intent(app, PayBackNoticeReceiver.class).putExtra("id", notice.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(onlyNotification().contentIntent).getSavedIntent();
        // With an account saved, the notification opens the account list with the accounts
        // attached, rather than the account form.
        assertEquals(PaybackAccountListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getParcelableArrayListExtra("payback_account_list").size());
        // The time it fired is stored.
        assertTrue(Math.abs(System.currentTimeMillis() - dao.findById(notice.getId()).getLast_notice_time()) < 60000);

        // After firing, the alarm is moved one month ahead to the same day, so the expected month
        // and day come from adding a month to now.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm().getTriggerAtMs());
        assertEquals(next.get(Calendar.MONTH), at.get(Calendar.MONTH));
        assertEquals(next.get(Calendar.DAY_OF_MONTH), at.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aReminderIsSwitchedOffMovedAndDeletedAfterConfirmation() throws Exception {
        // Neither day can be today, and both stay within 1..28, which every month has. For
        // example, today 28 gives day 1 and other 2, and today 5 gives 6 and 7.
        int day = today % 28 + 1;
        int other = day % 28 + 1;
        PaybackNotice notice = new PaybackNotice();
        notice.setCreditcard_no("4321");
        notice.setCredit_bank_id(2);
        notice.setNotice_day(day);
        dao.insert(notice);
        Activity hub = Robolectric.buildActivity(PaybackMainActivity.class).setup().get();
        PaybackNoticeActivity notices = (PaybackNoticeActivity) PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_notice_btn);
        LinearLayout rows = (LinearLayout) notices.findViewById(R.id.payback_list_container);
        assertEquals(AppData.getBankById(2).getName(), text(rows.getChildAt(0), R.id.account_item_bank_name));

        // A reminder that is on shows notice_btn_off. A click stores notice_on as 0 and switches
        // the label to notice_btn_what.
        CheckBox onOff = (CheckBox) rows.getChildAt(0).findViewById(R.id.notice_item_btn);
        assertEquals(notices.getString(R.string.notice_btn_off), onOff.getText().toString());
        onOff.performClick();
        assertEquals(notices.getString(R.string.notice_btn_what), onOff.getText().toString());
        assertEquals(0, dao.findById(notice.getId()).getNotice_on());
        // A reminder switched off posts nothing when its alarm comes, and its alarm goes on.
        app.sendBroadcast(new Intent(app, PayBackNoticeReceiver.class).putExtra("id", notice.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        assertAlarmOn(day);

        rows.getChildAt(0).findViewById(R.id.notice_item_days).performClick();
        pickDay(other);
        // Choosing another day in the row's dialog updates the DAO, the alarm and the row text.
        assertEquals(other, dao.findById(notice.getId()).getNotice_day());
        assertAlarmOn(other);
        assertEquals("每月" + other + "日", text(rows.getChildAt(0), R.id.notice_item_text));

        // Negative comes first and must keep the record, which the next pass checks; positive then
        // deletes it.
        for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
            assertNotNull(dao.findById(notice.getId()));
            rows.getChildAt(0).findViewById(R.id.account_item_delete_btn).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(dao.findById(notice.getId()));
        // The list is empty now: the add form opens by itself, and cancelling it leaves the screen.
        Intent request = shadowOf(notices).getNextStartedActivity();
        assertEquals(PaybackNoticeEditActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(notices).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(notices.isFinishing());
    }
}
