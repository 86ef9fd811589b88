/*
 * Runs on its own thread to apply a city list delta from the server to the local city table, then
 * stores the version from the reply.
 */
package com.telmero.card.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmero.card.database.CityInfoDao;
import com.telmero.card.pojo.CityInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

final class CityListTask implements Runnable {
    final CityListCallback owner;
    private final JSONObject result;

    CityListTask(CityListCallback owner, JSONObject result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        Gson gson = new GsonBuilder().create();
        Type type = new CityListTypeToken(this).getType();
        List<CityInfo> lists = null;
        // A missing lists array leaves lists null, so nothing changes and the version stays.
        if (result.optJSONArray("lists") != null) {
            lists = gson.fromJson(result.optJSONArray("lists").toString(), type);
        }
        if (lists != null && !lists.isEmpty()) {
        	CityInfoDao db = new CityInfoDao();
            for (CityInfo cityInfo : lists) {
				if (cityInfo.getFlag() == SyncVersions.FLAG_ADD
						|| cityInfo.getFlag() == SyncVersions.FLAG_UPDATE) {
					// Add and update both replace the row: delete by id, then insert, so the row
					// is not duplicated.
					db.deleteById(cityInfo.getId());
					db.insert(cityInfo);

				} else if (cityInfo.getFlag() == SyncVersions.FLAG_DELETE) {
					db.deleteById(cityInfo.getId());
				}

            }
            // Stored only after a non-empty list; an empty reply keeps the old version.
            SyncVersions.setCityInfoVersion(result.optLong("version"));
        }
    }
}
