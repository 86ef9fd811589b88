/*
 * Looks up and stores cities in the city_info table. Lookups by name, by id, by first letter and
 * for hot cities all read the same six columns by position into CityInfo objects. findFirstLetters
 * and findByLetter both treat non-hot cities (is_hot = 0) as the alphabetical list and hot cities
 * as a separate group.
 */
package com.telmero.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telmero.card.pojo.CityInfo;
import com.telmero.card.pojo.GuideAndItem;

import java.util.ArrayList;
import java.util.List;

public final class CityInfoDao {
    private SQLiteDatabase database;
    /**
     * Column order matches the cursor indexes 0 to 5 used by every find method.
     */
    public static final String[] columns = {"city_id", "city_name", "province", "is_hot", "sort_no", "first_letter"};

    public CityInfoDao() {
        database = CreditCardDbHelper.getDatabase(CreditCardDbHelper.DB_NAME, CreditCardDbHelper.DB_VERSION);
    }
    
    /**
     * Matches any name containing the input; for example "an" matches every city whose name
     * contains "an". When several rows match, the loop keeps the last one; with none it returns
     * null. A % or _ in the input acts as a LIKE wildcard, and a null input becomes the pattern
     * "%null%".
     */
    public CityInfo findByName(String cityName) {
    	CityInfo cityInfo = null;
        Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, columns, 
				PlaceholderTable.C_NAME + " like ?", new String[] {"%" + cityName + "%" }, 
				null, null, null);
        if(cursor != null){
        	while (cursor.moveToNext()) {
		        cityInfo = new CityInfo();
		        cityInfo.setId(cursor.getInt(0));
		        cityInfo.setName(cursor.getString(1));
		        cityInfo.setProvince(cursor.getString(2));
		        cityInfo.setIs_hot(cursor.getInt(3));
		        cityInfo.setSort_no(cursor.getInt(4));
		        cityInfo.setFirst_letter(cursor.getString(5));
		    }
		    cursor.close();
        }
        return cityInfo;
    }
    
	/**
	 * Returns each distinct first letter among non-hot cities, sorted by letter. Only the name of
	 * each GuideAndItem is set.
	 */
	public List<GuideAndItem> findFirstLetters() {
		List<GuideAndItem> list = new ArrayList<GuideAndItem>();
		Cursor cursor = database.query(true, PlaceholderTable.TABLE_NAME, 
				new String[]{PlaceholderTable.C_FIRST_LETTER}, PlaceholderTable.C_IS_HOT + "=0",
				null, null, null, PlaceholderTable.C_FIRST_LETTER, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				GuideAndItem item = new GuideAndItem();
				item.setName(cursor.getString(0));
				list.add(item);
			}
			cursor.close();
		}
		return list;
	}
    
    /**
     * Deletes by city_id; a missing id changes nothing.
     */
    public void deleteById(int cityId) {
		database.delete(PlaceholderTable.TABLE_NAME, PlaceholderTable.C_ID + "=?", new String[] { String.valueOf(cityId) });
	}
    
    /**
     * The city id is supplied by the caller; a failed insert returns -1 and is ignored.
     */
    public void insert(CityInfo cityInfo) {
    	ContentValues cv = new ContentValues();
    	cv.put(PlaceholderTable.C_ID, cityInfo.getId());
    	cv.put(PlaceholderTable.C_NAME, cityInfo.getName());
    	cv.put(PlaceholderTable.C_PROVINCE, cityInfo.getProvince());
        cv.put(PlaceholderTable.C_IS_HOT, cityInfo.getIs_hot());
        cv.put(PlaceholderTable.C_SORT_NO, cityInfo.getSort_no());
        cv.put(PlaceholderTable.C_FIRST_LETTER, cityInfo.getFirst_letter());
        database.insert(PlaceholderTable.TABLE_NAME, null, cv);
    }

    /**
     * The id is passed as a string argument. If several rows share it, the last one read is
     * returned; with none it returns null.
     */
    public CityInfo findById(String cityId) {
    	CityInfo cityInfo = null;
        Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, columns, 
				"city_id = ?", new String[] {cityId }, null, null, null);
        if(cursor != null){
        	while (cursor.moveToNext()) {
	        	cityInfo = new CityInfo();
	        	cityInfo.setId(cursor.getInt(0));
	        	cityInfo.setName(cursor.getString(1));
	        	cityInfo.setProvince(cursor.getString(2));
	        	cityInfo.setIs_hot(cursor.getInt(3));
	        	cityInfo.setSort_no(cursor.getInt(4));
	        	cityInfo.setFirst_letter(cursor.getString(5));
	        }
	        cursor.close();
        }
        return cityInfo;
    }

	/**
	 * Three cases: "#" selects hot cities (is_hot > 0); any other non-null letter selects non-hot
	 * cities with that first letter; null selects every city. For example, "B" yields the non-hot
	 * cities whose first_letter is "B". Each result is sorted by sort_no ascending.
	 */
	public List<CityInfo> findByLetter(String initial) {
		String whereCause;
		String[] whereArgs = null;
		List<CityInfo> list = new ArrayList<CityInfo>();
		if ("#".equals(initial)) {
			whereCause = PlaceholderTable.C_IS_HOT + ">0";
		} else if (initial != null) {
			whereCause = PlaceholderTable.C_IS_HOT + "=0 and " + PlaceholderTable.C_FIRST_LETTER + "=?";
			// Only this branch has a placeholder, so whereArgs stays null in the other two.
			whereArgs = new String[] { initial };
		} else {
			whereCause = null;
		}
		
		Cursor cursor = database.query(PlaceholderTable.TABLE_NAME, columns, whereCause, 
				whereArgs, null, null, PlaceholderTable.C_SORT_NO);
        if(cursor != null){
        	while (cursor.moveToNext()) {
		        CityInfo cityInfo = new CityInfo();
		        cityInfo.setId(cursor.getInt(0));
		        cityInfo.setName(cursor.getString(1));
		        cityInfo.setProvince(cursor.getString(2));
		        cityInfo.setIs_hot(cursor.getInt(3));
		        cityInfo.setSort_no(cursor.getInt(4));
		        cityInfo.setFirst_letter(cursor.getString(5));
		        list.add(cityInfo);
		    }
		    cursor.close();
        }
        return list;
	}

	private final class PlaceholderTable {
        private static final String TABLE_NAME = "city_info";

		private static final String C_ID = "city_id";
		private static final String C_NAME = "city_name";
		private static final String C_PROVINCE = "province";
		private static final String C_IS_HOT = "is_hot";
		private static final String C_SORT_NO = "sort_no";
		private static final String C_FIRST_LETTER = "first_letter";
    }
}
