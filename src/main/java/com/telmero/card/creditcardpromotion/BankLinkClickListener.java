/*
 * Opens the promotion's bank page inside the app's web view activity when its view is clicked. The
 * page is titled with the bank's name, taken from the shared bank lookup.
 */
package com.telmero.card.creditcardpromotion;

import android.content.Intent;
import android.view.View;

import com.telmero.card.R;
import com.telmero.card.base.WebViewActivity;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.util.AppData;

final class BankLinkClickListener implements View.OnClickListener
{
   final PromotionDetailActivity activity;

   BankLinkClickListener(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final View view)
   {
      // Reads activity.promotion, which DetailLoadedCallback sets once the detail reply arrives.
      final BankInfo bankInfo = AppData.getBankById(Integer.valueOf(this.activity.promotion.getBank_id()));
      final Intent intent = new Intent(this.activity, WebViewActivity.class);
      intent.putExtra("title", String.format(this.activity.getString(R.string.bank_offical_activity), new Object[] { bankInfo.getName() }));
      intent.putExtra("url", this.activity.promotion.getLink_url());
      this.activity.startActivity(intent);
   }
}
