/*
 * Cache of promotion activities in the promotion_activity_cache table. findAll reads every row,
 * highest id first. replaceAll swaps the whole cache for a new list inside one transaction,
 * keeping the ids carried by the Promotion objects.
 */
package com.telmero.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmero.card.pojo.Promotion;

import java.util.ArrayList;
import java.util.List;

public final class PromotionDao {
    private final String idColumn = "id";
    private SQLiteDatabase db;
    /**
     * findAll reads these by position, indices 0 to 10, so the order here must match its getter
     * calls.
     */
    private final String[] columns = { idColumn, "logo", "bank_id",
	    "brand_name", "prefer_summary", "is_discount", "prefer_message",
	    "prefer_type", "start_time", "end_time", "is_expired" };

    public PromotionDao() {
	db = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME,
		CreditCardDbHelper.DB_VERSION);
    }

    public final List<Promotion> findAll() {
	// Returns null only when the query gives no cursor; a table with no rows yields an empty list.
	List<Promotion> list = null;
	Cursor cursor = db.query("promotion_activity_cache", columns, null,
		null, null, null, "id desc");
	if (cursor != null) {
	    list = new ArrayList<Promotion>();
	    while (cursor.moveToNext()) {
		Promotion promotion = new Promotion();
		promotion.setId(cursor.getLong(0));
		promotion.setLogo(cursor.getString(1));
		promotion.setBank_id(cursor.getInt(2));
		promotion.setBrand_name(cursor.getString(3));
		promotion.setPrefer_summary(cursor.getString(4));
		promotion.setIs_discount(cursor.getInt(5));
		promotion.setPrefer_message(cursor.getString(6));
		promotion.setPrefer_type(cursor.getInt(7));
		promotion.setStart_time(cursor.getString(8));
		promotion.setEnd_time(cursor.getString(9));
		promotion.setIs_expired(cursor.getInt(10));
		list.add(promotion);
	    }

	    cursor.close();
	}

	return list;
    }

    public final void replaceAll(List<Promotion> list) {
	// The delete and all the inserts commit together or not at all.
	db.beginTransaction();

	try {
	    // If anything in the try block throws, a null list included, endTransaction runs without
	    // setTransactionSuccessful and the old rows stay.
	    this.deleteAll();

	    for (Promotion promotion : list) {
		ContentValues values = new ContentValues();
		values.put(idColumn, promotion.getId());
		values.put("logo", promotion.getLogo());
		values.put("bank_id", promotion.getBank_id());
		values.put("brand_name", promotion.getBrand_name());
		values.put("prefer_summary", promotion.getPrefer_summary());
		values.put("is_discount", promotion.getIs_discount());
		values.put("prefer_message", promotion.getPrefer_message());
		values.put("prefer_type", promotion.getPrefer_type());
		values.put("start_time", promotion.getStart_time());
		values.put("end_time", promotion.getEnd_time());
		values.put("is_expired", promotion.getIs_expired());
		// A failing insert returns -1 rather than throwing, so the transaction still commits
		// without that row.
		db.insert("promotion_activity_cache", null, values);
	    }

	    db.setTransactionSuccessful();
	} finally {
	    db.endTransaction();
	}
    }

    public final void deleteAll() {
	db.delete("promotion_activity_cache", null, null);
    }
}
