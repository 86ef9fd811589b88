/*
 * Stores and reads payback accounts in the payback_account table. insert leaves id to the table
 * and records create_time, so findByCreateTime can fetch the new row back with its id. update then
 * writes changes keyed by that id. Reads map by position over the ten-column array, which leaves
 * out create_time, so loaded accounts never carry it.
 */
package com.telmero.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmero.card.pojo.PaybackAccount;

import java.util.ArrayList;

public final class PaybackAccountDao {
 private SQLiteDatabase database;
    
    /**
     * Ten columns read by index 0 to 9; create_time is not among them.
     */
    private static final String[] columns = {"id", "realname", "mobile", "id_card", "bankcard_no", "card_bank_id",
            "bankcard_city", "creditcard_no", "credit_bank_id", "creditcard_city"};
    
    public PaybackAccountDao() {
        database = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION);
    }
    
    /**
     * Returns all accounts with the highest id first, or an empty list.
     */
    public ArrayList<PaybackAccount> findAll() {
    	ArrayList<PaybackAccount> list = new ArrayList<PaybackAccount>();
        Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, columns, 
				null, null, null, null, PlaceholderTable.C_ID + " desc");
        if(cursor != null){
        	while (cursor.moveToNext()) {
        		PaybackAccount account = new PaybackAccount();
        		account.setId(cursor.getInt(0));
        		account.setRealname(cursor.getString(1));
        		account.setMobile(cursor.getString(2));
        		account.setId_card(cursor.getString(3));
        		account.setBankcard_no(cursor.getString(4));
        		account.setCard_bank_id(cursor.getInt(5));
        		account.setBankcard_city(cursor.getString(6));
        		account.setCreditcard_no(cursor.getString(7));
        		account.setCredit_bank_id(cursor.getInt(8));
        		account.setCreditcard_city(cursor.getString(9));
		        list.add(account);
		    }
		    cursor.close();
        }
        return list;
    }
    
    /**
     * The time is appended to the SQL as a number, which a long always formats as digits. Rows
     * come back by id descending and the loop keeps the last one, so with ids 5 and 3 sharing a
     * time the account with id 3 is returned. With no match it returns null.
     */
    public PaybackAccount findByCreateTime(long createTime) {
    	PaybackAccount account = null;
        Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, columns, 
				PlaceholderTable.C_CREATE_TIME + "=" + createTime, null, null, null, PlaceholderTable.C_ID + " desc");
        if(cursor != null){
        	while (cursor.moveToNext()) {
        		account = new PaybackAccount();
        		account.setId(cursor.getInt(0));
        		account.setRealname(cursor.getString(1));
        		account.setMobile(cursor.getString(2));
        		account.setId_card(cursor.getString(3));
        		account.setBankcard_no(cursor.getString(4));
        		account.setCard_bank_id(cursor.getInt(5));
        		account.setBankcard_city(cursor.getString(6));
        		account.setCreditcard_no(cursor.getString(7));
        		account.setCredit_bank_id(cursor.getInt(8));
        		account.setCreditcard_city(cursor.getString(9));
		    }
		    cursor.close();
        }
        return account;
    }
    
    /**
     * Passing a null where clause removes every row in the table.
     */
    public void deleteAll() {
    	database.delete(PlaceholderTable.TABLE_NAME, null, null);
    }
    
	/**
	 * Deleting an id that is not present changes nothing.
	 */
	public void deleteById(int id) {
		database.delete(PlaceholderTable.TABLE_NAME, PlaceholderTable.C_ID + "=?", new String[] { String.valueOf(id) });
	}
	
	/**
	 * No id is put, so its value comes from the table definition. create_time is written here and
	 * nowhere else.
	 */
	public void insert(PaybackAccount account) {
    	ContentValues init = new ContentValues();
    	init.put(PlaceholderTable.C_REALNAME, account.getRealname());
    	init.put(PlaceholderTable.C_MOBILE, account.getMobile());
    	init.put(PlaceholderTable.C_ID_CARD, account.getId_card());
        init.put(PlaceholderTable.C_BANKCARD_NO, account.getBankcard_no());
        init.put(PlaceholderTable.C_CARD_BANK_ID, account.getCard_bank_id());
        init.put(PlaceholderTable.C_BANKCARD_CITY, account.getBankcard_city());
        init.put(PlaceholderTable.C_CREDITCARD_NO, account.getCreditcard_no());
        init.put(PlaceholderTable.C_CREDIT_BANK_ID, account.getCredit_bank_id());
        init.put(PlaceholderTable.C_CREDITCARD_CITY, account.getCreditcard_city());
        init.put(PlaceholderTable.C_CREATE_TIME, account.getCreate_time());
        database.insert(PlaceholderTable.TABLE_NAME, null, init);
    }
	
	/**
	 * Writes every field except id and create_time to the row whose id matches account.getId(). If
	 * no row has that id, nothing changes.
	 */
	public void update(PaybackAccount account) {
		ContentValues init = new ContentValues();
    	init.put(PlaceholderTable.C_REALNAME, account.getRealname());
    	init.put(PlaceholderTable.C_MOBILE, account.getMobile());
    	init.put(PlaceholderTable.C_ID_CARD, account.getId_card());
        init.put(PlaceholderTable.C_BANKCARD_NO, account.getBankcard_no());
        init.put(PlaceholderTable.C_CARD_BANK_ID, account.getCard_bank_id());
        init.put(PlaceholderTable.C_BANKCARD_CITY, account.getBankcard_city());
        init.put(PlaceholderTable.C_CREDITCARD_NO, account.getCreditcard_no());
        init.put(PlaceholderTable.C_CREDIT_BANK_ID, account.getCredit_bank_id());
        init.put(PlaceholderTable.C_CREDITCARD_CITY, account.getCreditcard_city());
        database.update(PlaceholderTable.TABLE_NAME, init, PlaceholderTable.C_ID + "=?", new String[] { String.valueOf(account.getId()) });
	}

	/**
	 * Column names for the payback_account table.
	 */
	private final class PlaceholderTable {
        private static final String TABLE_NAME = "payback_account";

		private static final String C_ID = "id";
		private static final String C_REALNAME = "realname";
		private static final String C_MOBILE = "mobile";
		private static final String C_ID_CARD = "id_card";
		private static final String C_BANKCARD_NO = "bankcard_no";
		private static final String C_CARD_BANK_ID = "card_bank_id";
		private static final String C_BANKCARD_CITY = "bankcard_city";
		private static final String C_CREDITCARD_NO = "creditcard_no";
		private static final String C_CREDIT_BANK_ID = "credit_bank_id";
		private static final String C_CREDITCARD_CITY = "creditcard_city";
		/**
		 * Used by insert and by the findByCreateTime where clause but not in the read columns
		 * array.
		 */
		public static final String C_CREATE_TIME = "create_time";
    }
}
