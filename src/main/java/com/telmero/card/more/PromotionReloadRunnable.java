/*
 * Delayed task that puts the promotion footer back into state 1 when run.
 */
package com.telmero.card.more;

final class PromotionReloadRunnable implements Runnable {
    final PromotionCollectionActivity activity;

    PromotionReloadRunnable(PromotionCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setFooterState(1);
    }
}
