/*
 * Web view client for the promotion content: every link tap opens as an outside VIEW intent. When
 * a page finishes, the activity's state is reset and, if the promotion has a link URL, a height
 * fit is scheduled 200 ms later.
 */
package com.telmero.card.creditcardpromotion;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DetailWebViewClient extends WebViewClient
{
   final DetailLoadedCallback parent;

   DetailWebViewClient(final DetailLoadedCallback parent)
   {
      super();
      this.parent = parent;
   }

   @Override
   public boolean shouldOverrideUrlLoading(final WebView webView, final String s)
   {
      final Intent intent = new Intent("android.intent.action.VIEW");
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
      intent.setComponent(null);
      intent.setData(Uri.parse(s));
      this.parent.activity.startActivity(intent);
      // Returning true keeps the web view itself from navigating away from the loaded content.
      return true;
   }

   @Override
   public void onPageFinished(final WebView webView, final String s)
   {
      super.onPageFinished(webView, s);
      if (!TextUtils.isEmpty(this.parent.activity.promotion.getLink_url()))
      {
         this.parent.activity.handler.postDelayed(new WebViewHeightRunnable(this, webView), 200L);
      }
      this.parent.activity.setState(0);
   }
}
