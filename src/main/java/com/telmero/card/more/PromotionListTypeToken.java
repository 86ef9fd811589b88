/*
 * Captures the generic type List<Promotion> so Gson can build a typed list in
 * PromotionLoadCallback; outer only keeps a reference to the creating callback.
 */
package com.telmero.card.more;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.Promotion;

import java.util.List;

final class PromotionListTypeToken extends TypeToken<List<Promotion>> {
    final PromotionLoadCallback outer;

    PromotionListTypeToken(PromotionLoadCallback outer) {
        this.outer = outer;
    }
}
