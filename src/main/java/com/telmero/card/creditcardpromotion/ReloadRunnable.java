/*
 * When run, puts the detail activity back into state 1.
 */
package com.telmero.card.creditcardpromotion;

final class ReloadRunnable implements Runnable
{
   final PromotionDetailActivity activity;

   ReloadRunnable(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void run()
   {
      this.activity.setState(1);
   }
}
