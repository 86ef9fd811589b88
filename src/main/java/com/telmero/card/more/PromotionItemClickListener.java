/*
 * Opens the detail screen for a tapped row of the promotion collection. It takes the Promotion at
 * the clicked position from the activity's adapter, passes its id as the "prefer_id" extra, and
 * starts PromotionDetailActivity for a result.
 */
package com.telmero.card.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telmero.card.creditcardpromotion.PromotionDetailActivity;
import com.telmero.card.pojo.Promotion;

final class PromotionItemClickListener implements
        AdapterView.OnItemClickListener {
    final PromotionCollectionActivity activity;

    PromotionItemClickListener(PromotionCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        Promotion promotion = (Promotion) activity.promotionAdapter
                .getItem(position);
        Intent intent = new Intent(activity, PromotionDetailActivity.class);
        intent.putExtra("prefer_id", promotion.getId());
        // When the detail screen closes, request code 10000 is delivered back to
        // PromotionCollectionActivity's onActivityResult.
        activity.startActivityForResult(intent, 10000);
    }
}
