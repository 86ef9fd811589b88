/*
 * Subclassing TypeToken fixes List<PaybackRecordGuideAndItem> in the generic superclass, which
 * Gson reads so that getType returns the full list type.
 */
package com.telmero.card.creditcardpayback;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.PaybackRecordGuideAndItem;

import java.util.List;

final class RecordListTypeToken extends
		TypeToken<List<PaybackRecordGuideAndItem>> {
	final RecordListCallback owner;

	RecordListTypeToken(RecordListCallback callback) {
		this.owner = callback;
	}
}
