/*
 * Reads and writes rows of the bankclient_info table through the shared SQLite database obtained
 * from CreditCardDbHelper. Reads map columns by position into BankClientInfo objects. Writes map
 * each field to a named column from the nested constants class.
 */
package com.telmero.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmero.card.pojo.BankClientInfo;

import java.util.ArrayList;
import java.util.List;

public final class BankClientDao {
	private final String placeholder = "";
    /**
     * Fetched once per DAO from CreditCardDbHelper with the app's database name and version.
     */
    private SQLiteDatabase database;
    
    public BankClientDao() {
        database = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION);
    }
    
    /**
     * Passes null as the column list, so every column comes back in table order; the
     * getInt/getString indexes 0 to 10 therefore depend on that order. Results are sorted by
     * sort_no ascending. No match, or a null cursor, gives an empty list rather than null.
     */
    public List<BankClientInfo> findByBankId(int bankId) {
        List<BankClientInfo> list = new ArrayList<BankClientInfo>();
        Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, null, PlaceholderTable.C_BANK_ID + "=?", new String[] { String.valueOf(bankId) }, null, null, PlaceholderTable.C_SORT_NO);
        if(cursor != null){
        	while (cursor.moveToNext()) {
        		BankClientInfo bankClient = new BankClientInfo();
	        	bankClient.setId(cursor.getInt(0));
    			bankClient.setBank_id(cursor.getInt(1));
    			bankClient.setTitle(cursor.getString(2));
    			bankClient.setPromt_title(cursor.getString(3));
    			bankClient.setKey_title(cursor.getString(4));
    			bankClient.setPhone_number(cursor.getString(5));
    			bankClient.setOperating(cursor.getInt(6));
    			bankClient.setSms_content(cursor.getString(7));
    			bankClient.setNeed_edit(cursor.getInt(8));
    			bankClient.setBalance_flag(cursor.getInt(9));
    			bankClient.setSort_no(cursor.getInt(10));
    			list.add(bankClient);
	        }
	        // Closed only after the loop; an exception while reading would leave the cursor open.
	        cursor.close();
        }
        return list;
	}
    
    /**
     * The caller supplies _id. SQLiteDatabase.insert returns -1 instead of throwing when the row
     * cannot be inserted, for example on a key conflict, and that result is ignored here.
     */
    public void insert(BankClientInfo bankClientInfo) {
    	ContentValues init = new ContentValues();
    	init.put(PlaceholderTable.C_ID, bankClientInfo.getId());
    	init.put(PlaceholderTable.C_BANK_ID, bankClientInfo.getBank_id());
    	init.put(PlaceholderTable.C_TITLE, bankClientInfo.getTitle());
    	init.put(PlaceholderTable.C_PROMT_TITLE, bankClientInfo.getPromt_title());
    	init.put(PlaceholderTable.C_KEY_TITLE, bankClientInfo.getKey_title());
    	init.put(PlaceholderTable.C_PHONE_NUMBER, bankClientInfo.getPhone_number());
    	init.put(PlaceholderTable.C_OPERATING, bankClientInfo.getOperating());
    	init.put(PlaceholderTable.C_SMS_CONTENT, bankClientInfo.getSms_content());
    	init.put(PlaceholderTable.C_NEED_EDIT, bankClientInfo.getNeed_edit());
    	init.put(PlaceholderTable.C_BALANCE_FLAG, bankClientInfo.getBalance_flag());
    	init.put(PlaceholderTable.C_SORT_NO, bankClientInfo.getSort_no());
        database.insert(PlaceholderTable.TABLE_NAME, null, init);
    }

	/**
	 * Deleting an id that does not exist changes nothing and raises no error.
	 */
	public void deleteById(int id) {
		database.delete(PlaceholderTable.TABLE_NAME, PlaceholderTable.C_ID + "=?", new String[] { String.valueOf(id) });
	}
	
	/**
	 * Column names used for the where clauses and ContentValues keys.
	 */
	private final class PlaceholderTable {
        private static final String TABLE_NAME = "bankclient_info";
        
		private static final String C_ID = "_id";
		private static final String C_BANK_ID = "bank_id";
		private static final String C_TITLE = "title";
		private static final String C_PROMT_TITLE = "promt_title";
		private static final String C_KEY_TITLE = "key_title";
		private static final String C_PHONE_NUMBER = "phone_number";
		private static final String C_OPERATING = "operating";
		private static final String C_SMS_CONTENT = "sms_content";
		private static final String C_NEED_EDIT = "need_edit";
		private static final String C_BALANCE_FLAG = "balance_flag";
		private static final String C_SORT_NO = "sort_no";
    }
}
