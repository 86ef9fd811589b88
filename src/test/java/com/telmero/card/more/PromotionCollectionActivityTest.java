/*
 * Tests the screen that lists a signed-in user's collected promotions, against a local backend
 * started before each test. Promotions are collected in one of two ways: through the detail
 * screen's collect button, or by direct promotion_detail requests with ad_flag 1. The list is then
 * opened, and its adapter, footer and status text are polled until they match. The first test
 * follows a row into its detail and back, and checks the list reloads once the result arrives. The
 * second test pages through twelve favourites, of which ten arrive on the first load.
 */
package com.telmero.card.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.creditcardpromotion.PromotionDetailActivity;
import com.telmero.card.pojo.Promotion;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PromotionCollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        // Favourites belong to the user: a new one for each test, logged in.
        TestSupport.signInAsNewUser();
    }

    /**
     * Starts a detail screen and waits until the promotion name is filled, which shows the detail
     * request has answered. It then calls onPageFinished on the content web view's client by hand,
     * because Robolectric's WebView loads nothing and fires no page callbacks itself.
     */
    private static PromotionDetailActivity detail(Intent intent) throws Exception {
        PromotionDetailActivity detail = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        TextView name = (TextView) detail.findViewById(R.id.tv_promotion_name);
        TestSupport.await(() -> name.length() > 0);
        WebView content = (WebView) detail.findViewById(R.id.wv_promotion_content);
        shadowOf(content).getWebViewClient().onPageFinished(content, "about:blank");
        return detail;
    }

    /** Taps the detail's collect button and waits for the server's answer. */
    private static void toggleCollect(PromotionDetailActivity detail, int expected) throws Exception {
        detail.findViewById(R.id.tv_promotion_report).performClick();
        // The detail keeps the server's answer in a private statusCode field, read here by
        // reflection; callers pass 1 after collecting and 0 after uncollecting.
        TestSupport.await(() -> (Integer) ReflectionHelpers.getField(detail, "statusCode") == expected);
    }

    private static Promotion row(PromotionCollectionActivity list, int i) {
        return (Promotion) list.promotionAdapter.getItem(i);
    }

    private static String status(PromotionCollectionActivity list) {
        // Reads the status view as a plain string so it can be compared with a resource string.
        return ((TextView) list.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void aCollectedPromotionIsListedAndComingBackFromItsDetailReloads() throws Exception {
        PromotionDetailActivity first = detail(new Intent(RuntimeEnvironment.getApplication(), PromotionDetailActivity.class)
                .putExtra("prefer_id", 1007L));
        // Collecting promotion 1007 before the list opens means the list starts with exactly one
        // row.
        toggleCollect(first, 1);

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.promotion_collection).performClick();
        // The list is built from the intent MoreActivity starts on the tap, so it gets the same
        // extras the app would pass.
        Intent open = shadowOf(more).getNextStartedActivity();
        PromotionCollectionActivity list = Robolectric.buildActivity(PromotionCollectionActivity.class, open).setup().get();
        TestSupport.await(() -> list.promotionAdapter.getCount() == 1);
        assertEquals(1007L, row(list, 0).getId());

        ListView rows = list.refreshListView.getRefreshableView();
        // Tapping row 0 should start the detail for a result with request code 10000, which is how
        // the list learns to reload when it comes back.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        IntentForResult tapped = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(10000, tapped.requestCode);
        PromotionDetailActivity second = detail(tapped.intent);
        toggleCollect(second, 0);
        second.onBackPressed();
        // Robolectric does not pass results between activities, so the detail's result code is
        // handed to the list by hand, with no data intent.
        shadowOf(list).receiveResult(tapped.intent, shadowOf(second).getResultCode(), null);
        // After uncollecting, the reload empties the adapter and the status text switches to the
        // no-data string.
        TestSupport.awaitLater(() -> list.promotionAdapter.getCount() == 0 && list.getString(R.string.no_data).equals(status(list)));
    }

    @Test
    public void reachingTheBottomLoadsTheNextPageThenTellsThereIsNoMore() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An int array, because a lambda may only capture effectively final locals; it counts the
        // answered requests.
        int[] done = { 0 };
        // Collects twelve promotions, 1001 to 1012, for the signed-in user; the requests are
        // asynchronous, so the wait below counts all twelve answers.
        for (long id = 1001; id <= 1012; id++) {
            ApiRequest collect = new ApiRequest("promotion_detail", "");
            collect.putParam("id", id);
            collect.putParam("username", AppData.getUsername());
            collect.putParam("ad_flag", 1);
            HttpClientUtil.requestAsync(collect, host, response -> done[0]++, null);
        }
        TestSupport.await(() -> done[0] == 12);

        // Twelve favourites with ten on the first load leave two for a second page, so the footer
        // is visible after the first load.
        PromotionCollectionActivity list = Robolectric.buildActivity(PromotionCollectionActivity.class).setup().get();
        TestSupport.awaitLater(() -> list.promotionAdapter.getCount() == 10 && list.footerView.getVisibility() == View.VISIBLE);
        // Newest first.
        assertEquals(1012L, row(list, 0).getId());
        // Drags until the second page arrives; 1001 was collected first, so with newest first it
        // ends at position 11.
        TestSupport.dragUpUntil(list.refreshListView, () -> list.promotionAdapter.getCount() == 12);
        assertEquals(1001L, row(list, 11).getId());
        // Once all 12 are loaded, the footer text turns into the no-more-data string.
        TestSupport.awaitLater(() -> list.getString(R.string.have_no_more_data_load).equals(list.footerText.getText().toString()));
    }
}
