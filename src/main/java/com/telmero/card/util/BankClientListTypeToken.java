/*
 * Subclassing TypeToken keeps List<BankClientInfo> available at runtime so Gson can build typed
 * lists; owner references the creating task.
 */
package com.telmero.card.util;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.BankClientInfo;

import java.util.List;

final class BankClientListTypeToken extends TypeToken<List<BankClientInfo>> {
	BankClientListTypeToken(BankClientSyncTask owner) {
		super();
		this.owner = owner;
	}

	final BankClientSyncTask owner;
}
