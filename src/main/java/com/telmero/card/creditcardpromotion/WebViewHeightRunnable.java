/*
 * Fits the content web view to its page height, then reveals the activity's action button.
 */
package com.telmero.card.creditcardpromotion;

import android.view.ViewGroup;
import android.webkit.WebView;

final class WebViewHeightRunnable implements Runnable
{
   final DetailWebViewClient parent;
   private final WebView webView;

   WebViewHeightRunnable(final DetailWebViewClient parent, final WebView webView)
   {
      this.parent = parent;
      this.webView = webView;
   }

   @Override
   public void run()
   {
      // Shrink the web view to its content when the content is shorter than the view
      final int webViewHeight = this.webView.getHeight();
      // Scale turns content height into pixels, e.g. 300 at scale 1.5 is 450.
      final int webContentHeight = (int) (this.webView.getContentHeight() * this.webView.getScale());
      final ViewGroup.LayoutParams params = this.webView.getLayoutParams();
      // The smaller height wins: an 800-pixel view with 450 pixels of content becomes 450, while
      // 1000 pixels of content keeps 800.
      params.height = (webViewHeight > webContentHeight ? webContentHeight : webViewHeight);
      this.webView.setLayoutParams(params);
      // Visibility 0 is View.VISIBLE.
      this.parent.parent.activity.actionButton.setVisibility(0);
   }
}
