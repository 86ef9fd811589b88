/*
 * Posted by FeedBackSuccessCallback; when run, it leaves the feedback screen by calling its
 * activity's onBackPressed.
 */
package com.telmero.card.more;

final class BackPressRunnable implements Runnable {
    final FeedBackSuccessCallback callback;

    BackPressRunnable(FeedBackSuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.activity.onBackPressed();
    }
}
