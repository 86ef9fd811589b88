/*
 * Captures List<CityInfo> as a Gson TypeToken so that fromJson builds a typed list; it also keeps
 * its creating task.
 */
package com.telmero.card.util;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.CityInfo;

import java.util.List;

final class CityListTypeToken extends TypeToken<List<CityInfo>> {
    final CityListTask owner;

    CityListTypeToken(CityListTask owner) {
        this.owner = owner;
    }
}
