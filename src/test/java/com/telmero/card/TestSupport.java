package com.telmero.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Looper;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.tencent.wxshare.WeChatWebpageShare;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a test. Robolectric gives each test a fresh application but keeps the app's
 * static fields from the tests before, so the static snapshots of the application, its prefs,
 * its database handles and the WeChat API are pointed at this test's application. Robolectric also
 * ends each test's application with onTerminate, which shuts the shared HTTP client down (a device
 * never calls it), so the client gets a fresh connection pool with the same settings. The phone
 * grants READ_PHONE_STATE, and embedded activities (LocalActivityManager) are let start.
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
        ReflectionHelpers.setStaticField(AppData.class, "loaded", false);
        ReflectionHelpers.setStaticField(AndroidUtils.class, "cachedImei", null);
        ReflectionHelpers.setStaticField(WeChatWebpageShare.class, "api", null);
        UmengUpdateAgent.setUpdateListener(null);
        DefaultHttpClient http = ReflectionHelpers.getStaticField(HttpClientUtil.class, "httpClient");
        ReflectionHelpers.setStaticField(HttpClientUtil.class, "httpClient", new DefaultHttpClient(
                new ThreadSafeClientConnManager(http.getParams(), http.getConnectionManager().getSchemeRegistry()), http.getParams()));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        allowEmbeddedActivities();
        return app;
    }

    /** LocalActivityManager (the main screen's tabs, the search panel's pickers) fails under sdk 35 unless this flag is off. */
    public static void allowEmbeddedActivities() {
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
    }

    /** Lets background threads run and idles the main looper until the condition holds (10 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.call());
    }

    /**
     * Waits until the app's requests (AsyncTasks, run one after another) are answered: one still running when the test
     * ends fails on the closed HTTP client and its answer reaches the next test's start, before that test's application.
     */
    public static void awaitRequests() throws Exception {
        await(() -> ReflectionHelpers.getField(AsyncTask.SERIAL_EXECUTOR, "mActive") == null
                && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
