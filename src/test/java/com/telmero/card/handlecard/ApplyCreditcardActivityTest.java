/*
 * Tests the record of a signed-in new user's card applications against a local backend. apply()
 * creates a real application by opening the more-info screen, making every choice and submitting.
 * It then waits for that screen to start its next activity, which marks the server's acceptance.
 * The list then has to be reloaded, either by a pull or by the title's right button, and the
 * newest application is listed first. assertRow is also used by BankaMoreInfoActivityTest.
 */
package com.telmero.card.handlecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.adapter.ApplyCreditAdapter;
import com.telmero.card.pojo.ApplyCreditInfo;
import com.telmero.card.server.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyCreditcardActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        TestSupport.signInAsNewUser();
    }

    /**
     * Builds the row straight from the adapter with no view to reuse, so the position need not be
     * on screen. The time must start with a date, for example "2024-01-01 10:00:00".
     */
    static void assertRow(ApplyCreditcardActivity list, int position, String bank, String state) {
        ListView rows = list.pullListView.getRefreshableView();
        View row = rows.getAdapter().getView(position, null, rows);
        assertEquals(bank, ((TextView) row.findViewById(R.id.credit_bank)).getText().toString());
        assertEquals(state, ((TextView) row.findViewById(R.id.apply_state)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.apply_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }

    /** An application of this user, sent as the more-info screen sends it. */
    private static void apply(String bank) throws Exception {
        BankaMoreInfoActivity screen = BankaMoreInfoActivityTest.open(bank);
        BankaMoreInfoActivityTest.chooseAllAndSubmit(screen);
        TestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    @Test
    public void theRecordsReloadOnAPullAndOnTheTitleButton() throws Exception {
        ApplyCreditcardActivity list = Robolectric.buildActivity(ApplyCreditcardActivity.class).setup().get();
        // Even with no records, the footer becomes visible once loading ends, showing the no-page
        // text.
        TestSupport.await(() -> list.footerView.getVisibility() == View.VISIBLE && !list.pullListView.isRefreshing());
        assertEquals(0, list.adapter.getCount());
        assertEquals(list.getString(R.string.txt_list_no_page), list.footerText.getText().toString());

        apply("建设银行");
        // Drags from y = 100 down past twice the pull header's height plus 40 px, far enough to
        // release into a refresh.
        TestSupport.drag(list.pullListView, 100, 100 + 2 * list.getResources().getDimensionPixelSize(R.dimen.pull_header_height) + 40);
        TestSupport.await(() -> list.adapter.getCount() == 1 && !list.pullListView.isRefreshing());
        assertRow(list, 0, "建设银行", "申请中...");
        // The bank's logo comes from the server (a failed load would show the default_pic resource).
        ImageView logo = (ImageView) list.pullListView.getRefreshableView().getChildAt(0).findViewById(R.id.order_logo_img);
        TestSupport.await(() -> logo.getDrawable() != null);
        // A created-from resource id of -1 means the drawable was not built from a resource, so
        // the logo was loaded rather than replaced by default_pic.
        assertEquals(-1, shadowOf(logo.getDrawable()).getCreatedFromResId());

        apply("工商银行");
        list.findViewById(R.id.rightButton).performClick();
        TestSupport.await(() -> list.adapter.getCount() == 2);
        // 工商银行 is the later application and appears at row 0, so the newest record comes first.
        assertRow(list, 0, "工商银行", "申请中...");
    }

    @Test
    public void eachStateIdShowsItsText() {
        ApplyCreditcardActivity list = Robolectric.buildActivity(ApplyCreditcardActivity.class).setup().get();
        // Feeds items to an adapter directly, bypassing the backend, to check how bank and state
        // ids are turned into text.
        ApplyCreditAdapter adapter = new ApplyCreditAdapter(list);
        List<ApplyCreditInfo> items = new ArrayList<ApplyCreditInfo>();
        String[] texts = { "申请中...", "办理中...", "办理完成" };
        // State ids 1, 2 and 3 map in order to the three texts, and bank id 3 is shown as 建设银行 on
        // every row.
        for (int state = 1; state <= 3; state++) {
            ApplyCreditInfo info = new ApplyCreditInfo();
            info.setBank_id(3);
            info.setState_id(state);
            info.setCreate_time("2024-01-0" + state + " 10:00:00");
            items.add(info);
        }
        adapter.setItems(items);
        list.pullListView.getRefreshableView().setAdapter(adapter);
        for (int i = 0; i < 3; i++) {
            assertRow(list, i, "建设银行", texts[i]);
        }
    }
}
