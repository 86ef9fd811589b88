/*
 * Tests the special column list: the first page, paging at the bottom, pull-down refresh, the
 * stored update time, and the failure and offline states. The list API's path is read from
 * ConfigUtil's static properties. breakListApi swaps that path to make loads fail, and a finally
 * block restores it because the properties outlive the test. Network state is switched with
 * TestSupport.setOnline. Scrolling is done by dragging the pull-to-refresh view until the last row
 * shows.
 */
package com.telmero.card.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.SyncVersions;

import java.time.Duration;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The special column tab against the backend stand-in: 7 columns, 5 a page, newest first. */
@RunWith(RobolectricTestRunner.class)
public class SpecialColumnActivityTest {
    private SpecialColumnActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
    }

    private void open() {
        // visible() lays out the list so rows and scroll positions exist.
        activity = Robolectric.buildActivity(SpecialColumnActivity.class).setup().visible().get();
        list = activity.refreshListView.getRefreshableView();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int overlay() {
        // The cover over the first load is the progress bar's parent; GONE means it is hidden.
        return ((View) activity.findViewById(R.id.progress_bar).getParent()).getVisibility();
    }

    private void scrollToBottom() {
        // Drags at most 20 times and stops as soon as the last position is visible; the cap ends
        // the loop if the list never grows.
        for (int n = 0; n < 20 && list.getLastVisiblePosition() < list.getCount() - 1; n++) {
            TestSupport.drag(activity.refreshListView, 400, 20);
        }
    }

    /** Points the list API at a path the server does not have, or back at the configured one. */
    private static void breakListApi(boolean broken) {
        Properties config = ReflectionHelpers.getStaticField(ConfigUtil.class, "properties");
        // special_column/gone is a path the server lacks, so every list load fails until the path
        // is restored.
        config.setProperty("special_column_list", broken ? "special_column/gone" : "special_column/list");
    }

    @Test
    public void showsFiveCardsThenTheNextPageAtTheBottomAndPullDownStartsAgain() throws Exception {
        open();
        TestSupport.await(() -> activity.adapter.getCount() == 5);
        assertEquals(View.GONE, overlay());
        View card = list.getChildAt(0);
        assertEquals("分期手续费怎么算", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("分期手续费按本金收取，实际年化更高。", ((TextView) card.findViewById(R.id.column_summary)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.publish_date)).getText().toString().startsWith("2013-12-0"));
        ImageView image = (ImageView) card.findViewById(R.id.column_image);
        // The server's picture replaces the placeholder.
        TestSupport.await(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == -1);
        // While more pages remain, the footer shows the loading string.
        assertEquals(activity.getString(R.string.loading), text(R.id.footer_text));

        scrollToBottom();
        TestSupport.await(() -> activity.adapter.getCount() == 7);
        // Position 5 is the first column of the second page.
        assertEquals("最低还款额的真实成本", activity.adapter.getColumns().get(5).getTitle());
        // With all 7 loaded, the footer shows no_more_data and hides its spinner.
        assertEquals(activity.getString(R.string.no_more_data), text(R.id.footer_text));
        assertEquals(View.GONE, activity.findViewById(R.id.footer_progress).getVisibility());

        // Back at the top, and with the layout idled, a drag from 20 to 400 starts the pull-down
        // refresh, which reloads the first page only, so the count drops to 5.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.drag(activity.refreshListView, 20, 400);
        TestSupport.await(() -> activity.adapter.getCount() == 5 && !activity.refreshListView.isRefreshing());
        scrollToBottom();
        TestSupport.await(() -> activity.adapter.getCount() == 7);
    }

    @Test
    public void storesTheNewestColumnTimeOfTheLastReply() throws Exception {
        // Starts from an older time; after the first load the stored value is 1386000000000, the
        // newest column time in the reply.
        SyncVersions.setSpecialColumnUpdateTime(1385000000000L);
        open();
        TestSupport.await(() -> activity.adapter.getCount() == 5);
        assertEquals(1386000000000L, SyncVersions.getSpecialColumnUpdateTime());
    }

    @Test
    public void aFailedFirstLoadOffersRetryAfterTheOfflineNotice() throws Exception {
        breakListApi(true);
        try {
            TestSupport.setOnline(false);
            open();
            // Offline, the state text first shows network_unavailable, then switches to
            // load_failed after 500 ms of looper time.
            TestSupport.await(() -> activity.findViewById(R.id.state_text).getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(R.string.network_unavailable), text(R.id.state_text));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(activity.getString(R.string.load_failed), text(R.id.state_text));

            // Online, a failure offers the retry at once.
            TestSupport.setOnline(true);
            // Online, the retry shows the progress bar and then fails again with no offline
            // notice.
            activity.findViewById(R.id.state_icon).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
            TestSupport.await(() -> activity.findViewById(R.id.state_text).getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(R.string.load_failed), text(R.id.state_text));

            // Restoring the path lets the next retry load five cards and hide the cover.
            breakListApi(false);
            activity.findViewById(R.id.state_icon).performClick();
            TestSupport.await(() -> activity.adapter.getCount() == 5);
            assertEquals(View.GONE, overlay());
        } finally {
            breakListApi(false);
        }
    }

    @Test
    public void offlineTheBottomAsksForNoPage() throws Exception {
        open();
        TestSupport.await(() -> activity.adapter.getCount() == 5);
        // Going offline after the first page: reaching the bottom shows network_unavailable in the
        // footer.
        TestSupport.setOnline(false);
        scrollToBottom();
        assertEquals(activity.getString(R.string.network_unavailable), text(R.id.footer_text));
        // requestCache still holds page_number 1, so page 2 was never requested, and the adapter
        // keeps its five cards.
        assertEquals(1, activity.requestCache.getParams().get("page_number"));
        assertEquals(5, activity.adapter.getCount());
    }
}
