/*
 * Tests the bank hotline screens. A bank picked from the bank list opens its detail screen, whose
 * rows come from the seeded bankclient_info data. Each row's action icon starts a call or an SMS
 * draft built from that row. A bank with no rows shows a message instead of a list. The detail
 * screen is opened either from the bank list's started intent or from a hand-built intent carrying
 * bank_id.
 */
package com.telmero.card.bankclientservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.BankInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankClientActivityTest {

    @Before
    public void setUp() {
        TestSupport.app();
    }

    /** The hotline screen as the bank list opens it, its rows loaded. */
    private static BankClientDetailActivity hotlines(Intent intent) throws Exception {
        // Loading counts as finished once the progress view is no longer visible, whether rows or
        // an error message followed. await fails the test after about 10 seconds.
        BankClientDetailActivity detail = Robolectric.buildActivity(BankClientDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> detail.findViewById(R.id.loading_progress).getVisibility() != View.VISIBLE);
        return detail;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The intent a tap on the action icon of the row starts. */
    private static Intent tapAction(BankClientDetailActivity detail, int row) {
        // getChildAt only reaches rows that are laid out, so the row index must be on screen.
        // getNextStartedActivity returns the intent this click started.
        detail.clientList.getChildAt(row).findViewById(R.id.contact_option).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void aBanksHotlinesListItsNumbersAndTheCallIconCallsOne() throws Exception {
        BankClientActivity banks = Robolectric.buildActivity(BankClientActivity.class).setup().get();
        // The bank list loads in the background, so the adapter is waited for before any row is
        // read.
        TestSupport.await(() -> banks.adapter != null);
        BankInfo first = (BankInfo) banks.adapter.getItem(0);
        assertEquals("工商银行", text(banks.listView.getChildAt(0), R.id.bank_list_item_name));
        banks.listView.performItemClick(banks.listView.getChildAt(0), 0, 0);

        BankClientDetailActivity detail = hotlines(shadowOf(banks).getNextStartedActivity());
        assertEquals(first.getName(), ((TextView) detail.findViewById(R.id.titleText)).getText().toString());
        // Bank 1's ten seeded rows, in sort_no order.
        assertEquals(10, detail.clientList.getCount());
        View row = detail.clientList.getChildAt(0);
        assertEquals("客服热线", text(row, R.id.contact_name));
        // The prompt shows the number with hyphens, while the call URI carries only the digits:
        // 400-669-5588 becomes tel:4006695588.
        assertEquals("拨打400-669-5588", text(row, R.id.contact_prompt_title));
        assertEquals("拨打", text(row, R.id.contact_key));
        Intent call = tapAction(detail, 0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4006695588", call.getDataString());
    }

    @Test
    public void aMessageRowOpensAnSmsDraftAndAHashReachesTheDialler() throws Exception {
        // The detail screen is opened directly with bank_id 1, without going through the bank
        // list.
        Intent intent = new Intent().putExtra("bank_id", 1).putExtra("bank_name", "工商银行");
        // Sorted by sort_no, the fourth row of bank 1 is its bill enquiry by SMS.
        Intent sms = tapAction(hotlines(intent), 3);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:95588", sms.getDataString());
        assertEquals("CXZD#卡号#密码器动态密码或短信密码", sms.getStringExtra("sms_body"));

        // Bank 4's human service ends its keys with '#', which must not be cut off as a URI fragment.
        Intent call = tapAction(hotlines(new Intent().putExtra("bank_id", 4)), 1);
        // The scheme-specific part keeps the whole dial string: the number, commas (pauses in a
        // dial string) and the menu keys, up to and including the final '#'.
        assertEquals("4006695599,,,1,,0,,#", call.getData().getSchemeSpecificPart());

        // Bank 49's hotline keeps the area code's leading zero.
        BankClientDetailActivity wenzhou = hotlines(new Intent().putExtra("bank_id", 49));
        // The prompt shows 96699 alone, while the dialled number is 057796699.
        assertEquals("拨打96699（浙江地区）", text(wenzhou.clientList.getChildAt(2), R.id.contact_prompt_title));
        assertEquals("tel:057796699", tapAction(wenzhou, 2).getDataString());
    }

    @Test
    public void aBankWithoutHotlinesSaysSo() throws Exception {
        // Bank id 9999 has no hotline rows. Loading must still end, with the message shown and no
        // adapter set.
        BankClientDetailActivity detail = hotlines(new Intent().putExtra("bank_id", 9999));
        TextView message = (TextView) detail.findViewById(R.id.network_error_msg);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(detail.getString(R.string.no_client_info), message.getText().toString());
        assertTrue(detail.clientList.getAdapter() == null);
    }
}
