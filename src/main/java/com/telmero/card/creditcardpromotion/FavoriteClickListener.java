/*
 * Toggles the promotion's favourite flag on click. The button is redrawn for the new flag at once,
 * and then a request carrying that flag goes out. On success, FavoriteResultCallback stores the
 * flag in statusCode, and FavoriteUpdateCallback repaints the button from statusCode. Until
 * success is stored, statusCode keeps the old value, so a second click computes from that old
 * value.
 */
package com.telmero.card.creditcardpromotion;

import android.graphics.Color;
import android.view.View;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.util.PrefsUtil;

final class FavoriteClickListener implements View.OnClickListener
{
   final PromotionDetailActivity activity;

   FavoriteClickListener(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final View view)
   {
      // Toggle the collect flag and update the button before the request completes
      final int newFlag = (1 + this.activity.statusCode) % 2;
      // newFlag flips between 0 and 1: (1+0)%2 is 1 and (1+1)%2 is 0.
      if (newFlag == 1)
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
      final ApiRequest request = new ApiRequest("promotion_detail", "");
      // A missing prefer_id extra sends -1 as the id.
      request.putParam("id", Long.valueOf(this.activity.getIntent().getLongExtra("prefer_id", -1L)));
      request.putParam("openudid_imei", AndroidUtils.getDeviceId(this.activity));
      request.putParam("username", PrefsUtil.getString("username"));
      // ad_flag carries the new flag, not the current statusCode.
      request.putParam("ad_flag", Integer.valueOf(newFlag));
      HttpClientUtil.requestAsync(request, this.activity, new FavoriteResultCallback(this, newFlag),
            new FavoriteUpdateCallback(this));
   }
}
