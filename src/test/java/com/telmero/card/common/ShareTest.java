/*
 * Checks the share flows for two weibo services and for WeChat under Robolectric. Each weibo test
 * opens a share screen with its text in "share_content" and taps share. When no token is stored,
 * the test follows the sign-in screen that was started for a result: it takes the URL that screen
 * loaded in its WebView, feeds the callback page back through the WebView client, and hands the
 * binding result to the share screen with receiveResult. Assertions read the static lists c.posts,
 * d.posts and WXApi.sent, and read tokens from PrefsUtil, so each test relies on setUp emptying
 * those lists.
 */
package com.telmero.card.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.sina.weibo.c;
import com.sina.weibo.l;
import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.util.PrefsUtil;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXApi;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.weibo.oauthv1.b;
import com.tencent.weibo.oauthv1.d;
import com.tencent.wxshare.WeChatWebpageShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void setUp() {
        TestSupport.app();
        // These static lists keep entries across tests, so they are emptied here; index 0 in a
        // test then means that test's first entry.
        c.posts.clear();
        d.posts.clear();
        WXApi.sent.clear();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Runs create, start and resume so views and click listeners exist before the test clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent share(Class<?> type, String text) {
        // Builds an explicit intent for the given screen, carrying the text under "share_content".
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("share_content", text);
    }

    private static String toast() {
        // Only the most recent toast is returned, so each check must come right after the action
        // that shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sinaShareSignsInOnceThenPostsAtOnce() throws Exception {
        SinaWeiboActivity share = open(SinaWeiboActivity.class, share(SinaWeiboActivity.class, "办卡送好礼"));
        // With no token stored, the tap starts the binding screen for a result instead of posting.
        share.findViewById(R.id.shareButton).performClick();
        IntentForResult signIn = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(SinaWeiboBindingActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertTrue(c.posts.isEmpty());

        SinaWeiboBindingActivity binding = open(SinaWeiboBindingActivity.class, signIn.intent);
        String authorizeUrl = shadowOf(binding.webView).getLastLoadedUrl();
        // The authorize URL must begin with l.a, then the client_id and redirect_uri query
        // parameters taken from l.b and l.c.
        assertTrue(authorizeUrl.startsWith(l.a + "?client_id=" + l.b + "&redirect_uri=" + l.c));
        String redirect = l.authorize(authorizeUrl);
        assertTrue(redirect.startsWith("http://localhost:18080/"));
        // Passing the redirect to shouldOverrideUrlLoading is what makes the binding screen finish
        // with RESULT_OK.
        shadowOf(binding.webView).getWebViewClient().shouldOverrideUrlLoading(binding.webView, redirect);
        assertTrue(binding.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(binding).getResultCode());

        // The result is handed over by hand, as the system would do on return. The share screen
        // then posts on its own and finishes, so the test waits for that.
        shadowOf(share).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(binding).getResultIntent());
        TestSupport.await(() -> share.isFinishing());
        assertEquals("办卡送好礼", c.posts.get(0).b("status"));
        // The token saved under "access_token" during sign-in must be the one sent with the post.
        String token = PrefsUtil.getString("access_token");
        assertEquals(token, c.posts.get(0).b("access_token"));
        assertEquals(share.getString(R.string.send_success), toast());

        // Bound now: the next share is posted without signing in.
        SinaWeiboActivity again = open(SinaWeiboActivity.class, share(SinaWeiboActivity.class, "第二条"));
        again.findViewById(R.id.shareButton).performClick();
        // No sign-in is started the second time, because the token stored above is reused.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        TestSupport.await(() -> again.isFinishing());
        assertEquals("第二条", c.posts.get(1).b("status"));
        assertEquals(token, c.posts.get(1).b("access_token"));
    }

    @Test
    public void sinaSignInRefusedOrFailedKeepsNoToken() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinaWeiboBindingActivity.class);
        SinaWeiboBindingActivity failed = open(SinaWeiboBindingActivity.class, intent);
        WebView view = failed.webView;
        // invalid_client and invalid_request keep the screen open, with a toast naming the error,
        // so the user can try again.
        shadowOf(view).getWebViewClient().onPageStarted(view, l.c + "?error=invalid_client&error_code=21324", null);
        assertFalse(failed.isFinishing());
        assertEquals("Auth exception : invalid_client", toast());
        shadowOf(view).getWebViewClient().onPageStarted(view, l.c + "?error=invalid_request", null);
        assertFalse(failed.isFinishing());
        assertEquals("Auth exception : invalid_request", toast());

        SinaWeiboBindingActivity denied = open(SinaWeiboBindingActivity.class, intent);
        view = denied.webView;
        // Only access_denied finishes the screen, with RESULT_CANCELED.
        shadowOf(view).getWebViewClient().onPageStarted(view, l.c + "?error=access_denied&error_code=21330", null);
        assertTrue(denied.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
        assertFalse(com.sina.weibo.g.a().a());
    }

    @Test
    public void weiboTextIsCappedAt140AndEmptyTextIsNotSent() {
        StringBuilder text = new StringBuilder();
        // 150 characters, ten over the limit.
        for (int i = 0; i < 150; i++) {
            text.append('字');
        }
        SinaWeiboActivity sina = open(SinaWeiboActivity.class, share(SinaWeiboActivity.class, text.toString()));
        // Text that arrives in the intent is cut to 140 characters, and so is text set later. The
        // counter shows 140 minus the current length.
        assertEquals(140, sina.contentEdit.length());
        assertEquals("还可以输入0字", sina.countText.getText().toString());
        sina.contentEdit.setText(text);
        assertEquals(140, sina.contentEdit.length());
        sina.contentEdit.setText("");
        // An empty field shows 140 left. Tapping share then toasts content_empty and starts no
        // sign-in.
        assertEquals("还可以输入140字", sina.countText.getText().toString());
        sina.findViewById(R.id.shareButton).performClick();
        assertEquals(sina.getString(R.string.content_empty), toast());
        assertNull(shadowOf(sina).getNextStartedActivityForResult());

        // A null share text opens the Tencent screen empty, and the same 140-character cap applies
        // to typed text.
        TencentWeiboActivity tencent = open(TencentWeiboActivity.class, share(TencentWeiboActivity.class, null));
        tencent.contentEdit.setText(text);
        assertEquals(140, tencent.contentEdit.length());
        assertEquals("还可以输入0字", tencent.countText.getText().toString());
        tencent.contentEdit.setText("");
        tencent.findViewById(R.id.shareButton).performClick();
        assertEquals(tencent.getString(R.string.content_empty), toast());
        assertNull(shadowOf(tencent).getNextStartedActivityForResult());
        // Neither service received anything from the empty shares.
        assertTrue(c.posts.isEmpty() && d.posts.isEmpty());
    }

    @Test
    public void tencentShareWithAStaleTokenSignsInAgainThenPosts() throws Exception {
        // Stores a token and secret that the service rejects.
        PrefsUtil.putString("oauthToken", "revoked");
        PrefsUtil.putString("oauthTokenSecret", "secret");
        TencentWeiboActivity share = open(TencentWeiboActivity.class, share(TencentWeiboActivity.class, "腾讯微博分享"));
        share.findViewById(R.id.shareButton).performClick();
        // The service answers ret 3: the stale token is dropped and sign-in starts.
        TestSupport.await(() -> shadowOf(share).peekNextStartedActivityForResult() != null);
        IntentForResult signIn = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(32974, signIn.requestCode);
        assertEquals(TencentWeiboBindingActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The rejected token was removed from prefs before sign-in started, and nothing was
        // posted.
        assertNull(PrefsUtil.getString("oauthToken"));
        assertTrue(d.posts.isEmpty());

        TencentWeiboBindingActivity binding = open(TencentWeiboBindingActivity.class, signIn.intent);
        // The binding screen adds its views after setup returns. The container holds two children
        // once ready, and the WebView is the first of them.
        TestSupport.await(() -> binding.container.getChildCount() == 2);
        WebView view = (WebView) binding.container.getChildAt(0);
        String verifyPage = b.authorize(shadowOf(view).getLastLoadedUrl());
        assertTrue(verifyPage.startsWith("http://localhost:18080/creditcard_v2/tencent_callback?"));
        // The callback page is fed to onPageStarted, where the binding screen picks it up, saves
        // the new token and finishes.
        shadowOf(view).getWebViewClient().onPageStarted(view, verifyPage, null);
        TestSupport.await(() -> binding.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(binding).getResultCode());
        String token = PrefsUtil.getString("oauthToken");
        assertEquals(binding.oauth.f(), token);

        shadowOf(share).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(binding).getResultIntent());
        TestSupport.await(() -> share.isFinishing());
        // The post's "content" is the text first passed in share_content, sent once sign-in
        // returns.
        assertEquals("腾讯微博分享", d.posts.get(0).get("content"));
        assertEquals(share.getString(R.string.send_success), toast());
    }

    @Test
    public void tencentSignInWithARefusedVerifyCodeStoresNothing() throws Exception {
        TencentWeiboBindingActivity binding = open(TencentWeiboBindingActivity.class, share(TencentWeiboBindingActivity.class, null));
        TestSupport.await(() -> binding.container.getChildCount() == 2);
        WebView view = (WebView) binding.container.getChildAt(0);
        String verifyPage = b.authorize(shadowOf(view).getLastLoadedUrl());
        // Replacing the six digits after v= with dashes leaves no usable verify code. The binding
        // screen therefore finishes with RESULT_CANCELED and stores no token.
        shadowOf(view).getWebViewClient().onPageStarted(view, verifyPage.replaceAll("v=\\d{6}", "v=------"), null);
        TestSupport.await(() -> binding.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(binding).getResultCode());
        assertNull(PrefsUtil.getString("oauthToken"));
    }

    @Test
    public void weChatSharesTheWebpageToFriendsOrMomentsWhenInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No package named com.tencent.mm is installed yet, so the not-installed toast shows and
        // nothing is sent.
        WeChatWebpageShare.shareWebpage(activity, "标题", "描述", "http://localhost:18080/p.html", false);
        assertEquals(activity.getString(R.string.weixin_not_intall), toast());
        assertTrue(WXApi.sent.isEmpty());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under that name in the shadow package manager lets the later calls
        // send.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        WeChatWebpageShare.shareWebpage(activity, "标题", "描述", "http://localhost:18080/p.html", false);
        // The last argument picks the scene: false sends to WXSceneSession and true to
        // WXSceneTimeline. Title, description and URL are copied into the message.
        WeChatWebpageShare.shareWebpage(activity, "标题2", "描述2", "http://localhost:18080/q.html", true);
        SendMessageToWX.Req friends = WXApi.sent.get(0);
        assertEquals("标题", friends.message.title);
        assertEquals("描述", friends.message.description);
        assertEquals("http://localhost:18080/p.html", ((WXWebpageObject) friends.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friends.scene);
        SendMessageToWX.Req moments = WXApi.sent.get(1);
        assertEquals("http://localhost:18080/q.html", ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
    }
}
