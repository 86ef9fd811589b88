/*
 * Applies one page of promotion collections to the list screen. Each callback carries the request
 * token it was issued with, and a result is applied only while that token still matches
 * activity.requestToken. It parses "collects" into Promotions and saves the has_next flag into the
 * shared request parameters for PromotionLoadMoreListener. A refresh replaces the list, while a
 * load-more appends. A PromotionLoadFinishRunnable is then posted to settle the footer.
 */
package com.telmero.card.more;

import com.google.gson.Gson;
import com.telmero.card.R;
import com.telmero.card.pojo.Promotion;
import com.telmero.card.util.SuccessCallback;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

final class PromotionLoadCallback implements SuccessCallback {
    final PromotionCollectionActivity activity;
    private final int requestToken;
    private final boolean loadMore;

    PromotionLoadCallback(PromotionCollectionActivity activity, int requestToken,
                          boolean loadMore) {
        this.activity = activity;
        this.requestToken = requestToken;
        this.loadMore = loadMore;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        // 只处理最近一次请求的结果
        if (requestToken == activity.requestToken) {
            int hasNext = 0;
            Gson gson = new Gson();
            Type type = new PromotionListTypeToken(this).getType();
            List<Promotion> promotions = gson.fromJson(
                    response.optString("collects"), type);
            String oHasNext = response.optString("has_next");
            // An empty or missing "has_next" parses to null, leaving hasNext at 0, which
            // PromotionLoadMoreListener treats as no further pages.
            Integer hasNextValue = gson.fromJson(oHasNext, Integer.class);
            if (hasNextValue != null) {
            	hasNext = hasNextValue;
            }
            // Stored on the shared request so PromotionLoadMoreListener can read it before asking
            // for the next page.
            activity.request.putParam("has_next", Integer.valueOf(hasNext));
            List<Promotion> promotionList = activity.promotionAdapter.getPromotions();
            // A refresh (loadMore false) clears the adapter's backing list and stamps the
            // pull-to-refresh label with the current time; a load-more keeps the existing rows.
            if (!loadMore) {
                promotionList.clear();
                String format = activity.getString(R.string.label_refresh_time_format);
                String label = String.format(format, new Date());
                activity.refreshListView.setLastUpdatedLabel(label);
            }
            // A response without "collects" leaves the list as it is, which after a refresh means
            // empty.
            if (promotions != null)
                promotionList.addAll(promotions);
            activity.promotionAdapter.notifyDataSetChanged();
            if (activity.refreshListView.isRefreshing()) {
                activity.refreshListView.onRefreshComplete();
            }
            // The footer is settled 500 ms later, after the list view has laid out the new rows.
            activity.refreshListView.postDelayed(new PromotionLoadFinishRunnable(this, hasNext), 500);
        }
    }
}
