/*
 * Runs one launch the way a device would and records where it lands. It first waits, a settle step
 * at a time for at most 300 steps, until the splash either starts another activity or shows an
 * alert dialog. If an activity was started, it builds that activity and keeps settling until the
 * visible texts have stayed the same for 10 steps running. Otherwise the latest dialog becomes the
 * screen. The chosen view's texts are printed and it is drawn into a bitmap.
 */
package com.telmero.card;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmero.card.database.CityInfoDao;
import com.telmero.card.database.CreditCardDbHelper;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.server.BackendServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): the host's part only. Robolectric has made CreditCardApp from the manifest;
 * this starts the backend stand-in, launches the manifest's launcher activity as Android would,
 * follows the activity it starts, idles until that screen settles, then prints the screen's
 * visible texts and writes a PNG of it to target/launch.png.
 * -Dlocation.city=NAME gives the location stand-in a fix; -Dsaved.city=NAME starts with that city
 * saved by an earlier run (the device's stored data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        // Graphics are warmed up, embedded activities allowed and the backend started before any
        // activity exists, since the screens may request data as soon as they are created.
        TestSupport.startNativeGraphics();
        TestSupport.allowEmbeddedActivities();
        BackendServer.start();
        CreditCardApp app = CreditCardApp.instance;
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        String saved = System.getProperty("saved.city");
        if (saved != null && saved.length() > 0) {
            // The database is opened so the DAO can look up the city. An unknown name stops the
            // run instead of saving a bad id.
            CreditCardDbHelper.openDatabase(CreditCardDbHelper.DB_NAME);
            CityInfo city = new CityInfoDao().findByName(saved);
            if (city == null) {
                throw new IllegalArgumentException("saved.city: no city named " + saved + " in the city table");
            }
            // Both city_id and city_name are committed before the launcher activity is built, as
            // data stored by an earlier run would be.
            CreditCardApp.prefs.edit().putLong("city_id", city.getId()).putString("city_name", city.getName()).commit();
        }

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);
        Intent next = null;
        // At most 300 steps of 100 ms app time each, about 30 seconds. The loop ends early on the
        // first started activity or on a showing alert dialog.
        for (int i = 0; i < 300 && next == null && !dialogShowing(); i++) {
            settle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        View screen;
        if (next != null) {
            Activity activity = start(next);
            List<String> texts = null;
            // The counter grows only while the texts equal the previous step's and resets to 0 on
            // any change. The first step compares against null, so at least 11 steps are needed to
            // stop early.
            for (int i = 0, still = 0; i < 300 && still < 10; i++) {
                settle();
                List<String> now = visibleTexts(activity.getWindow().getDecorView());
                still = now.equals(texts) ? still + 1 : 0;
                texts = now;
            }
            screen = activity.getWindow().getDecorView();
        } else {
            screen = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        }
        System.out.println("Screen: " + (next != null ? next.getComponent().getClassName() : "dialog"));
        for (String text : visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the laid-out decor view's size. target/ must already exist for the PNG
        // to be written.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/launch.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("PNG: target/launch.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class is resolved from the intent's component name. setup() then takes it
        // through creation to a resumed, visible state, as a real launch would.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ProgressDialog is a subclass of AlertDialog, so it is excluded here. Otherwise a loading
        // spinner would end the wait for the next activity.
        return dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing();
    }

    /** Lets background work run and the main looper catch up, 100 ms of app time a step. */
    private static void settle() throws InterruptedException {
        // The real sleep gives background threads time to run, since idleFor only advances the
        // main looper's clock.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<String>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are hidden or have no on-screen area are skipped with their whole subtree, so
        // only what a user could see is collected, in depth-first order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
