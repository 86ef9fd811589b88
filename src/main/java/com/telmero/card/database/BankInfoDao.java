/*
 * Reads and writes the bank_info table. All methods are static but use a static database handle
 * that only the constructor assigns, so a BankInfoDao must be created once before any of them is
 * called. Rows map by position into BankInfo objects in the order of the columns array.
 */
package com.telmero.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmero.card.pojo.BankInfo;

import java.util.ArrayList;
import java.util.List;

public final class BankInfoDao {
    /**
     * Static and overwritten by every constructor call; until the first construction it is null,
     * and the static methods then throw NullPointerException.
     */
    private static SQLiteDatabase database;
    /**
     * Order must match the cursor indexes read in findAll: index 0 is bank_id through index 7 is
     * creditcard_scope.
     */
    private static final String[] columns = {"bank_id", "bank_name", "small_logo", "big_logo", "creditcard_issue", "sort_no",
            "bankcard_scope", "creditcard_scope"};
    
    public BankInfoDao() {
        database = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION);
    }
    
    /**
     * Returns every bank sorted by sort_no ascending, or an empty list when there are none.
     */
    public static List<BankInfo> findAll() {
        List<BankInfo> list = new ArrayList<BankInfo>();
        Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, columns, null, null, null, null, PlaceholderTable.C_SORT_NO);
        if(cursor != null){
        	while (cursor.moveToNext()) {
	        	BankInfo bankInfo = new BankInfo();
	        	bankInfo.setId(cursor.getInt(0));
	        	bankInfo.setName(cursor.getString(1));
	        	bankInfo.setSmall_logo(cursor.getString(2));
	        	bankInfo.setBig_logo(cursor.getString(3));
	        	bankInfo.setCreditcard_issue(cursor.getInt(4));
	        	bankInfo.setSort_no(cursor.getInt(5));
	        	bankInfo.setBankcard_scope(cursor.getInt(6));
	        	bankInfo.setCreditcard_scope(cursor.getInt(7));
	            list.add(bankInfo);
	        }
	        cursor.close();
        }
        return list;
	}
    
    /**
     * C_ID maps to the bank_id column, so this removes rows by bank id.
     */
    public static void deleteByBankId(int bankId) {
		database.delete(PlaceholderTable.TABLE_NAME, PlaceholderTable.C_ID + "=?", new String[] { String.valueOf(bankId) });
	}

    /**
     * The bank id is written explicitly; a failed insert returns -1 and is ignored.
     */
    public static void insert(BankInfo bankInfo) {
    	ContentValues init = new ContentValues();
    	init.put(PlaceholderTable.C_ID, bankInfo.getId());
    	init.put(PlaceholderTable.C_NAME, bankInfo.getName());
    	init.put(PlaceholderTable.C_SMALL_LOGO, bankInfo.getSmall_logo());
        init.put(PlaceholderTable.C_BIG_LOGO, bankInfo.getBig_logo());
        init.put(PlaceholderTable.C_CREDITCARD_ISSUE, bankInfo.getCreditcard_issue());
        init.put(PlaceholderTable.C_SORT_NO, bankInfo.getSort_no());
        init.put(PlaceholderTable.C_BANKCARD_SCOPE, bankInfo.getBankcard_scope());
        init.put(PlaceholderTable.C_CREDITCARD_SCOPE, bankInfo.getCreditcard_scope());
        database.insert(PlaceholderTable.TABLE_NAME, null, init);
    }

	private final class PlaceholderTable {
        private static final String TABLE_NAME = "bank_info";

		private static final String C_ID = "bank_id";
        private static final String C_NAME = "bank_name";
		private static final String C_SMALL_LOGO = "small_logo";
		private static final String C_BIG_LOGO = "big_logo";
		private static final String C_CREDITCARD_ISSUE = "creditcard_issue";
		private static final String C_SORT_NO = "sort_no";
		private static final String C_BANKCARD_SCOPE = "bankcard_scope";
		private static final String C_CREDITCARD_SCOPE = "creditcard_scope";
    }
}
