/*
 * Tests the second application screen, which takes a BankaAccount from the "info" extra and
 * collects card type, profession, assets and income from radio buttons and checkboxes. It submits
 * to the local backend as a newly signed-in user. A complete submission shows the success toast
 * and starts the application record, whose first row then shows the bank as pending. A missing
 * choice shows its error and starts nothing. open() and chooseAllAndSubmit() are shared with
 * ApplyCreditcardActivityTest.
 */
package com.telmero.card.handlecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.pojo.BankaAccount;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.util.SyncVersions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankaMoreInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        TestSupport.signInAsNewUser();
    }

    /** The screen as the form opens it, for an applicant of that bank. */
    static BankaMoreInfoActivity open(String bank) {
        BankaAccount account = new BankaAccount();
        account.setRealname("张三");
        account.setMobile("13800000000");
        account.setBank_name(bank);
        account.setCity_name("北京");
        account.setCounty("朝阳区");
        account.setCompany_address("建国路1号");
        Intent intent = new Intent().putExtra("info", account);
        return Robolectric.buildActivity(BankaMoreInfoActivity.class, intent).setup().get();
    }

    private static void click(BankaMoreInfoActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every choice made, the first asset box ticked; submitted. */
    static void chooseAllAndSubmit(BankaMoreInfoActivity screen) {
        // The radio_property group is the one whose absence gives the income error in the test
        // below, so clicking propertythree completes the last required choice.
        click(screen, R.id.activity_applymoreinfo_rradio_cardtypetwo);
        click(screen, R.id.activity_applymoreinfo_radio_professionone);
        click(screen, R.id.activity_applymoreinfo_cb_optionone);
        click(screen, R.id.activity_applymoreinfo_radio_propertythree);
        click(screen, R.id.activity_apply_btn_submit);
    }

    @Test
    public void aSubmittedApplicationAppearsInTheRecordsWithItsBankAndState() throws Exception {
        BankaMoreInfoActivity screen = open("招商银行");
        chooseAllAndSubmit(screen);
        TestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(screen.getString(R.string.apply_success), ShadowToast.getTextOfLatestToast());
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyCreditcardActivity.class.getName(), records.getComponent().getClassName());

        ApplyCreditcardActivity list = Robolectric.buildActivity(ApplyCreditcardActivity.class, records).setup().get();
        TestSupport.await(() -> list.adapter.getCount() == 1);
        ApplyCreditcardActivityTest.assertRow(list, 0, "招商银行", "申请中...");
    }

    @Test
    public void eachMissingChoiceIsRefusedAndTheAssetsAreListed() {
        BankaMoreInfoActivity screen = open("招商银行");
        // Each step clicks its view, or nothing when the id is 0, and then submits. The expected
        // errors show the order of the checks: card type, profession, assets, income.
        int[][] steps = { { 0, R.string.err_select_card_type },
                { R.id.activity_applymoreinfo_rradio_cardtypeone, R.string.err_select_profession },
                { R.id.activity_applymoreinfo_radio_professiontwo, R.string.err_select_property },
                { R.id.activity_applymoreinfo_cb_optionthree, R.string.err_select_income } };
        for (int[] step : steps) {
            if (step[0] != 0) {
                click(screen, step[0]);
            }
            click(screen, R.id.activity_apply_btn_submit);
            assertEquals(screen.getString(step[1]), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // Chosen radio buttons are stored on the account as their label strings from resources.
        assertEquals(screen.getString(R.string.card_type_one), screen.account.getCard_type());
        assertEquals(screen.getString(R.string.profession_two), screen.account.getProfession());

        // Option three was ticked during the steps; ticking one and four and then unticking three
        // leaves the value as the ticked labels in ticking order, each followed by a comma.
        click(screen, R.id.activity_applymoreinfo_cb_optionone);
        click(screen, R.id.activity_applymoreinfo_cb_optionfour);
        click(screen, R.id.activity_applymoreinfo_cb_optionthree);
        assertEquals(screen.getString(R.string.property_one) + "," + screen.getString(R.string.property_four) + ",",
                screen.propertyValue);
    }

    @Test
    public void theTwoSwitchesSetTheFlagsTheApplicationSends() {
        BankaMoreInfoActivity screen = open("招商银行");
        // Tapping this box flips firstApply between 0 and 1 and shows the ON or OFF label; the
        // other box flips haveOtherCards in the same way.
        CheckBox firstApply = (CheckBox) screen.findViewById(R.id.activity_applymoreinfo_cb_agreeterms);
        click(screen, R.id.activity_applymoreinfo_cb_agreeterms);
        assertEquals(screen.getString(R.string.Button_Toggle_ON), firstApply.getText().toString());
        assertEquals(1, screen.firstApply);
        assertEquals(0, screen.haveOtherCards);
        click(screen, R.id.activity_applymoreinfo_cb_agreeprivacy);
        assertEquals(1, screen.haveOtherCards);
        click(screen, R.id.activity_applymoreinfo_cb_agreeterms);
        assertEquals(0, screen.firstApply);
        assertEquals(screen.getString(R.string.Button_Toggle_OFF), firstApply.getText().toString());
    }

    @Test
    public void theGridsBanksAreFoundByNameOnceTheBankSyncBringsTheMissingOne() throws Exception {
        // The stored bank version has to rise above its seed value before the screens open, which
        // shows that the sync has finished.
        long seedVersion = PrefsUtil.getLong("bank_info_version");
        SyncVersions.syncBankList(RuntimeEnvironment.getApplication());
        TestSupport.await(() -> PrefsUtil.getLong("bank_info_version") > seedVersion);
        // Both banks have to be shown by name in the new record's first row, including the one
        // that only the sync supplies.
        for (String bank : new String[] { "兴业银行", "南商银行" }) {
            BankaMoreInfoActivity screen = open(bank);
            chooseAllAndSubmit(screen);
            TestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            ApplyCreditcardActivity list = Robolectric.buildActivity(ApplyCreditcardActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            TestSupport.await(() -> list.adapter.getCount() > 0);
            ApplyCreditcardActivityTest.assertRow(list, 0, bank, "申请中...");
        }
    }
}
