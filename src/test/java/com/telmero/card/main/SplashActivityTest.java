/*
 * Robolectric tests for the launch screen's startup flow: asking for a city on first run, reusing
 * or re-asking for a saved city, offering to switch to a located city, and the device registration
 * and sync calls sent on start. Before each test, setUp starts the app and the local
 * BackendServer. Each test launches SplashActivity from the package's launch intent and waits on
 * background work through TestSupport. It then checks the MainActivity intent, the saved
 * preferences and the app's selected city. recordRequests hooks the shared HTTP client so a test
 * can count API calls by name, and tearDown waits for outstanding requests and clears the
 * location.city property so the next test starts without a located city.
 */
package com.telmero.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ExpandableListView;

import com.telmero.card.CreditCardApp;
import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.common.CityListActivity;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.Base64Util;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Reassigned in setUp before every test; the tests read its selected city after MainActivity
     * is started.
     */
    private CreditCardApp app;

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Waits for requests still in flight, so a response arriving late cannot change
        // preferences during the next test.
        TestSupport.awaitRequests();
        // Only the location test sets this property; clearing it means later launches see no
        // located city and show no switch dialog.
        System.clearProperty("location.city");
    }

    /** Records each API call the app sends from now on, as "{api name} {json body}". */
    static List<String> recordRequests() {
        // Copy-on-write because the interceptor adds entries on the HTTP client's threads while
        // the test thread reads and clears the list.
        List<String> sent = new CopyOnWriteArrayList<String>();
        // The private static client is read by reflection, and the interceptor is added to that
        // one instance, so requests made through HttpClientUtil pass through it.
        DefaultHttpClient http = ReflectionHelpers.getStaticField(HttpClientUtil.class, "httpClient");
        String prefix = ConfigUtil.getConfig("contextPath");
        http.addRequestInterceptor((request, context) -> {
            // Only the path is kept, so a query string does not reach the name.
            String path = URI.create(request.getRequestLine().getUri()).getPath();
            // Strips the context path and the ".do" suffix, so a path equal to the prefix followed
            // by "x.do" becomes "x"; the path is assumed to have both parts.
            String api = path.substring(prefix.length(), path.length() - ".do".length());
            // Each configured value is matched back to its config key, so tests can ask for calls
            // by key whatever path the config gives it.
            for (String name : new String[] { "userdata_getopenudid", "userdata_follow", "update_token", "bank_list",
                    "city_list", "bankclient_list", "special_column_hasdata", "special_column_list", "promotion_list" }) {
                // The config value is trimmed before comparing; a path matching no key keeps its
                // raw name.
                api = ConfigUtil.getConfig(name).trim().equals(api) ? name : api;
            }
            // Every request is cast to HttpEntityEnclosingRequest, so each recorded call is
            // assumed to carry a body.
            sent.add(api + " " + EntityUtils.toString(((HttpEntityEnclosingRequest) request).getEntity()));
        });
        // Returned at once and empty; entries appear as the app sends requests later.
        return sent;
    }

    /**
     * Returns the recorded entries for one API, in the order they were sent.
     */
    static List<String> calls(List<String> sent, String api) {
        List<String> calls = new ArrayList<String>();
        for (String call : sent) {
            // The trailing space makes the match cover the whole name, so "city_list" keeps
            // "city_list {...}" but not a longer name that merely starts with it.
            if (call.startsWith(api + " ")) {
                calls.add(call);
            }
        }
        return calls;
    }

    /** Opens the city picker the app asked for, taps the hot city at the index and hands its answer back. */
    static void pick(Activity caller, ShadowActivity.IntentForResult request, int hotIndex) throws Exception {
        // Built from the intent the caller started, so its extras, such as shield_back, reach the
        // picker as they would on a device.
        CityListActivity picker = Robolectric.buildActivity(CityListActivity.class, request.intent).setup().get();
        ExpandableListView list = (ExpandableListView) picker.findViewById(R.id.cityListView);
        // The list fills asynchronously; the group header plus hotIndex + 1 child rows must be
        // laid out, so for index 1 at least three rows are needed.
        TestSupport.awaitLater(() -> list.getExpandableListAdapter() != null && list.getChildCount() > hotIndex + 1);
        // Group 0 is taken as the hot-city group; the flat position counts the group header, so
        // child 1 sits at flat position 2 when the list starts at the top.
        int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, hotIndex));
        // getChildAt indexes only the visible rows, so the first visible position is subtracted
        // from the flat position.
        list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
        // Delivers the picker's result code and intent to the caller's onActivityResult, standing
        // in for the system's return after the picker finishes.
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private SplashActivity launch() {
        // The same intent a launcher would fire, so SplashActivity is started as the launcher
        // entry point.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent enteredMain(SplashActivity splash) throws Exception {
        // MainActivity is started only after asynchronous work, so the test waits until a started
        // activity is recorded.
        TestSupport.awaitLater(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must equal exactly CLEAR_TOP | SINGLE_TOP; any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
        assertTrue(splash.isFinishing());
        return main;
    }

    /**
     * Writes the two preference keys the later checks read back as the saved city.
     */
    private static void saveCity(long id, String name) {
        PrefsUtil.putLong("city_id", id);
        PrefsUtil.putString("city_name", name);
    }

    @Test
    public void aFirstRunAsksForTheCityThenEntersMainWithIt() throws Exception {
        // No city is saved here, so the splash must open the picker instead of entering main.
        SplashActivity splash = launch();
        TestSupport.awaitLater(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(CityListActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is started with shield_back set to true.
        assertTrue(picker.intent.getBooleanExtra("shield_back", false));
        // Taps hot city 1, which the assertions below expect to be id 2, 上海, stored both in
        // preferences and in the app.
        pick(splash, picker, 1);
        enteredMain(splash);
        assertEquals(2, PrefsUtil.getLong("city_id"));
        assertEquals("上海", PrefsUtil.getString("city_name"));
        assertEquals("上海", app.getSelectedCity().getName());
    }

    @Test
    public void aSavedCityGoesStraightToMainAndASavedIdWithNoCityAsksAgain() throws Exception {
        // A saved id the city list knows lets the splash skip the picker and enter main with that
        // city.
        saveCity(312, "广州");
        SplashActivity splash = launch();
        enteredMain(splash);
        assertEquals(312, app.getSelectedCity().getId());
        assertEquals("广州", app.getSelectedCity().getName());

        // Id 99999 is given a name but is not expected to match a known city, so the splash must
        // ask again.
        saveCity(99999, "无此城");
        SplashActivity again = launch();
        TestSupport.awaitLater(() -> shadowOf(again).peekNextStartedActivityForResult() != null);
        // The splash stays open while it waits for the picker's answer.
        assertFalse(again.isFinishing());
    }

    @Test
    public void aLocatedCityThatDiffersFromTheSavedOneAsksToSwitch() throws Exception {
        // The located name carries the 市 suffix, but the dialog below shows 上海 and the switch
        // stores the name without it.
        System.setProperty("location.city", "上海市");
        saveCity(1, "北京");
        SplashActivity splash = launch();
        TestSupport.awaitLater(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS定位在上海,是否切换", shadowOf(dialog).getMessage().toString());
        // Declining keeps the saved 北京 and its id 1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        enteredMain(splash);
        assertEquals("北京", app.getSelectedCity().getName());
        assertEquals(1, PrefsUtil.getLong("city_id"));

        // The location is still set, so a second launch asks again; the wait compares the latest
        // dialog against the first to detect the new one.
        SplashActivity again = launch();
        TestSupport.awaitLater(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        // Accepting switches to the located city, id 2, and saves both its id and its name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        enteredMain(again);
        assertEquals(2, app.getSelectedCity().getId());
        assertEquals(2, PrefsUtil.getLong("city_id"));
        assertEquals("上海", PrefsUtil.getString("city_name"));

        // The saved city now matches the located one, so no dialog appears and the splash goes
        // straight to main.
        SplashActivity same = launch();
        enteredMain(same);
        assertEquals("上海", app.getSelectedCity().getName());
    }

    @Test
    public void startupRegistersTheDeviceSetsTheAliasUploadsTheTokenOnceAndSyncs() throws Exception {
        // Recording starts before launch so the very first startup calls are captured.
        List<String> sent = recordRequests();
        SplashActivity splash = launch();
        // upload_token becoming 1 and one city_list call mark the end of startup; the other counts
        // are checked only after both hold.
        TestSupport.awaitLater(() -> PrefsUtil.getLong("upload_token") == 1 && calls(sent, "city_list").size() == 1);
        // The cache file holds the device id in Base64; decoding it gives the id the requests must
        // carry.
        String id = new String(Base64Util.decode(new String(Files.readAllBytes(Paths.get(AndroidUtils.getCachePath(splash))))));
        assertEquals(1, calls(sent, "userdata_getopenudid").size());
        List<String> token = calls(sent, "update_token");
        assertEquals(1, token.size());
        // On a first start with no phone id, the generated id is sent both as the token and as
        // openudid_imei.
        assertTrue(token.get(0).contains("\"token\":\"" + id + "\"") && token.get(0).contains("\"openudid_imei\":\"" + id + "\""));
        assertEquals(1, calls(sent, "bank_list").size());
        assertEquals(1, calls(sent, "bankclient_list").size());
        assertTrue(PrefsUtil.getBoolean("have_alias"));
        // A busy push service (6002) has the alias set again a minute later, with the same id.
        splash.aliasCallback.gotResult(6002, id, null);
        // The retry is queued on the UI handler as a message with what 10000 carrying the same id.
        assertTrue(splash.uiHandler.hasMessages(10000, id));

        // The next start: the phone gives its id, which is followed; the token went up already.
        sent.clear();
        // Clearing the cached IMEI forces the next start to read the device id set below.
        ReflectionHelpers.setStaticField(AndroidUtils.class, "cachedImei", null);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        launch();
        TestSupport.awaitLater(() -> calls(sent, "city_list").size() == 1);
        // The phone's id reaches the server through userdata_follow.
        assertTrue(calls(sent, "userdata_follow").get(0).contains("\"openudid_imei\":\"860000000000001\""));
        // With a phone id and upload_token already set, neither a new id nor a second token upload
        // is requested.
        assertEquals(0, calls(sent, "userdata_getopenudid").size() + calls(sent, "update_token").size());
    }
}
