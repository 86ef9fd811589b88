/*
 * Robolectric tests for MoreActivity's user panel: registering, logging out and back in, refused
 * fields and server errors, and uploading a cropped avatar. submit drives a register or login
 * screen from the intent the panel started and hands its result back by hand, the way the system
 * would. Accounts live on the local BackendServer, so each test registers with a fresh e-mail.
 * Native graphics are started in setUp because the avatar test decodes and compares real pixels.
 */
package com.telmero.card.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.PrefsUtil;

import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Before
    public void setUp() throws Exception {
        // Native graphics are needed for the avatar test's real bitmap decoding and pixel checks.
        TestSupport.startNativeGraphics();
        TestSupport.app();
        BackendServer.start();
    }

    /**
     * Clicks the panel's button, fills the screen it opens and submits. Returns null when the screen
     * closed with its result handed back to the panel, else the toast it showed.
     */
    private static String submit(MoreActivity more, int button, String... fields) throws Exception {
        // Reset so the toast check below sees only toasts from this submit.
        ShadowToast.reset();
        more.findViewById(button).performClick();
        IntentForResult started = shadowOf(more).getNextStartedActivityForResult();
        // R.id.register opens RegisterActivity; any other button is expected to open
        // LoginActivity.
        Class<? extends Activity> type = button == R.id.register ? RegisterActivity.class : LoginActivity.class;
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, started.intent).setup().get();
        // fields are matched to these ids in order, so a register call passes nickname, e-mail and
        // password, and a login call passes e-mail and password.
        int[] ids = button == R.id.register ? new int[] { R.id.nickname, R.id.username, R.id.password }
                : new int[] { R.id.username, R.id.password };
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(fields[i]);
        }
        // Both screens use the R.id.login button to submit.
        screen.findViewById(R.id.login).performClick();
        // A screen either finishes on success or stays open with a toast; the wait ends on
        // whichever comes first.
        TestSupport.await(() -> screen.isFinishing() || ShadowToast.shownToastCount() > 0);
        if (!screen.isFinishing()) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Only the result code is passed back, with no data intent, so the panel must refresh from
        // stored state.
        shadowOf(more).receiveResult(started.intent, shadowOf(screen).getResultCode(), null);
        return null;
    }

    private static String name(MoreActivity more) {
        return ((TextView) more.findViewById(R.id.more_username)).getText().toString();
    }

    @Test
    public void registerThenLogOutAndLogInShowsTheUser() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Before any login the panel shows the unknown-user label and the login entry.
        assertEquals(more.getString(R.string.more_user_unknown), name(more));
        assertEquals(View.VISIBLE, more.findViewById(R.id.more_login).getVisibility());

        // A unique address per run, since registering an address the server already knows is
        // refused.
        String email = "u" + System.nanoTime() + "@telmero.example";
        assertNull(submit(more, R.id.register, "新用户", email, "secret"));
        assertEquals("新用户", name(more));
        assertEquals(View.GONE, more.findViewById(R.id.more_login).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.logout).getVisibility());

        more.findViewById(R.id.logout).performClick();
        assertEquals(more.getString(R.string.more_user_unknown), name(more));
        // Logging out removes the stored username.
        assertNull(PrefsUtil.getString("username"));

        // The password padded with spaces still logs in.
        assertNull(submit(more, R.id.more_login, email, " secret "));
        assertEquals("新用户", name(more));
        assertEquals(email, PrefsUtil.getString("username"));
        assertEquals("新用户", PrefsUtil.getString("nickname"));
    }

    @Test
    public void badFieldsAreRefusedAndTheServersMessageIsShown() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // An address without a dot in its domain is refused before any request.
        assertEquals(more.getString(R.string.login_username_not_right), submit(more, R.id.more_login, "demo@telmero", "123456"));
        // A password of only spaces is refused locally.
        assertEquals(more.getString(R.string.login_password_not_right), submit(more, R.id.more_login, "demo@telmero.example", "  "));
        // The server's own error text is shown as the toast.
        assertEquals("密码错误", submit(more, R.id.more_login, "demo@telmero.example", "wrong"));
        assertEquals("该邮箱已被注册", submit(more, R.id.register, "重名", "demo@telmero.example", "123456"));
        // After all refusals no user is stored and the panel still shows the unknown label.
        assertNull(AppData.getDisplayName());
        assertEquals(more.getString(R.string.more_user_unknown), name(more));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropResultGoesUpAsARoundedPngAndThePanelLoadsItBack() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        String email = "a" + System.nanoTime() + "@telmero.example";
        // A logged-in user is needed before the avatar can be changed.
        assertNull(submit(more, R.id.register, "头像", email, "secret"));
        more.findViewById(R.id.avatar).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing to take a photo closes the popup and starts the camera.
        popup.getContentView().findViewById(R.id.take_photo).performClick();
        assertFalse(popup.isShowing());
        IntentForResult camera = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries no data; the photo is expected at the EXTRA_OUTPUT location.
        shadowOf(more).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(more).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop is asked for the same URI the camera wrote to.
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());

        // A plain red 196 by 190 image, so the uploaded copy can be checked by size and pixel
        // color.
        Bitmap photo = Bitmap.createBitmap(196, 190, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(more).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The upload is asynchronous; the stored avatar name appears only once it completes.
        TestSupport.await(() -> AppData.getAvatar() != null);
        assertEquals(AppData.getAvatar(), PrefsUtil.getString("avatar"));
        // The avatar name is resolved on the local server's image path to fetch what was uploaded.
        String url = "http://localhost:18080" + ConfigUtil.getConfig("imageContextPath") + "/" + AppData.getAvatar();
        Bitmap sent;
        try (InputStream in = new URL(url).openStream()) {
            sent = BitmapFactory.decodeStream(in);
        }
        // Width 196 is kept, and the center pixel at 98, 95 stays red.
        assertEquals(196, sent.getWidth());
        assertEquals(Color.RED, sent.getPixel(98, 95));
        // A transparent corner shows the image was rounded before upload as a PNG.
        assertEquals(0, Color.alpha(sent.getPixel(0, 0)));
        assertTrue(((BitmapDrawable) more.avatarView.getDrawable()).getBitmap().sameAs(sent));

        // A new panel must load the avatar back from the server on its own.
        MoreActivity again = Robolectric.buildActivity(MoreActivity.class).setup().get();
        TestSupport.await(() -> ((BitmapDrawable) again.avatarView.getDrawable()).getBitmap().sameAs(sent));
    }
}
