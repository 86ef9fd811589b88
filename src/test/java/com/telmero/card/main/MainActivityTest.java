/*
 * Tests the main screen, which hosts five tab activities in a local activity manager and shows
 * them in a pager below a tab strip, with the city label only on the first tab. open() stores the
 * first-run flag and 北京 as the selected city, builds the screen with the launcher intent, records
 * its controller and idles. tearDown waits for outstanding requests and then destroys any screen a
 * test left alive. The helpers read the strip's views, where each tab sits at an even child index
 * and the underline's position is kept in a tag.
 */
package com.telmero.card.main;

import static com.telmero.card.TestSupport.awaitLater;
import static com.telmero.card.main.SplashActivityTest.calls;
import static com.telmero.card.main.SplashActivityTest.recordRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.common.CityListActivity;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.handlecard.HandlerCardActivity;
import com.telmero.card.more.MoreActivity;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.server.BackendServer;
import com.telmero.card.specialcolumn.SpecialColumnActivity;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.view.PullToRefreshListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private CreditCardApp app;
    /**
     * Holds the controller of every main screen a test opens, so tearDown can destroy those that
     * are still alive.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<ActivityController<MainActivity>>();

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        BackendServer.start();
        // The database is opened here so the exit test can check that leaving closes it.
        CreditCardDbHelper.openDatabase(CreditCardDbHelper.DB_NAME);
    }

    @After
    public void tearDown() throws Exception {
        // Waits for pending backend requests to complete before any screen is destroyed.
        TestSupport.awaitRequests();
        for (ActivityController<MainActivity> main : opened) {
            if (!main.get().isDestroyed()) {
                main.pause().stop().destroy();
            }
        }
    }

    /** The main screen as the start enters it, with Beijing selected (firstRunDone skips the hint). */
    private MainActivity open(boolean firstRunDone) {
        // A value of 1 under this key marks the first-run hint as done; 0 lets it show.
        PrefsUtil.putLong("first_load_v2.0.2", firstRunDone ? 1 : 0);
        CityInfo city = new CityInfo();
        city.setId(1);
        city.setName("北京");
        app.setSelectedCity(city);
        Intent intent = new Intent(app, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("launcher", true);
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get(opened.size() - 1).get();
    }

    private static ViewGroup tabs(MainActivity main) {
        // Goes from scroll_view to its first child, a row whose first child holds the tabs.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.scroll_view)).getChildAt(0)).getChildAt(0);
    }

    private static View tab(MainActivity main, int index) {
        // Tabs are at even child indexes, for example tab 2 at child 4.
        return tabs(main).getChildAt(index * 2);
    }

    private static int underline(MainActivity main) {
        View underline = ((ViewGroup) ((ViewGroup) main.findViewById(R.id.scroll_view)).getChildAt(0)).getChildAt(1);
        // The tag holds the underline's left offset, which the tests compare with the selected
        // tab's left edge.
        return (Integer) underline.getTag(R.id.indicator_offset);
    }

    private static void swipe(View pager, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() * 0.6f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, each covering a tenth of the distance 10 ms apart, end in an up at 110
            // ms, and one simulated second lets the pager settle. For example, a swipe from 0.8 to
            // 0.2 of the width moves one page forward.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean marked(MainActivity main, int index) {
        return tab(main, index).findViewById(R.id.img_title).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tapAndSwipeSwitchTheFiveTabsAndTheCityShowsOnTheFirstOnly() throws Exception {
        MainActivity main = open(true);
        assertEquals("北京", main.cityText.getText().toString());
        String[] titles = { "优惠", "还款", "办卡", "客服", "专栏" };
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tab(main, i).findViewById(R.id.lbl_title)).getText().toString());
        }
        assertTrue(main.activityManager.getActivity("handlercard") instanceof HandlerCardActivity);
        assertTrue(main.activityManager.getActivity("specialcolumn") instanceof SpecialColumnActivity);
        // The tab bar is a strip above the pages, which fill the rest.
        View bar = main.findViewById(R.id.scroll_view);
        View page = main.viewPager.items.get(0).view;
        // The first page fills the pager's height minus the tab strip and lies wholly below the
        // strip.
        assertEquals(main.viewPager.getHeight() - bar.getHeight(), page.getHeight());
        assertTrue(page.getHeight() > bar.getHeight() && page.getTop() >= bar.getBottom());

        tab(main, 2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(tab(main, 2).getLeft(), underline(main));
        assertEquals(View.GONE, main.cityText.getVisibility());

        swipe(main.viewPager, main.viewPager.getWidth() * 0.8f, main.viewPager.getWidth() * 0.2f);
        assertEquals(3, main.viewPager.getCurrentItem());
        assertEquals(tab(main, 3).getLeft(), underline(main));
        swipe(main.viewPager, main.viewPager.getWidth() * 0.2f, main.viewPager.getWidth() * 0.8f);
        assertEquals(2, main.viewPager.getCurrentItem());

        tab(main, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, main.cityText.getVisibility());
        assertEquals(0, underline(main));
    }

    @Test
    public void theCityPickedFromTheTitleIsSavedShownAndItsPromotionsLoaded() throws Exception {
        MainActivity main = open(true);
        List<String> sent = recordRequests();
        main.cityText.performClick();
        // The city picker is started for a result with request code 1002, and picking its child 1
        // returns 上海, city id 2.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CityListActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1002, picker.requestCode);
        SplashActivityTest.pick(main, picker, 1);

        assertEquals("上海", main.cityText.getText().toString());
        assertEquals(2, PrefsUtil.getLong("city_id"));
        assertEquals("上海", PrefsUtil.getString("city_name"));
        assertShanghaiPromotionsListed(main, sent);
    }

    /** The promotion tab lists 上海's four promotions, asked for by its city id. */
    private static void assertShanghaiPromotionsListed(MainActivity main, List<String> sent) throws Exception {
        Activity promotions = main.activityManager.getActivity("promotion");
        ListView list = (ListView) ((PullToRefreshListView) promotions.findViewById(R.id.lv_promotion_list)).getRefreshableView();
        awaitLater(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 4);
        // The first promotion-list request after the switch carries the new city id in its JSON
        // body.
        assertTrue(calls(sent, "promotion_list").get(0).contains("\"city_id\":2"));
    }

    @Test
    public void aLocatedCityOtherThanTheSelectedOneOffersASwitch() throws Exception {
        MainActivity main = open(true);
        List<String> sent = recordRequests();
        Intent located = new Intent("action.gps.location.update").putExtra("city_id", 2).putExtra("city_name", "上海");
        app.sendBroadcast(located);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS定位在上海,是否切换", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", main.cityText.getText().toString());
        assertEquals(2, app.getSelectedCity().getId());
        assertEquals(2, PrefsUtil.getLong("city_id"));
        assertShanghaiPromotionsListed(main, sent);

        // Locating the city that is already selected raises no new dialog, so the latest dialog is
        // still the first one.
        app.sendBroadcast(located);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // Declining the offer for 广州 keeps 上海 both on screen and in the stored preferences.
        app.sendBroadcast(new Intent("action.gps.location.update").putExtra("city_id", 312).putExtra("city_name", "广州"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", main.cityText.getText().toString());
        assertEquals(2, PrefsUtil.getLong("city_id"));
    }

    @Test
    public void theFirstRunHintShowsOnceThereArePromotionsAndATouchDismissesItForGood() throws Exception {
        MainActivity main = open(false);
        View hint = main.findViewById(R.id.prompt_layout);
        // The hint appears only once promotions have loaded, which can take longer than one idle
        // of the looper.
        awaitLater(() -> hint.getVisibility() == View.VISIBLE);
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(1, PrefsUtil.getLong("first_load_v2.0.2"));

        opened.get(0).pause().stop().destroy();
        MainActivity next = open(true);
        View nextHint = next.findViewById(R.id.prompt_layout);
        Activity promotions = next.activityManager.getActivity("promotion");
        awaitLater(() -> ((com.telmero.card.creditcardpromotion.PromotionActivity) promotions).hasData());
        // After data arrives, the short sleep and idle give the hint a chance to appear, so GONE
        // shows that the stored flag really suppressed it.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, nextHint.getVisibility());
    }

    @Test
    public void theSpecialColumnMarksNewColumnsUntilItIsSelected() throws Exception {
        List<String> sent = recordRequests();
        MainActivity main = open(true);
        awaitLater(() -> marked(main, 4));
        // With no stored update time, the first check for new columns sends timestamp 0, and only
        // the special-column tab gets marked.
        assertTrue(calls(sent, "special_column_hasdata").get(0).contains("\"timestamp\":0"));
        assertFalse(marked(main, 3));

        int lists = calls(sent, "special_column_list").size();
        tab(main, 4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(marked(main, 4));
        // Selecting it reloads the column, which keeps the newest column's time for the next check.
        awaitLater(() -> calls(sent, "special_column_list").size() > lists && PrefsUtil.getLong("special_column_update_time") > 0);

        opened.get(0).pause().stop().destroy();
        sent.clear();
        MainActivity next = open(true);
        awaitLater(() -> calls(sent, "special_column_hasdata").size() == 1);
        // The reopened screen checks again using the saved time; after the wait, the mark stays
        // hidden.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(marked(next, 4));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheTabsAndTheDatabases() throws Exception {
        MainActivity main = open(true);
        ActivityManager.RunningServiceInfo download = new ActivityManager.RunningServiceInfo();
        download.service = new ComponentName(app, "com.telmero.card.more.AppDownloadService");
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<ActivityManager.RunningServiceInfo>();
        services.add(download);
        // The shadow activity manager reports the download service as running, so exiting runs
        // with it present.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
        List<Activity> tabs = new ArrayList<Activity>();
        for (String id : MainActivity.tabTags) {
            tabs.add(main.activityManager.getActivity(id));
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app times the presses by the wall clock
        main.dispatchKeyEvent(back);
        // A second press more than two seconds later shows the hint again instead of exiting.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // A third press within two seconds of the last one finishes the screen without another
        // toast, destroys every tab, clears the manager and closes the database.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        for (Activity tab : tabs) {
            assertTrue(tab.getClass().getSimpleName(), tab.isDestroyed());
        }
        assertNull(main.activityManager.getActivity("promotion"));
        assertFalse(CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION).isOpen());
    }

    @Test
    public void theMoreIconOpensTheAccountPanel() {
        MainActivity main = open(true);
        main.moreIcon.performClick();
        assertEquals(MoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
