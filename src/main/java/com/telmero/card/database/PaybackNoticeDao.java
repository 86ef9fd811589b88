/*
 * Data access for the payback_notice table, through a database opened by CreditCardDbHelper in the
 * constructor. insert stores a new notice and writes the generated id back into the passed object,
 * and update rewrites the columns by id. The find methods map rows by position through the shared
 * columns array, so its order must match their getInt and getString calls.
 */
package com.telmero.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmero.card.pojo.PaybackNotice;

import java.util.ArrayList;
import java.util.List;

public final class PaybackNoticeDao {
    private SQLiteDatabase db;
    /**
     * Order matters: the read methods take positions 0 to 5 of this array as id, card number, bank
     * id, day, on flag and last notice time.
     */
    private static final String[] columns = { "id", "creditcard_no",
	    "credit_bank_id", "notice_day", "notice_on", "last_notice_time" };

    public PaybackNoticeDao() {
	db = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME,
		CreditCardDbHelper.DB_VERSION);
    }

    public final void insert(PaybackNotice notice) {
	// The insert time also serves as the key used below to find the new row again.
	long now = System.currentTimeMillis();
	ContentValues values = new ContentValues();
	values.put("creditcard_no", notice.getCreditcard_no());
	values.put("credit_bank_id", notice.getCredit_bank_id());
	values.put("notice_day", notice.getNotice_day());
	// New notices always start switched on with a last notice time of 0, whatever the passed
	// object holds.
	values.put("notice_on", 1);
	values.put("last_notice_time", 0);
	values.put("create_time", now);

	db.insert("payback_notice", null, values);

	// read back the generated id of the row just inserted
	Cursor cursor = db.query("payback_notice", columns, "create_time=" + now, null, null, null, null);
	if (cursor != null) {
	    // If several rows share the same millisecond, the id of the last row returned wins; with
	    // no match the object's id stays unchanged.
	    while (cursor.moveToNext()) {
	      notice.setId(cursor.getInt(0));
	    }

	    cursor.close();
        }
    }

    /**
     * Every listed column is overwritten from the object, create_time excepted; the affected row
     * count is ignored, so an id that matches nothing passes silently.
     */
    public final void update(PaybackNotice notice) {
	ContentValues values = new ContentValues();
	values.put("creditcard_no", notice.getCreditcard_no());
	values.put("credit_bank_id", notice.getCredit_bank_id());
	values.put("notice_day", notice.getNotice_day());
	values.put("notice_on", notice.getNotice_on());
	values.put("last_notice_time", notice.getLast_notice_time());

	db.update("payback_notice", values,  "id=?", new String[] { String.valueOf(notice.getId()) });
    }

    public final List<PaybackNotice> findAll() {
        List<PaybackNotice> list = new ArrayList<PaybackNotice>();
        // Newest ids come first; with no rows the result is an empty list, never null.
        Cursor cursor = db.query("payback_notice", columns, null, null, null, null, "id desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PaybackNotice notice = new PaybackNotice();
                notice.setId(cursor.getInt(0));
                notice.setCreditcard_no(cursor.getString(1));
                notice.setCredit_bank_id(cursor.getInt(2));
                notice.setNotice_day(cursor.getInt(3));
                notice.setNotice_on(cursor.getInt(4));
                notice.setLast_notice_time(cursor.getLong(5));

                list.add(notice);
            }

            cursor.close();
        }

        return list;
    }

    public final PaybackNotice findById(int id) {
        // Stays null when no row has this id.
        PaybackNotice notice = null;
        Cursor cursor = db.query("payback_notice", columns, "id=?", new String[] { String.valueOf(id) }, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                notice = new PaybackNotice();
                notice.setId(cursor.getInt(0));
                notice.setCreditcard_no(cursor.getString(1));
                notice.setCredit_bank_id(cursor.getInt(2));
                notice.setNotice_day(cursor.getInt(3));
                notice.setNotice_on(cursor.getInt(4));
                notice.setLast_notice_time(cursor.getLong(5));
            }

            cursor.close();
        }

        return notice;
    }

    public final void deleteById(int id) {
        db.delete("payback_notice", "id=?", new String[] { String.valueOf(id)});
    }

    public final void deleteAll() {
        db.delete("payback_notice", null, null);
    }
}
