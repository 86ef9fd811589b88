/*
 * Sends a click on its view to the detail activity's back handling, just as the system back key
 * would.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

final class BackClickListener implements View.OnClickListener
{
   final PromotionDetailActivity activity;

   BackClickListener(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final View view)
   {
      this.activity.onBackPressed();
   }
}
