/*
 * Drives the repayment-account screens end to end under Robolectric, with BackendServer started
 * before each test. Navigation is simulated by two helpers. tapAndOpen clicks a view and builds
 * whatever activity the click started. pick opens a city or bank picker, taps its first entry and
 * delivers the picker's result back to the form. The tests fill the account form, check that
 * validation refuses fields in form order, save and list accounts through PaybackAccountDao, and
 * exercise the long-press menu and the title buttons. The asserted row counts assume the DAO holds
 * only the accounts each test inserts.
 */
package com.telmero.card.creditcardpayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.base.WebViewActivity;
import com.telmero.card.common.BankListActiviy;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaybackAccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        // The list screens load bank logos from this server, so it must be running before any
        // screen opens.
        BackendServer.start();
    }

    /** Taps the view, then starts the screen it opened, as the system would. */
    static Activity tapAndOpen(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // Idling the main looper runs anything the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Robolectric does not launch started activities, so the intent's component class is built
        // and set up here. If the click started nothing, the intent is null and this throws.
        return (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The component's class name is loaded by reflection. An unknown class is rethrown as
            // an AssertionError, so the helper needs no checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a picker row of the form, picks the first entry in the picker and hands its answer back. */
    static void pick(Activity form, int rowId) throws Exception {
        form.findViewById(rowId).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(classOf(request), request).setup().get();
        // Bank pickers show a plain ListView. Any other picker is treated as the city list, whose
        // first city is child 0 of group 0.
        if (picker instanceof BankListActiviy) {
            ListView banks = (ListView) picker.findViewById(R.id.listView);
            // Rows appear only after the bank list loads, so the test waits for a first child.
            TestSupport.await(() -> banks.getChildCount() > 0);
            banks.performItemClick(banks.getChildAt(0), 0, 0);
        } else {
            ExpandableListView list = (ExpandableListView) picker.findViewById(R.id.cityListView);
            TestSupport.await(() -> list.getExpandableListAdapter() != null);
            int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
        }
        // The picker's own result code and intent are handed to the form, as onActivityResult
        // would receive them on return.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void refusedWith(Activity form, int message) {
        form.findViewById(R.id.account_edit_gua_btn).performClick();
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
        // peek leaves the queue intact; a refused save must start no screen.
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void anEmptyNameIsRefusedAndAFullAccountIsSavedAndListed() throws Exception {
        Activity hub = Robolectric.buildActivity(PaybackMainActivity.class).setup().get();
        Activity form = tapAndOpen(hub, R.id.payback_main_account_btn);
        // An empty form stops at the first check, the real name.
        refusedWith(form, R.string.validate_empty_realname);

        type(form, R.id.account_edit_realname_input, "张三");
        // This 18-digit id ends in X. The next test shows that the same digits ending in 1 are
        // refused as badly formatted.
        type(form, R.id.account_edit_idcard_input, "11010519491231002X");
        type(form, R.id.account_edit_mobile_input, "13800138000");
        type(form, R.id.account_edit_credit_card_no_input, "6225888812345678");
        pick(form, R.id.account_edit_credit_city_btn);
        pick(form, R.id.account_edit_credit_bank_btn);
        type(form, R.id.account_edit_card_no_input, "6222020200112233");
        pick(form, R.id.account_edit_bank_city_btn);
        pick(form, R.id.account_edit_card_bank_btn);
        // With every field set, saving opens the submit screen holding the stored account, with a
        // positive id given by the insert.
        PaybackSubmitActivity submit = (PaybackSubmitActivity) tapAndOpen(form, R.id.account_edit_gua_btn);
        assertEquals("张三", submit.account.getRealname());
        assertTrue(submit.account.getId() > 0);

        // The same hub button now opens the account list instead of the form, because an account
        // exists.
        PaybackAccountListActivity list = (PaybackAccountListActivity) tapAndOpen(hub, R.id.payback_main_account_btn);
        LinearLayout cards = (LinearLayout) list.findViewById(R.id.payback_list_container);
        assertEquals(1, cards.getChildCount());
        // Only the last four digits follow the prefix: 6225888812345678 is shown as 尾号**5678.
        assertEquals("尾号**5678", text(cards, R.id.account_item_id));
        assertEquals("尾号**2233", text(cards, R.id.account_item_bank_card_id));
        // Bank names are looked up in AppData by the ids the pickers stored.
        assertEquals(AppData.getBankById(submit.account.getCredit_bank_id()).getName(), text(cards, R.id.account_item_bank_name));
        assertEquals(AppData.getBankById(submit.account.getCard_bank_id()).getName(), text(cards, R.id.account_item_bankcard_bank_name));
        ImageView logo = (ImageView) cards.findViewById(R.id.account_item_logo);
        // The server's logo is a 48-pixel square; the card_default placeholder is not.
        TestSupport.await(() -> ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight() == 48);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void eachMissingOrWrongFieldIsRefusedInFormOrder() throws Exception {
        // Each refusal names the first field still missing or wrong, so filling one field at a
        // time walks the checks in form order.
        Activity form = Robolectric.buildActivity(PaybackAccountEditActivity.class).setup().get();
        type(form, R.id.account_edit_realname_input, "张三");
        refusedWith(form, R.string.validate_empty_idcard);
        // Same digits as the valid id but with 1 as the final character, which fails the format
        // check.
        type(form, R.id.account_edit_idcard_input, "110105194912310021");
        refusedWith(form, R.string.validate_format_idcard);
        type(form, R.id.account_edit_idcard_input, "11010519491231002X");
        refusedWith(form, R.string.validate_empty_mobile);
        type(form, R.id.account_edit_mobile_input, "13800138000");
        refusedWith(form, R.string.validate_empty_credit_card_no);
        type(form, R.id.account_edit_credit_card_no_input, "6225888812345678");
        refusedWith(form, R.string.validate_empty_credit_card_city);
        pick(form, R.id.account_edit_credit_city_btn);
        refusedWith(form, R.string.validate_empty_credit_card_bank);
        pick(form, R.id.account_edit_credit_bank_btn);
        refusedWith(form, R.string.validate_empty_bank_card_no);
        type(form, R.id.account_edit_card_no_input, "6222020200112233");
        refusedWith(form, R.string.validate_empty_bank_card_city);
        pick(form, R.id.account_edit_bank_city_btn);
        refusedWith(form, R.string.validate_empty_bank_card_bank);
        // None of the refused saves wrote an account.
        assertTrue(new PaybackAccountDao().findAll().isEmpty());
    }

    @Test
    public void aLongPressEditsOrDeletesTheAccount() throws Exception {
        PaybackAccountDao dao = new PaybackAccountDao();
        // Two accounts inserted straight into the DAO, with the same card data and different
        // names.
        for (String name : new String[] { "王五", "赵六" }) {
            PaybackAccount account = new PaybackAccount();
            account.setRealname(name);
            account.setCreditcard_no("6225 8888 1234 5678");
            account.setCredit_bank_id(1);
            account.setCreditcard_city("北京，北京");
            account.setBankcard_no("6222 0202 0011 2233");
            account.setCard_bank_id(2);
            account.setBankcard_city("上海，上海");
            dao.insert(account);
        }
        Activity hub = Robolectric.buildActivity(PaybackMainActivity.class).setup().get();
        PaybackAccountListActivity list = (PaybackAccountListActivity) tapAndOpen(hub, R.id.payback_main_account_btn);
        LinearLayout cards = (LinearLayout) list.findViewById(R.id.payback_list_container);
        // Row 0 later opens 赵六, the second insert, so the list shows the newer account first.
        assertEquals(2, cards.getChildCount());

        cards.getChildAt(0).performLongClick();
        // Menu item 0 is edit. It starts the form for a result, with the account in the intent.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent request = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(PaybackAccountEditActivity.class, request).setup().get();
        assertEquals("赵六", text(form.getWindow().getDecorView(), R.id.account_edit_realname_input));
        // The stored city "北京，北京" is shown only up to the full-width comma.
        assertEquals("北京", text(form.getWindow().getDecorView(), R.id.account_edit_credit_city_text));
        type(form, R.id.account_edit_realname_input, "赵七");
        // The inserted record has no id number or mobile, so these are filled before saving.
        type(form, R.id.account_edit_idcard_input, "11010519491231002X");
        type(form, R.id.account_edit_mobile_input, "13800138000");
        tapAndOpen(form, R.id.account_edit_gua_btn);
        // Even a canceled result makes the list reload from the DAO. The DAO now holds the edited
        // name, and the count is unchanged.
        shadowOf(list).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(2, dao.findAll().size());
        assertEquals("赵七", text(cards.getChildAt(0), R.id.account_item_cardholder));

        cards.getChildAt(1).performLongClick();
        // Menu item 1 deletes at once, removing both the row and the record, so only 赵七 remains.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(1, cards.getChildCount());
        assertEquals("赵七", dao.findAll().get(0).getRealname());
    }

    @Test
    public void aCardNumberOfFewerThanFourDigitsIsListedWhole() {
        PaybackAccount account = new PaybackAccount();
        // With fewer than four digits, the whole number follows the prefix: 678 becomes 尾号**678.
        account.setCreditcard_no("678");
        account.setBankcard_no("33");
        account.setCredit_bank_id(1);
        account.setCard_bank_id(2);
        new PaybackAccountDao().insert(account);
        Activity list = tapAndOpen(Robolectric.buildActivity(PaybackMainActivity.class).setup().get(), R.id.payback_main_account_btn);
        assertEquals("尾号**678", text(list.getWindow().getDecorView(), R.id.account_item_id));
        assertEquals("尾号**33", text(list.getWindow().getDecorView(), R.id.account_item_bank_card_id));
    }

    @Test
    public void theTitleButtonsAddHelpAndGoBack() throws Exception {
        PaybackAccount account = new PaybackAccount();
        account.setRealname("王五");
        account.setCreditcard_no("6225888812345678");
        account.setBankcard_no("6222020200112233");
        account.setCredit_bank_id(1);
        account.setCard_bank_id(2);
        new PaybackAccountDao().insert(account);
        Activity hub = Robolectric.buildActivity(PaybackMainActivity.class).setup().get();
        Activity list = tapAndOpen(hub, R.id.payback_main_account_btn);
        // The list's right button opens a blank form for a new account.
        Activity form = tapAndOpen(list, R.id.rightButton);
        // Opened for request 1001, so the list reloads when the new account's form returns.
        assertEquals(1001, shadowOf(list).getNextStartedActivityForResult().requestCode);
        assertEquals("", text(form.getWindow().getDecorView(), R.id.account_edit_realname_input));
        form.findViewById(R.id.rightButton).performClick();
        Intent help = shadowOf(form).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The form's right button opens the web screen with the configured help URL under "url".
        assertEquals(ConfigUtil.getConfig("payback_help_url"), help.getStringExtra("url"));

        // Each account row has its own button that opens the submit screen, whose left button
        // finishes it.
        Activity submit = tapAndOpen(list, R.id.account_item_gua_btn);
        submit.findViewById(R.id.leftButton).performClick();
        assertTrue(submit.isFinishing());

        PaybackNotice notice = new PaybackNotice();
        // A saved reminder stops the notice screen from opening the add form by itself. The intent
        // checked below therefore comes from the right button.
        notice.setCreditcard_no("5678");
        notice.setCredit_bank_id(1);
        new PaybackNoticeDao().insert(notice);
        Activity notices = tapAndOpen(hub, R.id.payback_main_notice_btn);
        notices.findViewById(R.id.rightButton).performClick();
        assertEquals(PaybackNoticeEditActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
    }
}
