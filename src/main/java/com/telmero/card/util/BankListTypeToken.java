/*
 * Captures List<BankInfo> as a Gson TypeToken so that fromJson builds a typed list; it also keeps
 * its creating task.
 */
package com.telmero.card.util;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.BankInfo;

import java.util.List;

final class BankListTypeToken extends TypeToken<List<BankInfo>> {
    final BankSyncTask owner;

    BankListTypeToken(BankSyncTask owner) {
        this.owner = owner;
    }
}
