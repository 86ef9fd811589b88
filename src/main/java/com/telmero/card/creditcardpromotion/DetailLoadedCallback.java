/*
 * Fills the promotion detail screen from the server's JSON reply. The reply is parsed into a
 * PromotionDetail stored on the activity, where the bank link, favourite, terms popup and web view
 * client read it later. The bank logo and banner load from an image URL built from three config
 * values. The date, audience and summary lines become spans whose first five characters are
 * coloured and bold, and the HTML content goes into a web view whose client handles links and the
 * end of the page load. Last, is_collect is copied into the activity's statusCode, which the
 * favourite listener toggles.
 */
package com.telmero.card.creditcardpromotion;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.gson.Gson;
import com.telmero.card.R;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.PromotionDetail;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.SuccessCallback;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageHelper;
import com.webimageloader.ext.ImageLoaderApplication;

import org.json.JSONObject;

final class DetailLoadedCallback implements SuccessCallback
{
   final PromotionDetailActivity activity;

   DetailLoadedCallback(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onSuccess(final JSONObject jsonObject)
   {
      final Gson gson = new Gson();
      // A null parse result leaves every view unchanged, though the activity's earlier promotion
      // is still replaced by null.
      this.activity.promotion = gson.fromJson(jsonObject.toString(), PromotionDetail.class);
      if (this.activity.promotion != null)
      {
         this.activity.nameText.setText(this.activity.promotion.getTitle());
         final ImageLoader loader = ImageLoaderApplication.getLoader(this.activity);
         final StringBuilder sb = new StringBuilder();
         sb.append("http://").append(ConfigUtil.getConfig("remoteHost")).append(":").append(ConfigUtil.getConfig("remotePort"))
               .append(ConfigUtil.getConfig("imageContextPath"));
         final String prefix = sb.toString();
         final BankInfo bankInfo = AppData.getBankById(Integer.valueOf(this.activity.promotion.getBank_id()));
         String icon;
         // High-density screens get the bank's big logo, and all others get the small one.
         if (AndroidUtils.isHighDensity(this.activity))
         {
            icon = bankInfo.getBig_logo();
         }
         else
         {
            icon = bankInfo.getSmall_logo();
         }
         // The same placeholder drawable shows while loading and after a failed load.
         new ImageHelper(this.activity, loader).setLoadingResource(R.drawable.unknow).setErrorResource(R.drawable.unknow)
               .load(this.activity.logoImage, prefix + "/" + icon);
         new ImageHelper(this.activity, loader).setFadeIn(true).setLoadingResource(R.drawable.default_brand_logo).setErrorResource(R.drawable.default_brand_logo)
               .load(this.activity.bannerImage, prefix + "/" + this.activity.promotion.getLogo());
         String timestr;
         // There are four cases. Only an end gives the end label plus the end time, only a start
         // gives the start time plus the start label, neither gives the no-end text, and both give
         // a range.
         if ((TextUtils.isEmpty(this.activity.promotion.getStart_time()))
               && (!TextUtils.isEmpty(this.activity.promotion.getEnd_time())))
         {
            timestr = this.activity.getString(R.string.activity_time_end) + this.activity.promotion.getEnd_time();
         }
         else if ((!TextUtils.isEmpty(this.activity.promotion.getStart_time()))
               && (TextUtils.isEmpty(this.activity.promotion.getEnd_time())))
         {
            timestr = this.activity.promotion.getStart_time() + this.activity.getString(R.string.activity_time_start);
         }
         else if ((TextUtils.isEmpty(this.activity.promotion.getStart_time()))
               && (TextUtils.isEmpty(this.activity.promotion.getEnd_time())))
         {
            timestr = this.activity.getString(R.string.activity_time_noend);
         }
         else
         {
            // Drops the first five characters of the end time, so a ten-character end time keeps
            // only its last five after the dash.
            timestr = this.activity.promotion.getStart_time() + "-"
                  + this.activity.promotion.getEnd_time().substring(5);
         }
         final SpannableString startTimeSpan = new SpannableString(String.format(this.activity.getString(R.string.activity_time), new Object[] { timestr }));
         // Colours and bolds the first five characters; formatted text shorter than five makes
         // setSpan throw.
         startTimeSpan.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.detail_underline_text_color)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         startTimeSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.activity.startTimeText.setText(startTimeSpan);
         final SpannableString endTimeSpan = new SpannableString(String.format(this.activity.getString(R.string.activity_object), new Object[] { this.activity.promotion
               .getTo_people() }));
         // Uses the same fixed 0 to 5 span as the time line, so the audience text is bound by the
         // same five-character minimum.
         endTimeSpan.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.detail_underline_text_color)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         endTimeSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.activity.endTimeText.setText(endTimeSpan);
         // Formatted with an empty argument, so only the fixed text from the string resource is
         // shown.
         final SpannableString summarySpan = new SpannableString(String.format(this.activity.getString(R.string.activity_content), new Object[] { "" }));
         summarySpan.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.detail_underline_text_color)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         summarySpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         // Makes links in the summary text view respond to taps.
         this.activity.summaryText.setMovementMethod(LinkMovementMethod.getInstance());
         this.activity.summaryText.setText(summarySpan);
         // Wraps the server's HTML in a span that doubles the line height and clears padding and
         // margin.
         final String content = "<span style=\"line-height:2;padding:0px;margin:0px\">" + this.activity.promotion.getContent() + "</span>";
         this.activity.contentWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
         // This client sends link taps outside the app. When the page finishes it calls
         // setState(0) and may resize the web view.
         this.activity.contentWebView.setWebViewClient(new DetailWebViewClient(this));
         // statusCode is the shared flag that FavoriteClickListener toggles and
         // FavoriteResultCallback commits.
         this.activity.statusCode = this.activity.promotion.getIs_collect();
         // Red for is_collect 1, black for any other value.
         if (this.activity.statusCode == 1)
         {
            this.activity.reportButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected_red, 0, 0);
            this.activity.reportButton.setText(R.string.collected);
            this.activity.reportButton.setTextColor(Color.RED);
         }
         else
         {
            this.activity.reportButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected, 0, 0);
            this.activity.reportButton.setText(R.string.collection);
            this.activity.reportButton.setTextColor(Color.BLACK);
         }
      }
   }
}
