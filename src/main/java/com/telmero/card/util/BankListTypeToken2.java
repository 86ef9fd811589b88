package com.telmero.card.util;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.BankClientInfo;

import java.util.List;

final class BankListTypeToken2 extends TypeToken<List<BankClientInfo>> {
	BankListTypeToken2(BankListSyncRunnable owner) {
		super();
		this.owner = owner;
	}

	final BankListSyncRunnable owner;
}
