/*
 * On a refresh, reloads the promotion list for the selected city, or for city 0 when none is
 * selected.
 */
package com.telmero.card.creditcardpromotion;

import com.telmero.card.CreditCardApp;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.view.RefreshListener;

final class CityRefreshCallback implements RefreshListener
{
   final PromotionActivity activity;

   CityRefreshCallback(final PromotionActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onRefresh()
   {
      final CityInfo cityInfo = CreditCardApp.instance.getSelectedCity();
      // Passes false and an empty string where LoadMoreCallback passes true and null.
      this.activity.loadPromotions(false, cityInfo != null ? Integer.valueOf(cityInfo.getId()) : Integer.valueOf(0), "");
   }
}
