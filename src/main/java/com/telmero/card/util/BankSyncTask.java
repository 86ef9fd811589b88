/*
 * Runs on its own thread to apply a bank list delta to the local database, then records the
 * version from the reply.
 */
package com.telmero.card.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmero.card.database.BankInfoDao;
import com.telmero.card.pojo.BankInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

final class BankSyncTask implements Runnable {
    final BankListCallback owner;
    private final JSONObject result;

    BankSyncTask(BankListCallback owner, JSONObject result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        Gson gson = new GsonBuilder().create();
        Type type = new BankListTypeToken(this).getType();
        List<BankInfo> lists = null;
        // A missing lists array leaves lists null, so nothing is written and the version is kept.
        if (result.optJSONArray("lists") != null) {
            lists = gson.fromJson(result.optJSONArray("lists").toString(), type);
        }
        if (lists != null && !lists.isEmpty()) {
            BankInfoDao db = new BankInfoDao();
            for (BankInfo bankInfo : lists) {
            	// Add and update are both done as delete by id, then insert, so a repeated entry
            	// leaves one row; entries with other flags are skipped.
            	if (bankInfo.getFlag() == SyncVersions.FLAG_ADD
            			|| bankInfo.getFlag() == SyncVersions.FLAG_UPDATE) {
                    db.deleteByBankId(bankInfo.getId());
                    db.insert(bankInfo);
                    // Only prints an insert statement for the bank to standard output; the
                    // database write happened above.
                    System.out.println("db.execSQL(\"insert into [bank_info] values("+bankInfo.getId()+", '"+bankInfo.getName()+"','" +
        					bankInfo.getSmall_logo()+"', '"+ bankInfo.getBig_logo()+"', "+bankInfo.getCreditcard_issue()+", "+bankInfo.getSort_no()+"," +
        					bankInfo.getBankcard_scope()+","+bankInfo.getCreditcard_scope()
        					+");\");");
	       		} else if (bankInfo.getFlag() == SyncVersions.FLAG_DELETE) {
	       			db.deleteByBankId(bankInfo.getId());
	       		}

            }
            // Saved only after a non-empty list, so an empty reply keeps the stored version and
            // the next sync sends it again.
            SyncVersions.setBankInfoVersion(result.optLong("version"));
        }
    }
}
