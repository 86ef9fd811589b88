/*
 * Applies a server sync response to the local bank client store. Each entry of the "lists" array
 * carries a bank_id and a "data" array, which Gson turns into BankClientInfo records that are
 * replaced or removed according to their flag. The stored sync version is advanced afterwards.
 */
package com.telmero.card.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmero.card.database.BankClientDao;
import com.telmero.card.pojo.BankClientInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class BankClientSyncTask implements Runnable {
	BankClientSyncTask(
			final BankClientListCallback owner, final JSONObject json) {
		this.owner = owner;
		this.json = json;
	}

	public final void run() {
		final Gson gson = new Gson();
		final TypeToken<List<BankClientInfo>> typeToken = new BankClientListTypeToken(this);
		final JSONArray bankInfoLists = json.optJSONArray("lists");

		// A missing or empty "lists" array changes nothing, and the stored version is left as it
		// was.
		if ((bankInfoLists != null) && bankInfoLists.length() > 0) {
			final BankClientDao bankClientDao = new BankClientDao();
			final int length = bankInfoLists.length();

			for (int i = 0; i < length; i++) {
				final JSONObject list = bankInfoLists.optJSONObject(i);
				final int bankId = list.optInt("bank_id");
				final List<BankClientInfo> infoList = gson.fromJson(list
						.optJSONArray("data").toString(), typeToken
						.getType());

				for (BankClientInfo info : infoList) {
                    info.setBank_id(bankId);
                    if(info.getFlag() == SyncVersions.FLAG_ADD ||
                            info.getFlag() == SyncVersions.FLAG_UPDATE){

                        // Add and update are handled the same way: the old row is deleted by id,
                        // then the record is inserted.
                        bankClientDao.deleteById(info.getId());
                        bankClientDao.insert(info);
						
                    }else if (info.getFlag() == SyncVersions.FLAG_DELETE){
                        bankClientDao.deleteById(info.getId());
                    }
				}
			}

			// Runs only after every list has been applied. optLong yields 0 when "version" is
			// absent.
			SyncVersions.setBankClientInfoVersion(json.optLong("version"));
		}
	}

	final BankClientListCallback owner;
	private final JSONObject json;
}
