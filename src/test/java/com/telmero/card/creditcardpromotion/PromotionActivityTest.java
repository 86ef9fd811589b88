/*
 * Exercises the promotion tab as a child activity embedded in a bare host through a
 * LocalActivityManager, against the local backend. The tests cover the ten-row first page for the
 * selected city, a reload after the city changes, bottom paging until the last page, a pull from
 * the top back to page one, the footer and saved rows when offline, and retry after a failed first
 * page. The host and tabs fields are overwritten by each open call. Intents started by the tab are
 * read from the host, and the tab is destroyed through tabs. serverDown is shared with the detail
 * tests.
 */
package com.telmero.card.creditcardpromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.pojo.Promotion;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    /**
     * Intents the embedded tab starts are recorded on this parent, which is why the detail intent
     * is read from shadowOf(host).
     */
    private Activity host;
    private LocalActivityManager tabs;

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        // Beijing (id 1) is the default city for every test.
        selectCity(1, "北京");
    }

    /** The city saved as the start and the city picker save it. */
    static void selectCity(int id, String name) {
        CityInfo city = new CityInfo();
        city.setId(id);
        city.setName(name);
        // Both the app instance and the prefs are written so the two hold the same city.
        CreditCardApp.instance.setSelectedCity(city);
        PrefsUtil.putLong("city_id", id);
        PrefsUtil.putString("city_name", name);
    }

    /** Stops the backend stand-in; the next BackendServer.start() brings up a fresh one. */
    static void serverDown() throws Exception {
        HttpServer server = BackendServer.start();
        // A delay of 0 stops the server at once without waiting for exchanges in progress.
        server.stop(0);
        System.getProperties().remove(BackendServer.class.getName());
    }

    private PromotionActivity open() {
        // Each call builds a new host and replaces both fields, so an earlier tab's manager is no
        // longer reachable through them.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        tabs = embed(host);
        return (PromotionActivity) tabs.getActivity("promotion");
    }

    /** The promotion tab, embedded in the host the way the main screen embeds it. */
    static LocalActivityManager embed(Activity host) {
        // dispatchCreate must run before startActivity so that the child is created in step with
        // its parent.
        LocalActivityManager tabs = new LocalActivityManager(host, true);
        tabs.dispatchCreate(null);
        // The child's window decor becomes the host's content, so the tab's views are attached and
        // laid out like any on-screen list.
        host.setContentView(tabs.startActivity("promotion", new Intent(host, PromotionActivity.class)).getDecorView());
        return tabs;
    }

    static String brands(ListView list) {
        StringBuilder s = new StringBuilder();
        // Only the rows currently laid out are read; rows without a brand_name view are skipped,
        // and each brand ends with a comma.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView brand = (TextView) list.getChildAt(i).findViewById(R.id.brand_name);
            if (brand != null) s.append(brand.getText()).append(',');
        }
        return s.toString();
    }

    @Test
    public void showsTheSelectedCitysRowsAndReloadsForANewCity() throws Exception {
        PromotionActivity tab = open();
        ListView list = tab.refreshListView.getRefreshableView();
        // The overlay is the parent of the loading spinner: it is visible while the first page
        // loads and gone after.
        View overlay = (View) tab.findViewById(R.id.pb_state_loading).getParent();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        TestSupport.await(() -> tab.adapter.getCount() == 10);
        assertEquals(View.GONE, overlay.getVisibility());
        String beijing = brands(list);
        assertTrue(beijing, beijing.startsWith("悦享咖啡,老城烤鸭坊,"));
        assertFalse(beijing.contains("外滩咖啡"));
        View row = list.getChildAt(0);
        assertEquals("刷卡享8.5折", ((TextView) row.findViewById(R.id.summary)).getText().toString());
        // The type icon comes from a drawable resource, while the bank logo below must not, so its
        // resource id reads -1.
        assertEquals(R.drawable.byqcxcsi, shadowOf(((ImageView) row.findViewById(R.id.type_icon)).getDrawable()).getCreatedFromResId());
        ImageView bankLogo = (ImageView) row.findViewById(R.id.bank_logo);
        TestSupport.await(() -> bankLogo.getDrawable() != null);
        // The server's logo, not the stand-in for a failed one.
        assertEquals(-1, shadowOf(bankLogo.getDrawable()).getCreatedFromResId());

        // The main screen saves the picked city and hands its result on as request code 1001.
        selectCity(2, "上海");
        tab.onActivityResult(1001, Activity.RESULT_OK, new Intent());
        // Shanghai has 4 promotions, fewer than one page.
        TestSupport.await(() -> tab.adapter.getCount() == 4);
        assertEquals("外滩咖啡,本帮菜馆,江南影院,海派书局,", brands(list));

        // The row at position 1 opens the detail with that row's id, 1029, as prefer_id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(PromotionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1029L, detail.getLongExtra("prefer_id", -1));
    }

    @Test
    public void theBottomAppendsTheNextPageUntilNoMoreAndAPullStartsAgain() throws Exception {
        PromotionActivity tab = open();
        ListView list = tab.refreshListView.getRefreshableView();
        TestSupport.await(() -> tab.adapter.getCount() == 10);
        // Scrolling to the bottom appends page 2: the count goes from 10 to 20, and index 10, the
        // first row of page 2, has id 1011.
        TestSupport.dragUpUntil(tab.refreshListView, () -> tab.adapter.getCount() > 10);
        assertEquals(20, tab.adapter.getCount());
        assertEquals(1011L, ((Promotion) tab.adapter.getItem(10)).getId());
        TestSupport.dragUpUntil(tab.refreshListView, () -> tab.adapter.getCount() > 20);
        // Page 3 holds only 7 rows (20 + 7 = 27), so the footer switches to the no-more-data text.
        assertEquals(27, tab.adapter.getCount());
        assertEquals(tab.getString(R.string.have_no_more_data_load), tab.footerText.getText().toString());
        assertEquals(View.VISIBLE, tab.footerView.getVisibility());
        // A further drag at the bottom asks for nothing new, so the last request still carries
        // page_number 3.
        TestSupport.drag(tab.refreshListView, 300, 20);
        assertEquals(3, tab.request.getParams().get("page_number"));

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // After scrolling back to the top and idling, a downward pull of 400 px reloads page one,
        // and the refresh indicator is cleared afterwards.
        TestSupport.drag(tab.refreshListView, 100, 400);
        TestSupport.await(() -> tab.adapter.getCount() == 10);
        assertFalse(tab.refreshListView.isRefreshing());
    }

    @Test
    public void offlineTheFooterSaysSoAndTheNextStartShowsTheSavedRows() throws Exception {
        PromotionActivity first = open();
        TestSupport.await(() -> first.adapter.getCount() == 10);
        TestSupport.setOnline(false);
        ListView firstList = first.refreshListView.getRefreshableView();
        // Offline, reaching the end shows the cannot-load-now footer, and the count stays at 10.
        TestSupport.dragUpUntil(first.refreshListView, () -> firstList.getLastVisiblePosition() == firstList.getCount() - 1);
        assertEquals(first.getString(R.string.txt_load_none_right_now_msg), first.footerText.getText().toString());
        assertEquals(10, first.adapter.getCount());
        // The tab is destroyed and finished so that the next open starts a new instance that must
        // read the saved rows.
        tabs.destroyActivity("promotion", true);

        PromotionActivity tab = open();
        TestSupport.await(() -> tab.adapter.getCount() == 10);
        // The saved rows come back newest id first.
        assertTrue(brands(tab.refreshListView.getRefreshableView()).startsWith("乐动KTV,百味火锅,"));
        // A reload's rows reach the shown list on the main thread only, with its notice.
        Object shown = tab.adapter.getItem(0);
        Thread loader = new Thread(new PromotionLoader(tab));
        loader.start();
        // join only waits for the loader thread; the await below lets the main looper run the
        // update the loader posted.
        loader.join();
        assertSame(shown, tab.adapter.getItem(0));
        TestSupport.await(() -> tab.adapter.getItem(0) != shown && tab.adapter.getCount() == 10);
    }

    @Test
    public void aFailedFirstPageOffersRetry() throws Exception {
        // The server is stopped before the tab opens, so the very first page fails.
        serverDown();
        PromotionActivity tab = open();
        TextView info = (TextView) tab.findViewById(R.id.tv_state_info);
        TestSupport.await(() -> info.getVisibility() == View.VISIBLE);
        assertEquals(tab.getString(R.string.txt_load_retry_msg), info.getText().toString());
        // A new server is started before retry, so the retry request succeeds.
        BackendServer.start();
        tab.findViewById(R.id.iv_state_retry).performClick();
        TestSupport.await(() -> tab.adapter.getCount() == 10);
        assertEquals(View.GONE, ((View) info.getParent()).getVisibility());
    }
}
