/*
 * Drives the repayment flow under Robolectric against the local backend. Each test seeds one saved
 * repayment account, builds the hub screen, and walks from the account list into the submit
 * screen. Submitting shows a confirm sheet on which the button with id submit_cancel_button sends
 * the request, while confirm_ok_button only closes the sheet. The server's reply then starts
 * either the result screen or a return to the account list. The record tests read the
 * ExpandableListView rows and the status text, and temporarily repoint the record endpoint held in
 * ConfigUtil's static properties to force failures.
 */
package com.telmero.card.creditcardpayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.pojo.PaybackRecordGuideAndItem;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.ConfigUtil;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PaybackSubmitTest {
    /**
     * Rebuilt in every setUp; openSubmit and the record tests all navigate from this one screen.
     */
    private Activity hub;

    @Before
    public void setUp() throws Exception {
        // Order matters: the app and backend come up and the account row is stored before the hub
        // is built, so the account list opened later has this account to show.
        TestSupport.app();
        BackendServer.start();
        PaybackAccount account = new PaybackAccount();
        account.setRealname("李四");
        account.setId_card("11010519491231002X");
        account.setMobile("13900139000");
        // The last four digits, 5678, reappear in the record detail as "尾号**5678".
        account.setCreditcard_no("6225 8888 1234 5678");
        account.setCreditcard_city("北京，北京");
        account.setCredit_bank_id(1);
        account.setBankcard_no("6222 0202 0011 2233");
        account.setBankcard_city("上海，上海");
        account.setCard_bank_id(2);
        new PaybackAccountDao().insert(account);
        hub = Robolectric.buildActivity(PaybackMainActivity.class).setup().get();
    }

    /**
     * Taps the hub's account button, then the account row's item button; tapAndOpen's result is
     * cast, so a ClassCastException here means the second tap opened a different screen.
     */
    private PaybackSubmitActivity openSubmit() {
        Activity list = PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_account_btn);
        return (PaybackSubmitActivity) PaybackAccountTest.tapAndOpen(list, R.id.account_item_gua_btn);
    }

    /**
     * A missing id gives a NullPointerException and a view that is not a TextView gives a
     * ClassCastException.
     */
    private static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void aSubmittedRepaymentShowsItsArrivalDateAndAppearsInTheRecords() throws Exception {
        PaybackSubmitActivity submit = openSubmit();
        // The sheet splits an amount into an integer part with its dot and a two-digit fraction,
        // so 321.5 shows as "321." and "50".
        submit.amountInput.setText("321.5");
        submit.findViewById(R.id.submit_button).performClick();
        assertTrue(submit.confirmDialog.isShowing());
        assertEquals("321.", text(submit.confirmDialog, R.id.payback_amount_integer));
        assertEquals("50", text(submit.confirmDialog, R.id.payback_amount_float));
        // The total is shown as 323.50, two more than the 321.50 entered.
        assertEquals("323.", text(submit.confirmDialog, R.id.payback_total_integer));
        assertEquals("50", text(submit.confirmDialog, R.id.payback_total_float));

        submit.confirmDialog.findViewById(R.id.submit_cancel_button).performClick();
        // The request finishes off the main thread, so the test waits until some activity has been
        // started before reading the intent.
        TestSupport.await(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent next = shadowOf(submit).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(PaybackSubmitResultActivity.class, next).setup().get();
        // The date of the server's to_account_time (tomorrow), as yyyy年MM月dd日.
        String tomorrow = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals(tomorrow, ((TextView) result.findViewById(R.id.to_account_date_text)).getText().toString());
        // Back is swallowed on the result screen: the activity does not finish, and only the
        // confirm button leaves it.
        result.onBackPressed();
        assertFalse(result.isFinishing());
        result.findViewById(R.id.confirm_button).performClick();
        assertBackToTheList(shadowOf(result).getNextStartedActivity());

        PaybackRecordActivity records = (PaybackRecordActivity) PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_record_btn);
        // The adapter is assigned only once the records have loaded, so it is null until then.
        TestSupport.await(() -> records.adapter != null);
        PaybackRecordGuideAndItem month = (PaybackRecordGuideAndItem) records.adapter.getGroup(0);
        // Group 0 is the current month, formatted as yyyy年MM月.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), month.getYear_month());
        ExpandableListView list = records.recordList;
        // Child 0 of group 0 is mapped to a flat position, and the first visible position is
        // subtracted because getChildAt indexes only the views currently laid out.
        int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        View row = list.getChildAt(pos - list.getFirstVisiblePosition());
        assertEquals("321.5元", ((TextView) row.findViewById(R.id.grid_item_detail)).getText().toString());
        assertEquals(0xFF007EE8, ((TextView) row.findViewById(R.id.apply_state)).getCurrentTextColor());
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        Intent open = shadowOf(records).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(PaybackRecordDetailActivity.class, open).setup().get();
        assertEquals("尾号**5678", ((TextView) detail.findViewById(R.id.to_creditcard_no)).getText().toString());
        assertEquals("321.5元", ((TextView) detail.findViewById(R.id.amount_text)).getText().toString());
    }

    @Test
    public void theAmountKeepsTwoDecimalsAndTheSheetShowsHelpAndCancels() {
        PaybackSubmitActivity submit = openSubmit();
        // With the field empty, a toast appears and the sheet is never created, so confirmDialog
        // stays null.
        submit.findViewById(R.id.submit_button).performClick();
        assertEquals(submit.getString(R.string.amount_notice), ShadowToast.getTextOfLatestToast());
        assertNull(submit.confirmDialog);
        EditText amount = submit.amountInput;
        // Input that would give more than two decimals is refused rather than cut: "1.234" leaves
        // the field empty, and appending "5" or "." to "12.34" leaves it as "12.34".
        amount.setText("1.234");
        assertEquals("", amount.getText().toString());
        amount.setText("12.34");
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
        amount.append(".");
        assertEquals("12.34", amount.getText().toString());

        submit.findViewById(R.id.submit_button).performClick();
        submit.confirmDialog.findViewById(R.id.payback_help_button).performClick();
        assertTrue(submit.helpDialog.isShowing());
        submit.helpDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so that a dismissal posted by the button has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.helpDialog.isShowing());
        // This button only closes the sheet; no request is made, so no activity is started.
        submit.confirmDialog.findViewById(R.id.confirm_ok_button).performClick();
        assertFalse(submit.confirmDialog.isShowing());
        assertNull(shadowOf(submit).peekNextStartedActivity());
    }

    @Test
    public void aRefusedRepaymentShowsTheServersMessageAndGoesBackToTheList() throws Exception {
        PaybackSubmitActivity submit = openSubmit();
        // "0" passes the local empty check, so the refusal and its toasted message come from the
        // server.
        submit.amountInput.setText("0");
        submit.findViewById(R.id.submit_button).performClick();
        submit.confirmDialog.findViewById(R.id.submit_cancel_button).performClick();
        TestSupport.await(() -> shadowOf(submit).peekNextStartedActivity() != null);
        assertEquals("还款金额有误", ShadowToast.getTextOfLatestToast());
        assertFalse(submit.confirmDialog.isShowing());
        assertBackToTheList(shadowOf(submit).getNextStartedActivity());
    }

    /** The list this repayment started from, brought back to the top. */
    private static void assertBackToTheList(Intent back) {
        // The flags must equal exactly CLEAR_TOP|SINGLE_TOP, which brings the existing list back
        // to the front instead of stacking a new one.
        assertEquals(PaybackAccountListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
    }

    @Test
    public void recordsShowTheEmptyErrorAndOfflineStatesAndRetry() throws Exception {
        // A fresh user has no records, giving the empty state.
        TestSupport.signInAsNewUser();
        PaybackRecordActivity records = (PaybackRecordActivity) PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_record_btn);
        awaitStatus(records, R.string.no_record5);
        // The progress bar is hidden once a final status is shown.
        assertEquals(View.INVISIBLE, records.findViewById(R.id.service_status_progressbar).getVisibility());

        // The endpoint paths live in a static Properties object read through reflection. Changing
        // "payback_record" redirects the next record request, and the finally block restores the
        // saved path so later tests see the real endpoint.
        Properties config = ReflectionHelpers.getStaticField(ConfigUtil.class, "properties");
        String path = config.getProperty("payback_record");
        config.setProperty("payback_record", "payback/none");
        try {
            PaybackRecordActivity failed = (PaybackRecordActivity) PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_record_btn);
            // "payback/none" yields the network_fail status, not the empty one.
            awaitStatus(failed, R.string.network_fail);
            config.setProperty("payback_record", path);
            // Retrying on the same screen after the path is restored reaches the empty state, so
            // reload issues a new request.
            failed.findViewById(R.id.service_reload_button).performClick();
            awaitStatus(failed, R.string.no_record5);

            config.setProperty("payback_record", "payback/none");
            TestSupport.setOnline(false);
            PaybackRecordActivity offline = (PaybackRecordActivity) PaybackAccountTest.tapAndOpen(hub, R.id.payback_main_record_btn);
            // While offline, the screen first shows no_network and, after 500 ms of main-looper
            // time, replaces it with network_fail.
            awaitStatus(offline, R.string.no_network);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(offline.getString(R.string.network_fail), status(offline));
        } finally {
            config.setProperty("payback_record", path);
        }
    }

    private static String status(Activity records) {
        return ((TextView) records.findViewById(R.id.loading_status_text)).getText().toString();
    }

    private static void awaitStatus(Activity records, int text) throws Exception {
        // The expected string is resolved through the activity's resources and compared with the
        // current status text on each poll.
        TestSupport.await(() -> records.getString(text).equals(status(records)));
    }
}
