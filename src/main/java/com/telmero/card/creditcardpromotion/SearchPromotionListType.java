/*
 * Captures List<Promotion> as a generic type for Gson; SearchResponseHandler uses it to parse the
 * lists field.
 */
package com.telmero.card.creditcardpromotion;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.Promotion;

import java.util.List;

final class SearchPromotionListType extends TypeToken<List<Promotion>> {
	final SearchResponseHandler handler;

	SearchPromotionListType(SearchResponseHandler handler) {
		this.handler = handler;
	}
}
