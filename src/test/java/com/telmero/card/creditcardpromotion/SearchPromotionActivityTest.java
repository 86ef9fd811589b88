/*
 * Robolectric tests drive the promotion search screen against a locally started backend, with
 * Beijing selected. open() reaches the screen the way a user does: it taps the header of the
 * embedded promotion tab, builds the search activity from the intent that tap starts, and waits
 * for either results or the retry button. search() types a keyword, taps the title's right button
 * and calls settle(), which waits for the refresh to end and then runs the clock past the footer
 * and state delays, so each assertion reads a finished list.
 */
package com.telmero.card.creditcardpromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.server.BackendServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPromotionActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        // Stores city id 1 as the selection, so the search screen opens with 北京 in its city field,
        // as the first test checks.
        PromotionActivityTest.selectCity(1, "北京");
    }

    /** Opened by a tap on the promotion tab's header, after its 200 ms pulse. */
    private static SearchPromotionActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromotionActivityTest.embed(host).getActivity("promotion").findViewById(R.id.iv_promotion_header).performClick();
        // Running the clock for 300 ms outlasts the 200 ms pulse, so the delayed start of the
        // search activity has been issued before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent intent = shadowOf(host).getNextStartedActivity();
        SearchPromotionActivity search = Robolectric.buildActivity(SearchPromotionActivity.class, intent).setup().get();
        // Either outcome ends the wait, so open() also returns when the first load fails and shows
        // retry.
        TestSupport.await(() -> search.adapter.getCount() > 0 || search.findViewById(R.id.retry_btn).getVisibility() == View.VISIBLE);
        return search;
    }

    private static void search(SearchPromotionActivity search, String keyword) throws Exception {
        search.inputField.setText(keyword);
        search.findViewById(R.id.rightButton).performClick();
        settle(search);
    }

    /** Waits for the reply to a fresh search, then lets the 500 ms settling of footer and state pass. */
    private static void settle(SearchPromotionActivity search) throws Exception {
        // The refresh indicator turning off marks the reply; the 600 ms that follow cover the 500
        // ms settling with room to spare.
        TestSupport.await(() -> !search.refreshListView.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String state(SearchPromotionActivity search) {
        TextView info = (TextView) search.findViewById(R.id.pl_empty_info);
        // Returns "" while the text is hidden, so asserting "" means that neither an empty nor an
        // error message is showing.
        return info.getVisibility() == View.VISIBLE ? info.getText().toString() : "";
    }

    @Test
    public void aKeywordAndABankFindTheirPromotions() throws Exception {
        SearchPromotionActivity search = open();
        assertEquals("北京", ((TextView) search.findViewById(R.id.ss_city)).getText().toString());
        search(search, "咖啡");
        assertEquals("悦享咖啡,慢时光咖啡,", PromotionActivityTest.brands(search.listView));

        ((View) search.findViewById(R.id.ss_bank).getParent()).performClick();
        // The bank list is a child activity kept under "banklist" in the screen's local activity
        // manager, created by the tap on the parent of ss_bank.
        Activity banks = search.localActivityManager.getActivity("banklist");
        ListView bankList = (ListView) banks.findViewById(R.id.listView);
        TestSupport.await(() -> bankList.getAdapter() != null);
        assertEquals(View.VISIBLE, search.containerLayout.getVisibility());
        // Row 7 must be scrolled into view and laid out first, because getChildAt counts from the
        // first visible row: the child index is 7 minus getFirstVisiblePosition().
        bankList.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广发银行", ((BankInfo) bankList.getItemAtPosition(7)).getName());
        bankList.getChildAt(7 - bankList.getFirstVisiblePosition()).findViewById(R.id.bank_item_checkbox).performClick();
        banks.findViewById(R.id.confirmButton).performClick();
        // Confirming re-runs the search limited to 广发银行, which leaves one of the two coffee
        // brands.
        settle(search);
        assertEquals("慢时光咖啡,", PromotionActivityTest.brands(search.listView));
        assertEquals(View.GONE, search.containerLayout.getVisibility());
        // The city list, opened for the first time, shows alone in the panel.
        ((View) search.findViewById(R.id.ss_city).getParent()).performClick();
        assertEquals(View.GONE, banks.getWindow().getDecorView().getVisibility());
    }

    @Test
    public void aPickedCitySearchesThereAndPagesEndWithNoMore() throws Exception {
        SearchPromotionActivity search = open();
        // Pages arrive ten rows at a time: 10, then more than 10, then more than 20. A total of 27
        // means the third page held 7, and that short page is what turns the footer to the no-more
        // text.
        TestSupport.dragUpUntil(search.refreshListView, () -> search.adapter.getCount() > 10);
        TestSupport.dragUpUntil(search.refreshListView, () -> search.adapter.getCount() > 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(27, search.adapter.getCount());
        assertEquals(search.getString(R.string.prl_no_more), search.footerText.getText().toString());

        ((View) search.findViewById(R.id.ss_city).getParent()).performClick();
        ExpandableListView list = (ExpandableListView) search.localActivityManager.getActivity("citylist").findViewById(R.id.cityListView);
        TestSupport.await(() -> list.getExpandableListAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Group 0, child 1 is turned into a flat list position and clicked, which picks 上海 as the
        // assertions below show.
        int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
        settle(search);
        assertEquals("上海", ((TextView) search.findViewById(R.id.ss_city)).getText().toString());
        assertEquals("外滩咖啡,本帮菜馆,江南影院,海派书局,", PromotionActivityTest.brands(search.listView));
        ((View) search.findViewById(R.id.ss_bank).getParent()).performClick();
        // The city list stays in the activity manager; only its window is hidden when the bank
        // panel is opened.
        assertEquals(View.GONE, search.localActivityManager.getActivity("citylist").getWindow().getDecorView().getVisibility());
    }

    @Test
    public void noMatchSaysSoAndAFailedSearchOffersRetry() throws Exception {
        SearchPromotionActivity search = open();
        search(search, "没有这样的商户");
        assertEquals(0, search.adapter.getCount());
        assertEquals(search.getString(R.string.pl_search_state_empty), state(search));

        // With the backend stopped, the same kind of search ends in the network-error state
        // instead of an empty list.
        PromotionActivityTest.serverDown();
        search(search, "咖啡");
        assertEquals(search.getString(R.string.rl_network_error), state(search));
        BackendServer.start();
        search.findViewById(R.id.retry_btn).performClick();
        // After the restart, retry reloads the first page of ten rows, and the state text is
        // hidden again once the settling delay passes.
        TestSupport.await(() -> search.adapter.getCount() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("", state(search));
    }
}
