package com.telmero.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.pojo.UserInfo;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;
import com.tencent.wxshare.WeChatWebpageShare;
import com.umeng.update.UmengUpdateAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a test. Robolectric gives each test a fresh application but keeps the app's
 * static fields from the tests before, so the static snapshots of the application, its prefs,
 * its database handles and the WeChat API are pointed at this test's application. Robolectric also
 * ends each test's application with onTerminate, which shuts the shared HTTP client down (a device
 * never calls it), so the client gets a fresh connection pool with the same settings. The phone
 * grants READ_PHONE_STATE, and embedded activities (LocalActivityManager) are let start. The waits,
 * the network switch, the finger drag and the signed-in user are the ones the tests share.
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

    /** Waits for the condition while the clock runs, for the screens' delayed steps. */
    public static void awaitLater(Callable<Boolean> condition) throws Exception {
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /**
     * Waits until the app's requests (AsyncTasks, run one after another) are answered: one still running when the test
     * ends fails on the closed HTTP client and its answer reaches the next test's start, before that test's application.
     */
    public static void awaitRequests() throws Exception {
        await(() -> ReflectionHelpers.getField(AsyncTask.SERIAL_EXECUTOR, "mActive") == null
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Connects or disconnects both the mobile and the wifi network. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState state = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(state, type, 0, true,
                    online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    /** A finger put down at y = from on the view, moved in steps to y = to, and lifted a second later. */
    public static void drag(View view, int from, int to) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            time += 100;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, 100, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list up, a drag at a time, until the condition holds (or waits for it after ten). */
    public static void dragUpUntil(View view, Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 10 && !done.call(); i++) {
            drag(view, 300, 20);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        await(done);
    }

    /** A user of its own signed in, so that the records of other tests stay apart. */
    public static void signInAsNewUser() {
        UserInfo user = new UserInfo();
        user.setUsername(UUID.randomUUID() + "@telmero.example");
        AppData.setCurrentUser(user);
    }

    /**
     * Robolectric's native graphics runtime (GraphicsMode.NATIVE) aborted the JVM now and then
     * ("JniConstants: Class not found: java/nio/FloatBuffer") when the image loader's threads used it
     * first, so the main thread does what those threads do before the app starts.
     */
    public static void startNativeGraphics() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        File file = File.createTempFile("graphics", ".png");
        Files.write(file.toPath(), bytes);
        BitmapFactory.decodeFile(file.getPath());
        try (FileInputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeFileDescriptor(in.getFD());
        }
        file.delete();
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
    }
}
