/*
 * Tests the column page screen, opened by tapping the second card of the special column list; the
 * screen loads the column's page from the local server into a web view. Page callbacks are fired
 * by hand on the shadow web view client. This shows how onPageFinished hides the progress
 * container and enables Share, and how an earlier onReceivedError leaves Share off and shows a
 * retry icon that reloads the page. The share dialog's six rows are checked in turn for SMS, mail,
 * both weibo screens and two WeChat scenes, each carrying the title and the page address.
 */
package com.telmero.card.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.common.SinaWeiboActivity;
import com.telmero.card.common.TencentWeiboActivity;
import com.telmero.card.server.BackendServer;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXApi;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A column's page, opened from a tapped card of the list as the user does it. */
@RunWith(RobolectricTestRunner.class)
public class SpecailColumnDetailActivityTest {
    /**
     * Column 6's page on the local server; it is also fetched directly to confirm it holds TITLE.
     */
    private static final String PAGE = "http://localhost:18080/creditcard_v2/special_column/pages/6.html";
    private static final String TITLE = "提额的几个小窍门";
    /**
     * detail and web are set by tapCard, so each test calls it first.
     */
    private SpecailColumnDetailActivity detail;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        // WXApi.sent is static and cleared so the WeChat requests below start at index 0.
        WXApi.sent.clear();
    }

    /** Opens the list, taps the second card (column 6) and starts the screen it asks for. */
    private Intent tapCard() throws Exception {
        // visible() lays out the rows so getChildAt returns views; the wait is for the first page
        // of five cards.
        SpecialColumnActivity list = Robolectric.buildActivity(SpecialColumnActivity.class).setup().visible().get();
        TestSupport.await(() -> list.adapter.getCount() == 5);
        // Child 1 is the second card, column 6.
        list.refreshListView.getRefreshableView().getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        detail = Robolectric.buildActivity(SpecailColumnDetailActivity.class, intent).setup().get();
        web = (WebView) detail.findViewById(R.id.webview);
        return intent;
    }

    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    private View stateIcon() {
        return detail.findViewById(R.id.state_icon);
    }

    @Test
    public void aTappedCardShowsItsPage() throws Exception {
        Intent intent = tapCard();
        assertEquals(SpecailColumnDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // Reads the page over HTTP to show the served page contains the title used by the share
        // texts; readAllBytes needs Java 9 or later.
        assertTrue(new String(new URL(PAGE).openStream().readAllBytes(), StandardCharsets.UTF_8).contains(TITLE));
        // Before any page callback the progress container is still shown.
        assertFalse(detail.progressContainer.getVisibility() == View.GONE);

        client().onPageFinished(web, PAGE);
        assertEquals(View.GONE, detail.progressContainer.getVisibility());
        assertTrue(detail.shareButton.isEnabled());
    }

    @Test
    public void aFailedPageOffersRetryAndNoShare() throws Exception {
        tapCard();
        // The error comes before the finish call, so the finish must keep the failed state, with
        // Share disabled.
        client().onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", PAGE);
        client().onPageFinished(web, PAGE);
        assertFalse(detail.shareButton.isEnabled());
        assertEquals(detail.getString(R.string.load_failed), detail.errorText.getText().toString());
        assertEquals(View.VISIBLE, stateIcon().getVisibility());

        // Loading about:blank first means the URL checked after the retry tap can only come from a
        // fresh load of the page.
        web.loadUrl("about:blank");
        stateIcon().performClick();
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, detail.progressBar.getVisibility());
        // Retrying shows the progress bar and makes the icon INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, stateIcon().getVisibility());
        client().onPageFinished(web, PAGE);
        assertEquals(View.GONE, detail.progressContainer.getVisibility());
        assertTrue(detail.shareButton.isEnabled());
    }

    /** Taps Share, then the share dialog's row, which closes the dialog. */
    private void share(int row) {
        detail.shareButton.performClick();
        assertTrue(detail.shareDialog.isShowing());
        ListView rows = (ListView) detail.popupView.findViewById(R.id.list_view);
        assertEquals(6, rows.getAdapter().getCount());
        // Passes a null view, so the row is chosen by position alone.
        rows.performItemClick(null, row, row);
        assertFalse(detail.shareDialog.isShowing());
    }

    @Test
    public void eachShareEntrySendsTheTitleAndTheAddress() throws Exception {
        tapCard();
        share(0);
        Intent sms = shadowOf(detail).getNextStartedActivity();
        // Row 0 is SMS: SENDTO to smsto: with no number, and a body holding the title and address.
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertEquals("推荐一篇信用卡专栏文章《" + TITLE + "》：" + PAGE, sms.getStringExtra("sms_body"));

        share(1);
        // Row 1 wraps the mail intent in a chooser; the mail is message/rfc822 and its text ends
        // with the page address.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(detail.getString(R.string.email_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("信用卡专栏：" + TITLE, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(PAGE));

        share(2);
        Intent sina = shadowOf(detail).getNextStartedActivity();
        assertEquals(SinaWeiboActivity.class.getName(), sina.getComponent().getClassName());
        // The weibo rows format resource strings with the title and the address.
        assertEquals(detail.getString(R.string.share_sina_content, TITLE, PAGE), sina.getStringExtra("share_content"));
        share(3);
        Intent tencent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TencentWeiboActivity.class.getName(), tencent.getComponent().getClassName());
        assertEquals(detail.getString(R.string.share_tencent_content, TITLE, PAGE), tencent.getStringExtra("share_content"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(detail.getPackageManager()).installPackage(weChat);
        // Rows 4 and 5 both send to WeChat in tap order, so get(0) is the session share and get(1)
        // the timeline share.
        share(4);
        share(5);
        SendMessageToWX.Req chat = WXApi.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals(TITLE, chat.message.title);
        assertEquals("信用卡专栏文章《" + TITLE + "》，点击阅读全文。", chat.message.description);
        assertEquals(PAGE, ((WXWebpageObject) chat.message.mediaObject).webpageUrl);
        SendMessageToWX.Req moments = WXApi.sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        // Moments show the title alone, so it names the column.
        assertEquals("信用卡专栏 | " + TITLE, moments.message.title);
        assertEquals(PAGE, ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
    }
}
