/*
 * Decides whether a load-more request may start. Without network, the footer shows a server error.
 * With network, the next page is requested only when the stored has_next flag is 1 and the list
 * already has rows.
 */
package com.telmero.card.more;

import com.telmero.card.util.AndroidUtils;
import com.telmero.card.view.ActionListener;

final class PromotionLoadMoreListener implements ActionListener {
    final PromotionCollectionActivity activity;

    PromotionLoadMoreListener(PromotionCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            // Written by PromotionLoadCallback; null until the first page has loaded, which blocks
            // load-more.
            Integer hasNext = (Integer) activity.request.getParams().get("has_next");
            if (hasNext != null && hasNext.intValue() == 1
                    && activity.promotionAdapter.getCount() > 0) {
                activity.loadPage(true);
            }
        } else {
            activity.footerServerError();
        }
    }
}
