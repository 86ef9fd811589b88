package com.telmero.card.creditcardpromotion;

import com.telmero.card.CreditCardApp;
import com.telmero.card.pojo.CityInfo;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.view.ActionListener;

final class LoadMoreCallback implements ActionListener
{
   final PromotionActivity activity;

   LoadMoreCallback(final PromotionActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onAction()
   {
      // Without a network nothing is requested and the footer says so instead.
      if (!AndroidUtils.isNetworkAvailable(this.activity))
      {
         this.activity.showFooterNoNetwork();
         return;
      }
      // Load the next page only if the server reported more data and the list already has items
      final Integer ret = (Integer) this.activity.request.getParams().get("has_next");
      if ((ret != null) && (ret.intValue() == 1) && (this.activity.adapter.getCount() > 0))
      {
         // Same city rule as refresh: the id is 0 when no city is selected.
         final CityInfo cityInfo = CreditCardApp.instance.getSelectedCity();
         this.activity.loadPromotions(true, cityInfo != null ? Integer.valueOf(cityInfo.getId()) : Integer.valueOf(0), null);
         this.activity.showFooterLoading();
      }
      else
      {
         // No further page: a non-empty list's footer says no more, and an empty one moves to state 2.
         if (this.activity.adapter.getCount() > 0)
         {
            this.activity.showFooterNoMore();
         }
         else
         {
            this.activity.updateState(2);
         }
      }
   }
}
