/*
 * Tests binding and unbinding Sina and Tencent weibo accounts from the binding screen reached
 * through the more screen. Tapping an unchecked box starts a sign-in screen for a result. The test
 * waits for that screen's web view to load a URL, feeds the web view client a URL built from it,
 * and waits for the screen to finish. It then returns the screen's result to the binding screen by
 * hand. Afterwards the checked state and box text show the binding, a second tap unbinds and
 * clears the stored tokens, and a screen opened while bound starts no sign-in.
 */
package com.telmero.card.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.common.SinaWeiboBindingActivity;
import com.telmero.card.common.TencentWeiboBindingActivity;
import com.telmero.card.server.BackendServer;
import com.telmero.card.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class WeiboBindingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
    }

    /**
     * Builds the binding screen from the intent the more screen starts for a result, so it is
     * launched the way the app launches it.
     */
    private static WeiboBindingActivity open() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.weibo_binding).performClick();
        return Robolectric.buildActivity(WeiboBindingActivity.class, shadowOf(more).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Searches the view tree depth-first for the first WebView. It returns null when there is
     * none, and the wait in bind relies on that while the sign-in page is still being built. The
     * loop condition skips views that are not groups.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the box, allows the app on the sign-in screen it opens, and hands the result back. */
    private static void bind(WeiboBindingActivity binding, int box, Class<? extends Activity> screen) throws Exception {
        binding.findViewById(box).performClick();
        IntentForResult signIn = shadowOf(binding).getNextStartedActivityForResult();
        // The binding screen is expected to ask for sign-in with request code 1001.
        assertEquals(1001, signIn.requestCode);
        Activity page = Robolectric.buildActivity(screen, signIn.intent).setup().get();
        // Polls until the web view exists and has loaded a URL; the lookup is repeated because the
        // view may not be there on the first checks.
        TestSupport.await(() -> webView(page.getWindow().getDecorView()) != null
                && shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl() != null);
        WebView view = webView(page.getWindow().getDecorView());
        WebViewClient client = shadowOf(view).getWebViewClient();
        String url = shadowOf(view).getLastLoadedUrl();
        // The Sina screen is driven through shouldOverrideUrlLoading and the Tencent screen
        // through onPageStarted, each with a URL built from the one the page loaded.
        if (screen == SinaWeiboBindingActivity.class) {
            client.shouldOverrideUrlLoading(view, com.sina.weibo.l.authorize(url));
        } else {
            client.onPageStarted(view, com.tencent.weibo.oauthv1.b.authorize(url), null);
        }
        // Waits for the screen to finish, then hands its result code and result intent to the
        // binding screen, since Robolectric does not deliver them.
        TestSupport.await(page::isFinishing);
        shadowOf(binding).receiveResult(signIn.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private static void assertBound(WeiboBindingActivity binding, int box, boolean bound) {
        CheckBox check = (CheckBox) binding.findViewById(box);
        assertEquals(bound, check.isChecked());
        // A bound box reads cancel_binding, an unbound one reads binding.
        assertEquals(binding.getString(bound ? R.string.cancel_binding : R.string.binding), check.getText().toString());
    }

    @Test
    public void eachSwitchBindsThroughItsSignInScreenAndUnbinds() throws Exception {
        WeiboBindingActivity binding = open();
        assertFalse(((CheckBox) binding.findViewById(R.id.sina_checkbox)).isChecked());
        bind(binding, R.id.sina_checkbox, SinaWeiboBindingActivity.class);
        assertBound(binding, R.id.sina_checkbox, true);
        assertTrue(com.sina.weibo.g.a().a());
        bind(binding, R.id.tencent_checkbox, TencentWeiboBindingActivity.class);
        assertBound(binding, R.id.tencent_checkbox, true);
        assertTrue(PrefsUtil.getString("oauthTokenSecret") != null);

        // Tapping a checked box unbinds on the spot: the box clears and the stored token is
        // removed.
        binding.findViewById(R.id.sina_checkbox).performClick();
        assertBound(binding, R.id.sina_checkbox, false);
        assertNull(PrefsUtil.getString("access_token"));
        binding.findViewById(R.id.tencent_checkbox).performClick();
        assertBound(binding, R.id.tencent_checkbox, false);
        assertNull(PrefsUtil.getString("oauthTokenSecret"));
        // Both earlier sign-ins were taken off the queue by bind, so any intent left here would
        // have come from the unbind taps.
        assertNull(shadowOf(binding).getNextStartedActivityForResult());
    }

    @Test
    public void openingTheScreenWhileBoundShowsItAndStartsNoNewSignIn() throws Exception {
        // Each bind uses its own binding screen; the stored bindings persist, so the third screen
        // opens already checked.
        bind(open(), R.id.sina_checkbox, SinaWeiboBindingActivity.class);
        bind(open(), R.id.tencent_checkbox, TencentWeiboBindingActivity.class);
        WeiboBindingActivity again = open();
        assertBound(again, R.id.sina_checkbox, true);
        assertBound(again, R.id.tencent_checkbox, true);
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }
}
