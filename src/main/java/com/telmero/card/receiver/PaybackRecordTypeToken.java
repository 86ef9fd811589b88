/*
 * Captures PaybackRecord as a Gson type by subclassing; the owner reference is only stored.
 */
package com.telmero.card.receiver;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.PaybackRecord;

final class PaybackRecordTypeToken extends TypeToken<PaybackRecord> {
	final PaybackRecordCallback owner;

	PaybackRecordTypeToken(final PaybackRecordCallback owner) {
		super();
		this.owner = owner;
	}
}
