/*
 * Checks the promotion detail screen against the local backend: its texts, web content and images,
 * the terms dialog, the delayed bank button, the favourite toggle and its rollback, retry after a
 * failed load, and each share channel. open builds the screen from an intent carrying prefer_id
 * and waits for either the loaded promotion or the retry button. WXApi.sent collects the WeChat
 * requests; setUp clears it so each test counts only its own.
 */
package com.telmero.card.creditcardpromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.base.WebViewActivity;
import com.telmero.card.common.SinaWeiboActivity;
import com.telmero.card.common.TencentWeiboActivity;
import com.telmero.card.server.BackendServer;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXApi;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromotionDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        WXApi.sent.clear();
    }

    /** The detail as a row of the list opens it; its page is then finished, which Robolectric's WebView never reports. */
    private static PromotionDetailActivity open(long id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionDetailActivity.class).putExtra("prefer_id", id);
        PromotionDetailActivity detail = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        // Waiting for either outcome lets the failure tests get the screen back too, instead of
        // timing out.
        TestSupport.await(() -> detail.promotion != null || detail.findViewById(R.id.iv_state_retry).getVisibility() == View.VISIBLE);
        if (detail.promotion != null) {
            // The page-finished callback is fired only when a promotion loaded, because only then
            // has content been given to the WebView.
            shadowOf(detail.contentWebView).getWebViewClient().onPageFinished(detail.contentWebView, null);
        }
        return detail;
    }

    private static String text(PromotionDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePromotionsTextsAndItsTerms() throws Exception {
        PromotionDetailActivity detail = open(1001);
        assertEquals("悦享咖啡 刷卡享8.5折", text(detail, R.id.tv_promotion_name));
        assertEquals("活动时间：2024-01-01-12-31", text(detail, R.id.tv_promotion_start_time));
        // The view with id tv_promotion_end_time carries the audience line here.
        assertEquals("活动对象：工商银行信用卡持卡人", text(detail, R.id.tv_promotion_end_time));
        // The body text reaches the WebView through loadDataWithBaseURL, so it is read back from
        // the shadow's last call.
        assertTrue(shadowOf(detail.contentWebView).getLastLoadDataWithBaseURL().data.contains("持卡在店内消费饮品享8.5折优惠"));
        assertEquals(View.GONE, ((View) detail.findViewById(R.id.pb_state_loading).getParent()).getVisibility());
        // The bank logo and the banner come from the server, in place of their placeholders.
        for (ImageView image : new ImageView[] { detail.logoImage, detail.bannerImage }) {
            // Each image must end up with a drawable that was not created from a resource, so a
            // placeholder alone does not pass.
            TestSupport.await(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == -1);
        }

        detail.findViewById(R.id.btn_promotion_apply).performClick();
        // The apply button opens the terms as a dialog, taken as the most recently shown one.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertTrue(((TextView) terms.findViewById(R.id.promotion_detail_specification_textview)).getText().toString()
                .startsWith("1. 活动时间：2024-01-01 至 2030-12-31\n2. 活动对象：工商银行信用卡持卡人"));
        TextView close = (TextView) terms.findViewById(R.id.footerbar_middle_button);
        assertEquals(detail.getString(R.string.close), close.getText().toString());
        close.performClick();
        assertFalse(terms.isShowing());
    }

    @Test
    public void theBankButtonOpensTheOfficialPage() throws Exception {
        PromotionDetailActivity detail = open(1002);
        View bank = detail.findViewById(R.id.btn_promotion_action);
        assertEquals(View.GONE, bank.getVisibility());
        // The bank button starts gone and becomes visible only after 200 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, bank.getVisibility());
        bank.performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("title").contains("中国银行"));
        assertEquals("http://localhost:18080/creditcard_v2/pages/promotion_1002.html", page.getStringExtra("url"));
    }

    @Test
    public void aFavouriteIsKeptAfterReopening() throws Exception {
        PromotionDetailActivity detail = open(1003);
        // Index 0 is the uncollected label and index 1 the collected one, matching statusCode 0
        // and 1.
        String[] labels = { detail.getString(R.string.collection), detail.getString(R.string.collected) };
        for (int i = 0; i < 2; i++) {
            PromotionDetailActivity shown = detail;
            // flag is the opposite of the current state: statusCode 0 gives 1, the "collected"
            // label. Two passes switch the favourite on and back off.
            int flag = 1 - shown.statusCode;
            shown.findViewById(R.id.tv_promotion_report).performClick();
            // The label flips as soon as the button is clicked, before the server answers;
            // statusCode follows once the request completes.
            assertEquals(labels[flag], text(shown, R.id.tv_promotion_report));
            TestSupport.await(() -> shown.statusCode == flag);
            detail = open(1003);
            // Reopening reads the state from the server, so the new label shows the change was
            // stored.
            assertEquals(labels[flag], text(detail, R.id.tv_promotion_report));
        }
    }

    @Test
    public void withTheServerDownACollectFlipsBackAndTheDetailOffersRetry() throws Exception {
        PromotionDetailActivity detail = open(1004);
        String label = text(detail, R.id.tv_promotion_report);
        PromotionActivityTest.serverDown();
        detail.findViewById(R.id.tv_promotion_report).performClick();
        // With the server down, the label still flips at once and then returns to its old text
        // when the request fails.
        assertFalse(label.equals(text(detail, R.id.tv_promotion_report)));
        TestSupport.await(() -> label.equals(text(detail, R.id.tv_promotion_report)));

        PromotionDetailActivity failed = open(1004);
        // Opening again while the server is down leaves the retry state.
        assertEquals(failed.getString(R.string.txt_load_retry_msg), text(failed, R.id.tv_state_info));
        BackendServer.start();
        failed.findViewById(R.id.iv_state_retry).performClick();
        TestSupport.await(() -> failed.promotion != null);
        assertEquals("绿野健身 办卡送积分", text(failed, R.id.tv_promotion_name));
    }

    @Test
    public void eachShareEntryStartsItsChannel() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm lets the two WeChat entries send their
        // requests.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        PromotionDetailActivity detail = open(1001);
        detail.findViewById(R.id.tv_promotion_toggle_menu).performClick();
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.share_listview);
        // Idling lets the share list lay out its rows so that getChildAt returns them.
        shadowOf(Looper.getMainLooper()).idle();
        Intent[] started = new Intent[4];
        // The six entries are, in order: SMS, email, Sina Weibo, Tencent Weibo, WeChat chat and
        // WeChat moments. Only the first four start an activity, and the last two go through
        // WXApi.
        for (int i = 0; i < 6; i++) {
            menu.performItemClick(menu.getChildAt(i), i, i);
            if (i < 4) {
                started[i] = shadowOf(detail).getNextStartedActivity();
            }
        }
        String subject = "工商银行信用卡优惠：悦享咖啡 刷卡享8.5折";
        assertEquals(Intent.ACTION_SENDTO, started[0].getAction());
        assertEquals("smsto:", started[0].getDataString());
        assertTrue(started[0].getStringExtra("sms_body").startsWith("【工商银行信用卡优惠】悦享咖啡 刷卡享8.5折："));
        assertEquals(Intent.ACTION_CHOOSER, started[1].getAction());
        // Email is offered through a chooser, and the message intent is wrapped as its
        // EXTRA_INTENT.
        Intent email = started[1].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals(subject, email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("活动时间：2024-01-01-2030-12-31\n" + subject));
        assertEquals(SinaWeiboActivity.class.getName(), started[2].getComponent().getClassName());
        assertEquals(TencentWeiboActivity.class.getName(), started[3].getComponent().getClassName());
        for (int i = 2; i < 4; i++) {
            String weibo = started[i].getStringExtra("share_content");
            assertTrue(weibo, weibo.startsWith("#工商银行信用卡优惠#悦享咖啡 刷卡享8.5折：<p>持卡"));
            assertTrue(weibo.endsWith(detail.getString(R.string.activity_share_weibo_suffix)));
        }
        assertEquals(2, WXApi.sent.size());
        for (int i = 0; i < 2; i++) {
            SendMessageToWX.Req req = WXApi.sent.get(i);
            assertEquals(subject, req.message.title);
            assertEquals(detail.getString(R.string.promotion_share_weixin_icon), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            // The first WeChat request targets a chat and the second the moments timeline.
            assertEquals(i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
        }
        // The shared link is served.
        HttpURLConnection link = (HttpURLConnection) new URL(detail.getString(R.string.promotion_share_weixin_icon)).openConnection();
        // The shared page URL is fetched over HTTP and must answer 200.
        assertEquals(200, link.getResponseCode());
    }
}
