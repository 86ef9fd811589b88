package com.telmero.card;

import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.tencent.wxshare.WeChatWebpageShare;

import java.util.HashMap;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a test. Robolectric gives each test a fresh application but keeps the app's
 * static fields from the tests before, so the static snapshots of the application, its prefs,
 * its database handles and the WeChat API are pointed at this test's application. Robolectric also
 * ends each test's application with onTerminate, which shuts the shared HTTP client down (a device
 * never calls it), so the client gets a fresh connection pool with the same settings.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static CreditCardApp app() {
        CreditCardApp app = (CreditCardApp) RuntimeEnvironment.getApplication();
        CreditCardDbHelper.appContext = app;
        ReflectionHelpers.setStaticField(CreditCardDbHelper.class, "databases", new HashMap<Object, Object>());
        ReflectionHelpers.setStaticField(PrefsUtil.class, "prefs", CreditCardApp.prefs);
        ReflectionHelpers.setStaticField(AppData.class, "bankList", null);
        ReflectionHelpers.setStaticField(AppData.class, "guideList", null);
        ReflectionHelpers.setStaticField(AppData.class, "currentUser", null);
        ReflectionHelpers.setStaticField(WeChatWebpageShare.class, "api", null);
        DefaultHttpClient http = ReflectionHelpers.getStaticField(HttpClientUtil.class, "httpClient");
        ReflectionHelpers.setStaticField(HttpClientUtil.class, "httpClient", new DefaultHttpClient(
                new ThreadSafeClientConnManager(http.getParams(), http.getConnectionManager().getSchemeRegistry()), http.getParams()));
        return app;
    }
}
