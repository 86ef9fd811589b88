/*
 * Tests that the web screen loads the url extra, shows the title extra, and reports load progress
 * in a text that disappears when the page finishes. The page-load callbacks are invoked by hand on
 * the clients the activity installed.
 */
package com.telmero.card.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        TestSupport.app();
    }

    @Test
    public void showsThePageWithItsTitleAndLoadPercentage() {
        Intent intent = new Intent().putExtra("url", "http://localhost:8080/help.html").putExtra("title", "还款帮助");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.webView);
        assertEquals("http://localhost:8080/help.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("还款帮助", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

        // Under Robolectric no page really loads, so the test calls the activity's own client
        // callbacks itself.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://localhost:8080/help.html", null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 45);
        // Progress is shown as 加载中 followed by the percentage, so 45 becomes 加载中45%.
        assertEquals("加载中45%", activity.progressText.getText().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://localhost:8080/help.html");
        assertEquals(View.GONE, activity.progressText.getVisibility());
    }
}
