/*
 * Gson TypeToken subclass whose getType() yields List<SpecialColumn>, so ColumnResponseCallback
 * can deserialize the generic datas array.
 */
package com.telmero.card.specialcolumn;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.SpecialColumn;

import java.util.List;

final class ColumnListTypeToken extends TypeToken<List<SpecialColumn>> {

	private final ColumnResponseCallback colmn;

	ColumnListTypeToken(ColumnResponseCallback colmn) {
		this.colmn = colmn;

	}
}
