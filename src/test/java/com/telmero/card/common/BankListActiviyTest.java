/*
 * Tests the bank picker. With choice 1000, a tap returns one bank's id and name. With choice 1001,
 * checkboxes collect ids, refuse a sixth, and a clear empties them. Results come back through
 * setResult and finish. The last test holds AsyncTask's serial executor so the buttons are pressed
 * before the list has loaded.
 */
package com.telmero.card.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.CheckBox;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.BankInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BankListActiviyTest {

    @Before
    public void setUp() {
        TestSupport.app();
    }

    private static BankListActiviy open(int choice) throws Exception {
        Intent intent = new Intent().putExtra("choice", choice);
        BankListActiviy activity = Robolectric.buildActivity(BankListActiviy.class, intent).setup().get();
        // The list loads in the background, so the adapter is waited for before rows are touched.
        TestSupport.await(() -> activity.adapter != null);
        return activity;
    }

    private static CheckBox box(BankListActiviy activity, int row) {
        // getChildAt reaches only rows that are laid out, so the row indexes used must be on
        // screen.
        return (CheckBox) activity.listView.getChildAt(row).findViewById(R.id.bank_item_checkbox);
    }

    @Test
    public void singleChoiceReturnsTheTappedBank() throws Exception {
        BankListActiviy activity = open(1000);
        BankInfo bank = (BankInfo) activity.adapter.getItem(1);
        // Tapping row 1 finishes the picker with RESULT_OK and that row's bank_id and bank_name.
        activity.listView.performItemClick(activity.listView.getChildAt(1), 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(bank.getId(), shadowOf(activity).getResultIntent().getIntExtra("bank_id", -1));
        assertEquals(bank.getName(), shadowOf(activity).getResultIntent().getStringExtra("bank_name"));
    }

    @Test
    public void multiChoiceReturnsTheCheckedIdsAndRefusesASixth() throws Exception {
        BankListActiviy activity = open(1001);
        for (int row = 0; row < 3; row++) {
            box(activity, row).performClick();
        }
        activity.findViewById(R.id.confirmButton).performClick();
        // bank_ids is one string joined with ", ". It is compared as a set, so the order of the
        // ids does not matter.
        HashSet<String> ids = new HashSet<String>(Arrays.asList(shadowOf(activity).getResultIntent().getStringExtra("bank_ids").split(", ")));
        HashSet<String> expected = new HashSet<String>();
        for (int row = 0; row < 3; row++) {
            expected.add(String.valueOf(((BankInfo) activity.adapter.getItem(row)).getId()));
        }
        assertEquals(expected, ids);

        // A fresh picker, so the first round's checks do not carry over.
        activity = open(1001);
        for (int row = 0; row < 6; row++) {
            box(activity, row).performClick();
        }
        // The sixth click is refused: its box stays unchecked, an alert dialog is shown, and only
        // five ids are kept.
        assertFalse(box(activity, 5).isChecked());
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals(5, activity.adapter.getSelectedIdsText().split(", ").length);
        activity.findViewById(R.id.clearButton).performClick();
        // Idling lets the clear reach the list before the selection and the first box are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.adapter.getSelectedIdsText());
        assertFalse(box(activity, 0).isChecked());
    }

    @Test
    public void clearAndConfirmBeforeTheListHasLoadedReturnNoBanks() throws Exception {
        CountDownLatch loading = new CountDownLatch(1);
        // This task blocks the serial executor until the latch opens. The picker's load task
        // queues behind it, so the adapter is still empty when the buttons are pressed.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                loading.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        BankListActiviy activity = Robolectric.buildActivity(BankListActiviy.class).setup().get();
        try {
            activity.findViewById(R.id.clearButton).performClick();
            activity.findViewById(R.id.confirmButton).performClick();
        } finally {
            // Releasing the latch in finally keeps the executor from staying blocked if a click
            // throws.
            loading.countDown();
        }
        assertTrue(activity.isFinishing());
        // Confirming with nothing loaded finishes the picker with an empty bank_ids string.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("bank_ids"));
        // Waits for the queued load task to finish so it does not run into the next test.
        TestSupport.awaitRequests();
    }
}
