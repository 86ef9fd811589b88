/*
 * Handles a failed promotion page load. The pull-to-refresh indicator is stopped first. With an
 * empty adapter, the footer state becomes 1 when the network is available and 3 when it is not.
 * With rows already shown, they are kept, the footer is marked as failed, and a refresh-error
 * toast appears.
 */
package com.telmero.card.more;

import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class PromotionLoadErrorCallback implements ResultCallback {
    final PromotionCollectionActivity activity;

    PromotionLoadErrorCallback(PromotionCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(JSONObject response) {
        // Called on every path so the pull-to-refresh spinner never stays running after a failure.
        activity.refreshListView.onRefreshComplete();
        if (activity.promotionAdapter.getCount() == 0) {
            if (AndroidUtils.isNetworkAvailable(activity)) {
                activity.setFooterState(1);
            } else {
                activity.setFooterState(3);
            }
        } else {
            activity.footerLoadFail();
            Toast.makeText(activity,
                    activity.getString(R.string.store_msg_refresh_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
