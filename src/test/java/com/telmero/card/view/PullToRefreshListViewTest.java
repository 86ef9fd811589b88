/*
 * Robolectric tests of PullToRefreshListView over a 15-row list whose refresh and load-more
 * listeners only count their calls. The tests drag the view with TestSupport.drag and check three
 * things: that only a pull past the header starts a refresh, that reaching the last row asks for
 * more once, and that onRefreshComplete and onLoadMoreComplete end each state so it can start
 * again.
 */
package com.telmero.card.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.telmero.card.R;
import com.telmero.card.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
    private PullToRefreshListView view;
    private int refreshes;
    private int loadMores;

    @Before
    public void setUp() {
        TestSupport.app();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PullToRefreshListView(activity, null);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < 15; i++) {
            rows.add("row " + i);
        }
        // Fifteen rows make the list longer than the view, so the last row starts hidden, which
        // the second test checks before dragging.
        view.getRefreshableView().setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        view.setOnRefreshListener(() -> refreshes++);
        view.setOnLoadMoreListener(() -> loadMores++);
        activity.setContentView(view);
        // Idling runs what attaching the view queued on the main looper before any test drags it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyAPullPastTheHeaderAndItsReleaseRefresh() {
        int threshold = view.getResources().getDimensionPixelSize(R.dimen.pull_header_height);
        // The header follows the finger at half its pace.
        TestSupport.drag(view, 100, 100 + threshold);
        assertFalse(view.isRefreshing());
        assertEquals(0, refreshes);

        // A finger travel of 2 * threshold + 40 moves the header threshold + 20 at half pace. That
        // is past its height, so this release refreshes once.
        TestSupport.drag(view, 100, 100 + 2 * threshold + 40);
        assertTrue(view.isRefreshing());
        assertEquals(1, refreshes);
        view.onRefreshComplete();
        assertFalse(view.isRefreshing());

        // The app's own refreshing state never calls the listener back.
        view.setRefreshing();
        assertTrue(view.isRefreshing());
        assertEquals(1, refreshes);
    }

    @Test
    public void reachingTheLastRowLoadsMoreOnceUntilComplete() {
        assertEquals(0, loadMores);
        assertFalse(view.isLastItemVisible());
        // Three drags from 400 up to 20 scroll to the last row. The listener must fire only once
        // across them, even if more than one drag ends there.
        for (int i = 0; i < 3; i++) {
            TestSupport.drag(view, 400, 20);
        }
        assertTrue(view.isLastItemVisible());
        assertEquals(1, loadMores);

        // Scrolling back and reaching the end again before onLoadMoreComplete must not call the
        // listener a second time.
        TestSupport.drag(view, 200, 300);
        TestSupport.drag(view, 400, 20);
        assertEquals(1, loadMores);

        // Completing the load lets the next arrival at the last row call the listener again,
        // taking the count from 1 to 2.
        view.onLoadMoreComplete();
        TestSupport.drag(view, 200, 300);
        TestSupport.drag(view, 400, 20);
        assertEquals(2, loadMores);
    }
}
