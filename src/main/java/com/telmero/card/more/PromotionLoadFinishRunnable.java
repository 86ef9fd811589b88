/*
 * Runs after a page has been applied. It shows the footer when the last row is not visible,
 * marking it as ended when no further page exists, and hides the footer otherwise. It then sets
 * footer state 2 for an empty list and 0 for a non-empty one.
 */
package com.telmero.card.more;

import android.view.View;

final class PromotionLoadFinishRunnable implements Runnable {
    final PromotionLoadCallback outer;
    private final int hasNext;

    PromotionLoadFinishRunnable(PromotionLoadCallback outer, int hasNext) {
        this.outer = outer;
        this.hasNext = hasNext;
    }

    @Override
    public final void run() {
        if (!outer.activity.refreshListView.isLastItemVisible()) {
            outer.activity.footerView.setVisibility(View.VISIBLE);
            // hasNext is the value PromotionLoadCallback parsed, so 0 covers both an explicit 0
            // and a missing flag.
            if (hasNext == 0) {
                outer.activity.footerLoadEnd();
            }
        } else {
            outer.activity.footerView.setVisibility(View.GONE);
        }
        // Runs after the visibility branch, so the footer state is always set last whichever
        // branch ran.
        if (outer.activity.promotionAdapter.getCount() == 0) {
            outer.activity.setFooterState(2);
        } else {
            outer.activity.setFooterState(0);
        }
    }
}
