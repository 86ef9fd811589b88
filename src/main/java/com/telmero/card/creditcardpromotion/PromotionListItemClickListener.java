/*
 * Opens the detail screen for a tapped promotion, passing its id as the prefer_id extra that the
 * detail listeners read back.
 */
package com.telmero.card.creditcardpromotion;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telmero.card.pojo.Promotion;

final class PromotionListItemClickListener implements AdapterView.OnItemClickListener
{
   final PromotionActivity activity;

   PromotionListItemClickListener(final PromotionActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
   {
      // The tapped position is used directly as the adapter index.
      final Promotion promotion = (Promotion) this.activity.adapter.getItem(position);
      // The intent is built with the activity's parent as its context, but it is started from the
      // activity itself.
      final Intent intent = new Intent(this.activity.getParent(), PromotionDetailActivity.class);
      intent.putExtra("prefer_id", promotion.getId());
      this.activity.startActivity(intent);
   }
}
