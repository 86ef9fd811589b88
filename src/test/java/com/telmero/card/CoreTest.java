/*
 * Robolectric tests of the app's core paths. They cover startup singletons and the seeded
 * database, the payback account DAO's insert, update and delete, a schema upgrade that must keep
 * user rows, ID card checks, network availability, and a location fix becoming the current city.
 * Every test starts from TestSupport.app(), which points the app's static handles at this test's
 * fresh application. The database tests open the database by name before reading it.
 */
package com.telmero.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.baidu.location.LocationClient;

import com.webimageloader.ext.ImageLoaderApplication;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.GuideAndItem;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.IdCardValidator;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private CreditCardApp app;

    @Before
    public void setUp() {
        // Runs before each test, so the statics the DAOs and AppData read belong to this test's
        // application and not to one left over from a previous test.
        app = TestSupport.app();
    }

    /**
     * Returns the first column of the first row, so it suits single-value queries such as
     * count(*), which always yield exactly one row.
     */
    private static int count(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /**
     * Checks that startup publishes the application, its prefs and an image loader, then checks
     * the seed's fixed table sizes.
     */
    @Test
    public void appStartsAndItsDatabaseHoldsTheSeed() {
        assertSame(app, CreditCardApp.instance);
        assertNotNull(CreditCardApp.prefs);
        assertNotNull(ImageLoaderApplication.getLoader(app));

        // The database is opened by name before its handle is fetched with the current version.
        CreditCardDbHelper.openDatabase(CreditCardDbHelper.DB_NAME);
        SQLiteDatabase db = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION);
        assertEquals(145, count(db, "select count(*) from bank_info"));
        assertEquals(366, count(db, "select count(*) from city_info"));
        assertEquals(176, count(db, "select count(*) from bankclient_info"));

        // Scope 0 returns every bank, all 145. Scope 1 is compared against a live count of
        // creditcard_issue=1 rows rather than a fixed number.
        assertEquals(145, AppData.getBanksByScope(0).size());
        List<BankInfo> issuing = AppData.getBanksByScope(1);
        assertEquals(count(db, "select count(*) from bank_info where creditcard_issue=1"), issuing.size());
        assertEquals("工商银行", AppData.getBankById(1).getName());
        assertEquals("bank_logo/icbc@2x.png", AppData.getBankById(1).getBig_logo());

        List<GuideAndItem> guide = AppData.getGuideList();
        assertEquals("热门", guide.get(0).getName());
        assertEquals(15, guide.get(0).getCitys().size());
        // The guide list is one hot group followed by 22 further groups.
        assertEquals(1 + 22, guide.size());
        int cities = 0;
        for (GuideAndItem group : guide) {
            cities += group.getCitys().size();
        }
        // All 23 groups together, the hot group's 15 included, hold as many entries as the city
        // table's 366 rows.
        assertEquals(366, cities);
    }

    @Test
    public void paybackAccountIsFoundUpdatedAndDeletedById() {
        // Both rows are looked up by their create times, 1 and 2, because the ids are only
        // assigned on insert.
        PaybackAccountDao dao = new PaybackAccountDao();
        dao.insert(account("张三", 1L));
        dao.insert(account("李四", 2L));
        PaybackAccount first = dao.findByCreateTime(1L);
        PaybackAccount second = dao.findByCreateTime(2L);
        assertEquals("张三", first.getRealname());
        assertEquals(2, dao.findAll().size());

        // Update goes by the row's id, so only the first account changes and the second keeps its
        // name.
        first.setRealname("王五");
        first.setCredit_bank_id(3);
        dao.update(first);
        assertEquals("王五", dao.findByCreateTime(1L).getRealname());
        assertEquals(3, dao.findByCreateTime(1L).getCredit_bank_id());
        assertEquals("李四", dao.findByCreateTime(2L).getRealname());

        // After the delete, lookup by create time 1 returns null, and the only row left is the
        // second account.
        dao.deleteById(first.getId());
        assertNull(dao.findByCreateTime(1L));
        assertEquals(second.getId(), dao.findAll().get(0).getId());
        assertEquals(1, dao.findAll().size());
    }

    @Test
    public void anUpgradeRebuildsTheSeedAndKeepsTheUsersAccountsAndReminders() {
        new PaybackAccountDao().insert(account("张三", 1L));
        PaybackNotice notice = new PaybackNotice();
        notice.setCreditcard_no("4367000011112222");
        new PaybackNoticeDao().insert(notice);
        // Lowering the stored version from DB_VERSION to 1 makes the next openDatabase see an
        // older file. The account, the notice and all 145 banks must still be there afterwards.
        CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION).setVersion(1);
        CreditCardDbHelper.openDatabase(CreditCardDbHelper.DB_NAME);
        assertEquals("张三", new PaybackAccountDao().findByCreateTime(1L).getRealname());
        assertEquals("4367000011112222", new PaybackNoticeDao().findAll().get(0).getCreditcard_no());
        assertEquals(145, count(CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION), "select count(*) from bank_info"));
    }

    @Test
    public void idCardRulesAcceptOld15DigitNumbersAndRefuseLetters() {
        // An 18-digit number ending in X passes. The same digits ending in 1 fail, so the last
        // character is checked against the rest. A 15-digit old-format number passes, and letters
        // in the digit part fail.
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002X"));
        assertFalse(IdCardValidator.isValidIdCard("110105194912310021"));
        assertTrue(IdCardValidator.isValidIdCard("110105491231002"));
        assertFalse(IdCardValidator.isValidIdCard("1101051949123100AX"));
    }

    @Test
    public void aDeviceWithoutAMobileRadioIsOnlineOverWifi() {
        TestSupport.setOnline(true);
        // Both networks are connected first, then the mobile entry is removed, so only wifi
        // remains. isNetworkAvailable must cope with the missing mobile info.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertTrue(AndroidUtils.isNetworkAvailable(app));
    }

    @Test
    public void aLocationFixBecomesTheCurrentCityAndIsBroadcast() {
        System.setProperty("location.city", "上海市");
        try {
            LocationClient client = new LocationClient(app);
            client.registerLocationListener(new LocationUpdateListener(app, app));
            client.start();
            // Idling the main looper lets the listener's callbacks run before the assertions.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("location.city");
        }
        // The fix named 上海市 ends up as the current city 上海.
        assertEquals("上海", app.getCurrentCity().getName());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is taken because the app may have sent others before it. A city_id of
        // -1 would mean the extra is missing.
        Intent update = sent.get(sent.size() - 1);
        assertEquals("action.gps.location.update", update.getAction());
        assertEquals(app.getCurrentCity().getId(), update.getIntExtra("city_id", -1));
        assertEquals("上海", update.getStringExtra("city_name"));
    }

    /**
     * Each account is identical except for its name and create time, so the create time is the
     * only key that tells the inserted rows apart.
     */
    private static PaybackAccount account(String name, long createTime) {
        PaybackAccount a = new PaybackAccount();
        a.setRealname(name);
        a.setMobile("13800000000");
        a.setId_card("110101199003071234");
        a.setBankcard_no("6222000011112222");
        a.setCard_bank_id(1);
        a.setBankcard_city("北京");
        a.setCreditcard_no("4367000011112222");
        a.setCredit_bank_id(2);
        a.setCreditcard_city("上海");
        a.setCreate_time(createTime);
        return a;
    }
}
