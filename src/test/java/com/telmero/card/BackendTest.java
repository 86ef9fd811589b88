package com.telmero.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;

import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.CryptoUtil;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.telmero.card.util.SyncVersions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's network jobs against the backend stand-in on the configured port. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static final String[] VERSIONS = { "bank_info_version", "city_info_version", "bankclient_info_version" };
    private CreditCardApp app;

    @Before
    public void setUp() throws IOException {
        app = TestSupport.app();
        BackendServer.start();
    }

    private static String query(String sql) {
        Cursor c = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION).rawQuery(sql, null);
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                rows.append(i == 0 ? "" : ",").append(c.getString(i));
            }
            rows.append(';');
        }
        c.close();
        return rows.toString();
    }

    private static long[] versions() {
        long[] v = new long[VERSIONS.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = PrefsUtil.getLong(VERSIONS[i]);
        }
        return v;
    }

    private void syncAll() {
        SyncVersions.syncBankClientList(app);
        SyncVersions.syncBankList(app);
        SyncVersions.syncCityList(app);
    }

    private static String tables() {
        return query("select count(*) from bank_info") + query("select count(*) from city_info")
                + query("select count(*) from bankclient_info");
    }

    @Test
    public void syncBringsTheServersNewerRowsAndALaterSyncChangesNothing() throws Exception {
        CreditCardDbHelper.openDatabase(CreditCardDbHelper.DB_NAME);
        final long[] seed = versions();
        syncAll();
        TestSupport.await(() -> {
            long[] now = versions();
            return now[0] > seed[0] && now[1] > seed[1] && now[2] > seed[2];
        });
        assertEquals("150,厦门国际银行,bank_logo/xib.png,bank_logo/xib@2x.png,1,150,0,1;",
                query("select * from bank_info where bank_id=150"));
        assertEquals("1;", query("select creditcard_issue from bank_info where bank_id=146"));
        assertEquals("367,雄安,河北,0,120,X;", query("select * from city_info where city_id=367"));
        assertEquals("225;226;", query("select _id from bankclient_info where bank_id=150 order by _id"));
        assertEquals("0;", query("select count(*) from bankclient_info where _id in (223, 224)"));
        assertEquals("147;367;176;", tables());

        long[] synced = versions();
        syncAll();
        // Requests run one after another, so this reply comes after those of the syncs above.
        final JSONObject[] reply = new JSONObject[1];
        ApiRequest again = new ApiRequest("bank_list");
        again.putParam("version", synced[0]);
        HttpClientUtil.requestAsync(again, app, json -> reply[0] = json, null);
        TestSupport.await(() -> reply[0] != null);
        assertEquals(0, reply[0].getJSONArray("lists").length());
        assertEquals(synced[0], reply[0].getLong("version"));
        assertEquals("147;367;176;", tables());
        assertEquals(synced[0], versions()[0]);
        assertEquals(synced[1], versions()[1]);
        assertEquals(synced[2], versions()[2]);
    }

    @Test
    public void aRefusedOrUnansweredRequestReachesTheErrorPath() throws Exception {
        final Map<String, JSONObject> results = new HashMap<String, JSONObject>();
        ApiRequest login = new ApiRequest("user_login");
        login.putParam("username", "demo@telmero.example");
        login.putParam("password", CryptoUtil.sha1Hex("wrong"));
        HttpClientUtil.requestAsync(login, app, json -> fail("accepted"), json -> results.put("login", json));
        TestSupport.await(() -> results.containsKey("login"));
        assertEquals("密码错误", results.get("login").getString("ret_msg"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // A name with no path in the config goes to ".../null.do", which the server does not know.
        HttpClientUtil.requestAsync(new ApiRequest("no_such_api"), app, json -> fail("accepted"),
                json -> results.put("unknown", json));
        TestSupport.await(() -> results.containsKey("unknown"));
        assertNull(results.get("unknown"));
        assertEquals(app.getString(R.string.request_timeout_bad_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageLoaderHandsAServedLogoToItsListenerOnTheMainThreadAndAMissingOneToOnError() throws Exception {
        String images = "http://" + ConfigUtil.getConfig("remoteHost") + ":" + ConfigUtil.getConfig("remotePort")
                + ConfigUtil.getConfig("imageContextPath") + "/";
        final Map<String, Object> results = new HashMap<String, Object>();
        ImageLoader.Listener<String> listener = new ImageLoader.Listener<String>() {
            public void onSuccess(String key, Bitmap bitmap) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                results.put(key, bitmap);
            }

            public void onError(String key, Throwable e) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                results.put(key, e);
            }
        };
        ImageLoader loader = ImageLoaderApplication.getLoader(app);
        assertNull(loader.load("icbc", images + "bank_logo/icbc.png", listener));
        assertNull(loader.load("missing", images + "bank_logo/missing.png", listener));
        TestSupport.await(() -> results.size() == 2);
        assertEquals(48, ((Bitmap) results.get("icbc")).getWidth());
        assertTrue(results.get("missing") instanceof IOException);
    }
}
