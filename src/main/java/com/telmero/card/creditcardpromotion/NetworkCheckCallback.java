/*
 * When the request reports a result, moves the detail activity to state 1 if a network is
 * available and to state 3 if not.
 */
package com.telmero.card.creditcardpromotion;

import org.json.JSONObject;

import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

final class NetworkCheckCallback implements ResultCallback
{
   final PromotionDetailActivity activity;

   NetworkCheckCallback(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onResult(final JSONObject result)
   {
      if (AndroidUtils.isNetworkAvailable(this.activity))
      {
         this.activity.setState(1);
      }
      else
      {
         this.activity.setState(3);
      }
   }
}
