/*
 * Hides the search container and its shadow once a hide animation ends; when show is true, the end
 * of the animation changes nothing here.
 */
package com.telmero.card.creditcardpromotion;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class SearchHideAnimatorListener extends AnimatorListenerAdapter
{
   final SearchPromotionActivity activity;
   private final boolean show;

   SearchHideAnimatorListener(final SearchPromotionActivity activity, final boolean show)
   {
      super();
      this.activity = activity;
      this.show = show;
   }

   @Override
   public void onAnimationEnd(final Animator animation)
   {
      if (!this.show)
      {
         // Visibility 8 is View.GONE, so both views also give up their layout space.
         this.activity.containerLayout.setVisibility(8);
         this.activity.shadow.setVisibility(8);
      }
   }
}
