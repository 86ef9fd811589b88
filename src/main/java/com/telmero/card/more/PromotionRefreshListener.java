/*
 * Pull-to-refresh handler; reloads the first page, and loadPage(false) makes the result replace
 * the list.
 */
package com.telmero.card.more;

import com.telmero.card.view.RefreshListener;

final class PromotionRefreshListener implements RefreshListener {
    final PromotionCollectionActivity activity;

    PromotionRefreshListener(PromotionCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPage(false);
    }
}
