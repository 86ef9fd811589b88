package com.telmero.card;

import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.util.AppData;
import com.telmero.card.util.PrefsUtil;
import com.tencent.wxshare.WeChatWebpageShare;

import java.util.HashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a test. Robolectric gives each test a fresh application but keeps the app's
 * static fields from the tests before, so the static snapshots of the application, its prefs,
 * its database handles and the WeChat API are pointed at this test's application.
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
        return app;
    }
}
