/*
 * Creates, seeds and hands out the app's SQLite databases. Static methods open a database file
 * through a private SQLiteOpenHelper subclass and cache the writable handle per file name in one
 * shared map: getDatabase reads the map first, openDatabase always reopens and overwrites the
 * entry, and closeAll closes what the map holds. On the first open of a file, onCreate builds six
 * tables, fills three of them with fixed reference rows for banks, cities and per-bank phone and
 * SMS actions, and passes a fixed number for each of those three to SyncVersions. A higher version
 * makes onUpgrade drop the reference and cache tables and rerun onCreate, keeping the two user
 * tables.
 */
package com.telmero.card.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telmero.card.CreditCardApp;
import com.telmero.card.util.SyncVersions;

import java.util.HashMap;
import java.util.Map;

/**
 * Declared final with only a private constructor, so every instance comes from getDatabase or
 * openDatabase in this class. Each instance lives only long enough to produce one writable handle;
 * the handle, not the helper, is what goes into the cache. Because the class is final, onCreate
 * and onUpgrade cannot be overridden, so the schema, the seed rows and the rebuild rule exist only
 * in this file.
 */
public final class CreditCardDbHelper extends SQLiteOpenHelper {

	/**
	 * The version openDatabase passes to SQLiteOpenHelper. Raising it makes the next openDatabase
	 * on an existing file run onUpgrade, which rebuilds every table but the user's payback_account
	 * and payback_notice. It must stay at least 1.
	 * Setting it below the version already on disk makes that open throw, because onDowngrade is
	 * not overridden.
	 */
	public static int DB_VERSION = 2;
	/**
	 * Public, static and not final, so any code can reassign it. Neither getDatabase nor
	 * openDatabase reads it: both take the file name as an argument. The name a caller passes
	 * there becomes both the file the helper opens and the key in the databases map, so two
	 * different spellings of the same file name would give two separate cache entries.
	 */
	public static String DB_NAME = "CreditCard.db";
	/**
	 * Copied from CreditCardApp.instance once, when this class is first initialized, and not
	 * re-read afterwards. If CreditCardApp.instance is still null at that moment, this field stays
	 * null until some code assigns it, and every helper the static methods build receives that
	 * value as its context. Being public and non-final, it can be replaced, which changes the
	 * context only for helpers constructed after the assignment.
	 */
	public static Context appContext = CreditCardApp.instance;
	/**
	 * Cache of open writable handles keyed by the dbName string callers pass. A HashMap key maps
	 * to one value, so it holds at most one handle per name. getDatabase adds to it only when the
	 * lookup misses, openDatabase puts without looking first, and closeAll reads every entry. No
	 * method in this class removes an entry.
	 */
	private static Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();
	
	
	/**
	 * Passes a null CursorFactory to SQLiteOpenHelper, so queries on the returned database use the
	 * default cursor. The version must be 1 or more: SQLiteOpenHelper's constructor rejects a
	 * lower value with an IllegalArgumentException before any file is touched. Constructing the
	 * helper does not open or create the file; that happens only when getWritableDatabase is
	 * called on it.
	 */
	private CreditCardDbHelper(Context context, String name,int version) {
		super(context, name, null, version);
	}
	
	/**
	 * Returns the cached handle for dbName when there is one, otherwise opens the file once and
	 * caches it. version matters only on that first, uncached open. Example: with the file at
	 * version 1 on disk, getDatabase(name, 2) runs onUpgrade(db, 1, 2) and caches the result; a
	 * later getDatabase(name, 3) finds the cache and returns the same handle without comparing
	 * versions or upgrading. A file that does not exist yet goes through onCreate instead,
	 * whatever version is passed.
	 */
	public static SQLiteDatabase getDatabase(String dbName, int version) {
		SQLiteDatabase db = databases.get(dbName);
		if (db == null) {
			// A fresh helper for each cache miss. It is not stored anywhere; once its handle has
			// been cached, only the handle stays reachable through the map.
			CreditCardDbHelper helper = new CreditCardDbHelper(appContext,
					dbName,version);
			// getWritableDatabase does the real work. It creates the file if absent, compares the
			// schema version stored in the file with the one given to the constructor, and calls
			// onCreate or onUpgrade inside a transaction before returning. If that throws, the
			// exception leaves this method before the put below, so nothing is cached and the next
			// call for the same name tries the open again from scratch.
			db = helper.getWritableDatabase();
			// Caching only after a successful open means later calls for the same name skip the
			// helper entirely and all share this one handle object.
			databases.put(dbName, db);
		}
		// On a cache hit this is the handle stored earlier, by this method or by openDatabase,
		// whichever put it last.
		return db;
	}
	
	/**
	 * Closes each handle held in the cache, looking each one up again by its key. With an empty
	 * cache the loop body never runs. Handles handed out earlier by getDatabase or stored by
	 * openDatabase are these same objects, so any caller still holding one finds it closed
	 * afterwards.
	 */
	public static void closeAll() {
		for (String dbName : databases.keySet()) {
			SQLiteDatabase db = databases.get(dbName);
			// If close throws for one handle, the exception ends the loop, and handles not yet
			// reached, in the HashMap's unspecified iteration order, stay open.
			db.close();
		}
	}
	
	/**
	 * Opens dbName at DB_VERSION with a new helper and stores the handle without checking the
	 * cache first. This is the path that runs onCreate or onUpgrade against DB_VERSION even when a
	 * handle for that name is already cached. Example: with DB_VERSION = 2 and a file stored at
	 * version 1, this call runs onUpgrade(db, 1, 2), rebuilding the reference tables, and the new
	 * handle replaces whatever entry the map held for that name.
	 */
	public static void openDatabase(String dbName) {
		CreditCardDbHelper helper = new CreditCardDbHelper(appContext,
				dbName,DB_VERSION);
		// Same open steps as in getDatabase. If the open throws, the put below never runs and the
		// map keeps whatever it held before.
		SQLiteDatabase db = helper.getWritableDatabase();
		databases.put(dbName, db);
	}

	/**
	 * Runs once per new database file, called by SQLiteOpenHelper inside its open transaction, and
	 * again from onUpgrade after the drops. Statement order matters: each table is created before
	 * its inserts, and the two CREATE INDEX statements need city_info to exist. Every insert lists
	 * values by position with no column list, so each row's value order must follow the column
	 * order of its CREATE TABLE. A statement that throws aborts the open, and the transaction
	 * rolls back every table and row created so far.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// bank_id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid.
		// It must be unique, so an insert that repeats a bank_id fails with a constraint error,
		// but ids may skip numbers, as the seed does. The two scope columns default to 0, yet the
		// seed inserts below give all eight values, so the defaults apply only to inserts that
		// name their columns and leave these out. Adding a column here means every positional
		// insert below needs one more value.
		db.execSQL("CREATE TABLE bank_info (" + "bank_id INTEGER PRIMARY KEY,"
				+ "bank_name VARCHAR, " + "small_logo VARCHAR,"
				+ "big_logo VARCHAR," +"creditcard_issue INTEGER,"+"sort_no INTEGER,"+"bankcard_scope INTEGER DEFAULT (0),"+"creditcard_scope INTEGER DEFAULT (0))");
		
		// city_id is a rowid alias in the same way as bank_id. The seed fills is_hot with a
		// multiple of ten for a few rows and 0 for the rest, and sort_no with multiples of ten
		// that repeat freely, so neither column is unique and neither has a default. first_letter
		// holds one upper-case Latin letter per seeded row.
		db.execSQL("CREATE TABLE city_info (" + "city_id INTEGER PRIMARY KEY,"
				+ "city_name VARCHAR, " + "province VARCHAR," +"is_hot INTEGER,"+"sort_no INTEGER,"+"first_letter VARCHAR)");
		// In SQLite, index names share one namespace for the whole database file, not one per
		// table, so the plain names sort_no and first_letter cannot be reused for an index on any
		// other table. The square brackets are SQLite's accepted identifier quoting. Dropping
		// city_info in onUpgrade also drops both indexes, which is why these statements, without
		// IF NOT EXISTS, still succeed on a rebuild.
		db.execSQL("CREATE INDEX [sort_no] ON [city_info] ([sort_no])");
		// Like the sort_no index, this one adds no uniqueness rule: many cities share a first
		// letter, and the seed relies on that.
		db.execSQL("CREATE INDEX [first_letter] ON [city_info] ([first_letter])");
		
		// Starts empty; nothing in this file seeds it. LONG contains none of INT, CHAR, CLOB,
		// TEXT, BLOB, REAL, FLOA or DOUB, so under SQLite's affinity rules create_time gets
		// NUMERIC rather than INTEGER affinity. Whole numbers are still stored as integers.
		// onUpgrade keeps this table and its rows, so on an upgrade it already exists.
		db.execSQL("CREATE TABLE IF NOT EXISTS payback_account (" + "id INTEGER PRIMARY KEY,"
				+ "realname VARCHAR, "+"mobile VARCHAR," +"id_card VARCHAR,"
				+"bankcard_no VARCHAR,"+"card_bank_id INTEGER,"+"bankcard_city VARCHAR,"
				+"creditcard_no VARCHAR,"+"credit_bank_id INTEGER,"+"creditcard_city VARCHAR,"
				+"create_time LONG)");
		
		// Also starts empty and is kept by onUpgrade. last_notice_time and create_time get
		// NUMERIC affinity for the same LONG reason as payback_account. id is the rowid and is
		// assigned automatically when an insert leaves it NULL.
		db.execSQL("CREATE TABLE IF NOT EXISTS payback_notice (" + "id INTEGER PRIMARY KEY,"
				+ "creditcard_no VARCHAR,"
				+"credit_bank_id INTEGER,"+"notice_day INTEGER,"
				+"notice_on INTEGER,"+"last_notice_time LONG,"+"create_time LONG)");
		
		// _id is the rowid alias. bank_id carries a bank_info.bank_id value, but no FOREIGN KEY is
		// declared, so SQLite does not check that the bank exists. Only _id is unique, so rows
		// that match in every other column can both be stored. sort_no has no NOT NULL rule, and
		// some seed rows store NULL there. There are eleven columns, so each positional insert
		// below supplies eleven values in this order.
		db.execSQL("CREATE TABLE bankclient_info (_id INTEGER PRIMARY KEY,"
				+ "bank_id INTEGER,"+ "title VARCHAR," +"promt_title VARCHAR,"+"key_title VARCHAR,"
				+"phone_number VARCHAR,"+ "operating INTEGER,"+"sms_content VARCHAR,"+"need_edit INTEGER," +
				"balance_flag INTEGER, sort_no INTEGER)");
		
		// Not seeded here and not kept by onUpgrade, so any upgrade leaves it empty. Because id is
		// declared BIGINT rather than exactly INTEGER, the table-level PRIMARY KEY does not make
		// it a rowid alias. SQLite enforces uniqueness through a separate automatic index and, in
		// an ordinary rowid table, still accepts NULL ids, more than one of them. start_time and
		// end_time get NUMERIC affinity, so whole-number values are stored as integers and text
		// that does not read as a number stays text.
		db.execSQL("CREATE TABLE [promotion_activity_cache] ("
				+ "[id] BIGINT, [logo] VARCHAR, [bank_id] INTEGER,"
				+ "[brand_name] VARCHAR,"
				+ "[prefer_summary] VARCHAR, [is_discount] INTEGER, [prefer_message] VARCHAR, [prefer_type] INTEGER, [start_time] DATE, [end_time] DATE, [is_expired] INTEGER,"
				+ "CONSTRAINT [] PRIMARY KEY ([id]))");
		
		
		// Read by position against bank_info: bank_id 1, the name, small_logo and big_logo as
		// relative paths where the larger file carries an @2x suffix, creditcard_issue 1, sort_no
		// 1, bankcard_scope 1, creditcard_scope 1. In every seeded row sort_no equals bank_id.
		// Each execSQL runs exactly one statement; the trailing semicolon inside the string is
		// accepted by SQLite and adds nothing.
		db.execSQL("insert into [bank_info] values(1, '工商银行','bank_logo/icbc.png', 'bank_logo/icbc@2x.png', 1, 1,1,1);");
		db.execSQL("insert into [bank_info] values(2, '中国银行','bank_logo/boc.png', 'bank_logo/boc@2x.png', 1, 2,0,1);");
		db.execSQL("insert into [bank_info] values(3, '建设银行','bank_logo/ccb.png', 'bank_logo/ccb@2x.png', 1, 3,1,1);");
		db.execSQL("insert into [bank_info] values(4, '农业银行','bank_logo/abchina.png', 'bank_logo/abchina@2x.png', 1, 4,1,1);");
		db.execSQL("insert into [bank_info] values(5, '招商银行','bank_logo/cmbchina.png', 'bank_logo/cmbchina@2x.png', 1, 5,1,1);");
		db.execSQL("insert into [bank_info] values(6, '交通银行','bank_logo/95559.png', 'bank_logo/95559@2x.png', 1, 6,1,1);");
		db.execSQL("insert into [bank_info] values(7, '民生银行','bank_logo/cmbc.png', 'bank_logo/cmbc@2x.png', 1, 7,0,1);");
		db.execSQL("insert into [bank_info] values(8, '广发银行','bank_logo/cgbchina.png', 'bank_logo/cgbchina@2x.png', 1, 8,1,1);");
		db.execSQL("insert into [bank_info] values(9, '浦发银行','bank_logo/spdb.png', 'bank_logo/spdb@2x.png', 1, 9,1,1);");
		db.execSQL("insert into [bank_info] values(10, '中信银行','bank_logo/ecitic.png', 'bank_logo/ecitic@2x.png', 1, 10,1,1);");

		// bank_id jumps from 10 to 12 here. As a rowid alias, bank_id does not need to be
		// contiguous. bankclient_info rows refer to banks by these exact numbers, so renumbering a
		// bank means changing the bank_id of its bankclient_info rows as well, or they stop
		// matching.
		db.execSQL("insert into [bank_info] values(12, '光大银行','bank_logo/cebbank.png', 'bank_logo/cebbank@2x.png', 1, 12,1,0);");
		db.execSQL("insert into [bank_info] values(13, '兴业银行','bank_logo/cib.png', 'bank_logo/cib@2x.png', 1, 13,1,1);");
		db.execSQL("insert into [bank_info] values(14, '华夏银行','bank_logo/hxb.png', 'bank_logo/hxb@2x.png', 1, 14,1,1);");
		// creditcard_issue can be 0, as here, with both scope flags also 0. The three columns are
		// plain INTEGERs, so any number would be stored; the 0 and 1 values are only what the seed
		// data uses.
		db.execSQL("insert into [bank_info] values(15, '恒丰银行','bank_logo/egbank.png', 'bank_logo/egbank@2x.png', 0, 15,0,0);");

		db.execSQL("insert into [bank_info] values(16, '包商银行','bank_logo/bsb.png', 'bank_logo/bsb@2x.png', 1, 16,0,1);");
		db.execSQL("insert into [bank_info] values(17, '北京银行','bank_logo/bankofbeijing.png', 'bank_logo/bankofbeijing@2x.png', 1, 17,0,1);");
		db.execSQL("insert into [bank_info] values(18, '长沙银行','bank_logo/cscb.png', 'bank_logo/cscb@2x.png', 1, 18,0,1);");
		db.execSQL("insert into [bank_info] values(19, '大华银行','bank_logo/uobchina.png', 'bank_logo/uobchina@2x.png', 0, 19,0,0);");

		db.execSQL("insert into [bank_info] values(20, '大连银行','bank_logo/bankofdl.png', 'bank_logo/bankofdl@2x.png', 1, 20,0,1);");
		db.execSQL("insert into [bank_info] values(21, '东亚银行','bank_logo/hkbea.png', 'bank_logo/hkbea@2x.png', 1, 21,0,1);");
		db.execSQL("insert into [bank_info] values(22, '法国兴业银行','bank_logo/societegenerale.png', 'bank_logo/societegenerale@2x.png', 0, 22,0,0);");
		db.execSQL("insert into [bank_info] values(23, '广州银行','bank_logo/gzcb.png', 'bank_logo/gzcb@2x.png', 1, 23,1,1);");

		db.execSQL("insert into [bank_info] values(24, '哈尔滨银行','bank_logo/hrbcb.png', 'bank_logo/hrbcb@2x.png', 1, 24,0,1);");
		db.execSQL("insert into [bank_info] values(25, '韩亚银行','bank_logo/hanabank.png', 'bank_logo/hanabank@2x.png', 0, 25,0,0);");
		db.execSQL("insert into [bank_info] values(26, '汉口银行','bank_logo/hkbchina.png', 'bank_logo/hkbchina@2x.png', 1, 26,0,0);");
		db.execSQL("insert into [bank_info] values(27, '杭州银行','bank_logo/hccb.png', 'bank_logo/hccb@2x.png', 1, 27,0,1);");

		db.execSQL("insert into [bank_info] values(28, '河北银行','bank_logo/sccb.png', 'bank_logo/sccb@2x.png', 1, 28,0,1);");
		db.execSQL("insert into [bank_info] values(29, '恒生银行','bank_logo/hangseng.png', 'bank_logo/hangseng@2x.png', 0, 29,0,0);");
		db.execSQL("insert into [bank_info] values(30, '花旗银行','bank_logo/citibank.png', 'bank_logo/citibank@2x.png', 1, 30,0,0);");
		db.execSQL("insert into [bank_info] values(31, '华侨银行','bank_logo/ocbc.png', 'bank_logo/ocbc@2x.png', 0, 31,0,0);");

		db.execSQL("insert into [bank_info] values(32, '汇丰银行','bank_logo/hsbc.png', 'bank_logo/hsbc@2x.png', 0, 32,0,0);");
		db.execSQL("insert into [bank_info] values(33, '江苏银行','bank_logo/jsbchina.png', 'bank_logo/jsbchina@2x.png', 1, 33,0,1);");
		db.execSQL("insert into [bank_info] values(34, '昆明富滇银行','bank_logo/fudian-bank.png', 'bank_logo/fudian-bank@2x.png', 1, 34,0,0);");
		db.execSQL("insert into [bank_info] values(35, '兰州银行','bank_logo/lzbank.png', 'bank_logo/lzbank@2x.png', 1, 35,0,1);");

		db.execSQL("insert into [bank_info] values(36, '南昌银行','bank_logo/nccbank.png', 'bank_logo/nccbank@2x.png', 0, 36,0,0);");
		db.execSQL("insert into [bank_info] values(37, '南京银行','bank_logo/njcb.png', 'bank_logo/njcb@2x.png', 1, 37,0,1);");
		db.execSQL("insert into [bank_info] values(38, '南洋银行','bank_logo/ncb.png', 'bank_logo/ncb@2x.png', 0, 38,0,0);");
		db.execSQL("insert into [bank_info] values(39, '宁波银行','bank_logo/nbcb.png', 'bank_logo/nbcb@2x.png', 1, 39,0,1);");

		db.execSQL("insert into [bank_info] values(40, '宁夏银行','bank_logo/ycccb.png', 'bank_logo/ycccb@2x.png', 1, 40,0,1);");
		db.execSQL("insert into [bank_info] values(41, '平安银行','bank_logo/pingan.png', 'bank_logo/pingan@2x.png', 1, 41,1,1);");
		db.execSQL("insert into [bank_info] values(42, '企业银行','bank_logo/ibk.png', 'bank_logo/ibk@2x.png', 0, 42,0,0);");
		db.execSQL("insert into [bank_info] values(43, '青海银行','bank_logo/bankqh.png', 'bank_logo/bankqh@2x.png', 1, 43,0,1);");

		db.execSQL("insert into [bank_info] values(44, '上海农商银行','bank_logo/srcb.png', 'bank_logo/srcb@2x.png', 1, 44,0,0);");
		db.execSQL("insert into [bank_info] values(45, '上海银行','bank_logo/bankofshanghai.png', 'bank_logo/bankofshanghai@2x.png', 1, 45,0,0);");
		db.execSQL("insert into [bank_info] values(46, '盛京银行','bank_logo/shengjingbank.png', 'bank_logo/shengjingbank@2x.png', 0, 46,0,0);");
		db.execSQL("insert into [bank_info] values(47, '天津银行','bank_logo/tccb.png', 'bank_logo/tccb@2x.png', 1, 47,0,1);");

		db.execSQL("insert into [bank_info] values(48, '徽商银行','bank_logo/hsbank.png', 'bank_logo/hsbank@2x.png', 1, 48,0,1);");
		db.execSQL("insert into [bank_info] values(49, '温州银行','bank_logo/wzcb.png', 'bank_logo/wzcb@2x.png', 1, 49,0,1);");
		db.execSQL("insert into [bank_info] values(50, '新韩银行','bank_logo/shinhanchina.png', 'bank_logo/shinhanchina@2x.png', 0, 50,0,0);");

		db.execSQL("insert into [bank_info] values(51, '星展银行','bank_logo/dbs.png', 'bank_logo/dbs@2x.png', 0, 51,0,0);");
		db.execSQL("insert into [bank_info] values(52, '永亨银行','bank_logo/whbhk.png', 'bank_logo/whbhk@2x.png', 0, 52,0,0);");
		db.execSQL("insert into [bank_info] values(53, '邮政储蓄银行','bank_logo/psbc.png', 'bank_logo/psbc@2x.png', 1, 53,1,1);");

		db.execSQL("insert into [bank_info] values(54, '友利银行','bank_logo/wooribankchina.png', 'bank_logo/wooribankchina@2x.png', 0, 54,0,0);");
		db.execSQL("insert into [bank_info] values(55, '渣打银行','bank_logo/standardchartered.png', 'bank_logo/standardchartered@2x.png', 0, 55,0,0);");
		db.execSQL("insert into [bank_info] values(56, '重庆银行','bank_logo/cqcbank.png', 'bank_logo/cqcbank@2x.png', 1, 56,0,1);");

		db.execSQL("insert into [bank_info] values(57, '鞍山银行','bank_logo/bankofas.png', 'bank_logo/bankofas@2x.png', 0, 57,0,0);");
		db.execSQL("insert into [bank_info] values(58, '渤海银行','bank_logo/cbhb.png', 'bank_logo/cbhb@2x.png', 0, 58,0,0);");
		db.execSQL("insert into [bank_info] values(59, '北京农商银行','bank_logo/bjrcb.png', 'bank_logo/bjrcb@2x.png', 1, 59,0,0);");
		db.execSQL("insert into [bank_info] values(60, '承德银行','bank_logo/chengdebank.png', 'bank_logo/chengdebank@2x.png', 0, 60,0,0);");

		db.execSQL("insert into [bank_info] values(61, '成都银行','bank_logo/cdccb.png', 'bank_logo/cdccb@2x.png', 0, 61,0,0);");
		db.execSQL("insert into [bank_info] values(62, '重庆三峡银行','bank_logo/ccqtgb.png', 'bank_logo/ccqtgb@2x.png', 0, 62,0,0);");
		db.execSQL("insert into [bank_info] values(63, '长治市商业银行','bank_logo/czccb.com.png', 'bank_logo/czccb.com@2x.png', 0, 63,0,0);");
		db.execSQL("insert into [bank_info] values(64, '沧州银行','bank_logo/czccb.png', 'bank_logo/czccb@2x.png', 0, 64,0,0);");

		db.execSQL("insert into [bank_info] values(65, '稠州银行','bank_logo/czcb.png', 'bank_logo/czcb@2x.png', 0, 65,0,1);");
		db.execSQL("insert into [bank_info] values(66, '丹东银行','bank_logo/dandongbank.png', 'bank_logo/dandongbank@2x.png', 0, 66,0,0);");
		db.execSQL("insert into [bank_info] values(67, '东莞银行','bank_logo/dongguanbank.png', 'bank_logo/dongguanbank@2x.png', 0, 67,0,1);");
		db.execSQL("insert into [bank_info] values(68, '大同市商业银行','bank_logo/dtccb.png', 'bank_logo/dtccb@2x.png', 0, 68,0,0);");

		db.execSQL("insert into [bank_info] values(69, '东营银行','bank_logo/dyccb.png', 'bank_logo/dyccb@2x.png', 0, 69,0,0);");
		db.execSQL("insert into [bank_info] values(70, '德州银行','bank_logo/dzbchina.png', 'bank_logo/dzbchina@2x.png', 0, 70,0,0);");
		db.execSQL("insert into [bank_info] values(71, '鄂尔多斯银行','bank_logo/ordosbank.png', 'bank_logo/ordosbank@2x.png', 0, 71,0,1);");
		db.execSQL("insert into [bank_info] values(72, '福建海峡银行','bank_logo/fjhxbank.png', 'bank_logo/fjhxbank@2x.png', 0, 72,0,0);");

		db.execSQL("insert into [bank_info] values(73, '抚顺银行','bank_logo/bankoffs.png', 'bank_logo/bankoffs@2x.png', 0, 73,0,0);");
		db.execSQL("insert into [bank_info] values(74, '福州农商银行','bank_logo/fz96336.png', 'bank_logo/fz96336@2x.png', 0, 74,0,0);");
        // bank_id 75 is absent before this row. With every id written out explicitly, a missing
        // number is simply skipped and does not shift any later id.
        db.execSQL("insert into [bank_info] values(76, '桂林银行','bank_logo/guilinbank.png', 'bank_logo/guilinbank@2x.png', 0, 76,0,0);");
		db.execSQL("insert into [bank_info] values(77, '广西北部湾银行','bank_logo/bankofbbg.png', 'bank_logo/bankofbbg@2x.png', 0, 77,0,0);");
		db.execSQL("insert into [bank_info] values(78, '贵阳银行','bank_logo/gycbank.png', 'bank_logo/gycbank@2x.png', 0, 78,0,1);");
		// bank_id 79 has all three flags set to 1 while the rows around it mostly have 0, so the
		// flags are chosen per bank and do not follow position in the list. This bank also has one
		// hotline row in bankclient_info under the same id.
		db.execSQL("insert into [bank_info] values(79, '广州农商银行','bank_logo/961111.png', 'bank_logo/961111@2x.png', 1, 79,1,1);");
		db.execSQL("insert into [bank_info] values(80, '赣州银行','bank_logo/bankgz.png', 'bank_logo/bankgz@2x.png', 0, 80,0,0);");

		db.execSQL("insert into [bank_info] values(81, '湖北银行','bank_logo/hubeibank.png', 'bank_logo/hubeibank@2x.png', 0, 81,0,0);");
		db.execSQL("insert into [bank_info] values(82, '葫芦岛银行','bank_logo/bankofhld.png', 'bank_logo/bankofhld@2x.png', 0, 82,0,0);");
		db.execSQL("insert into [bank_info] values(83, '湖州银行','bank_logo/hzccb.png', 'bank_logo/hzccb@2x.png', 0, 83,0,0);");
		db.execSQL("insert into [bank_info] values(84, '晋城银行','bank_logo/jccbank.png', 'bank_logo/jccbank@2x.png', 0, 84,0,0);");

		db.execSQL("insert into [bank_info] values(85, '九江银行','bank_logo/jjccb.png', 'bank_logo/jjccb@2x.png', 0, 85,0,1);");
		db.execSQL("insert into [bank_info] values(86, '吉林银行','bank_logo/jlbank.png', 'bank_logo/jlbank@2x.png', 1, 86,0,0);");
		db.execSQL("insert into [bank_info] values(87, '济宁银行','bank_logo/jn-bank.png', 'bank_logo/jn-bank@2x.png', 0, 87,0,0);");
		db.execSQL("insert into [bank_info] values(88, '晋商银行','bank_logo/jshbank.png', 'bank_logo/jshbank@2x.png', 0, 88,0,0);");

		db.execSQL("insert into [bank_info] values(89, '嘉兴银行','bank_logo/jxccb.png', 'bank_logo/jxccb@2x.png', 0, 89,0,0);");
		db.execSQL("insert into [bank_info] values(90, '晋中市商业银行','bank_logo/jzbank.png', 'bank_logo/jzbank@2x.png', 0, 90,0,0);");
		db.execSQL("insert into [bank_info] values(91, '焦作市商业银行','bank_logo/jzcbank.png', 'bank_logo/jzcbank@2x.png', 0, 91,0,0);");
		db.execSQL("insert into [bank_info] values(92, '锦州银行','bank_logo/jinzhoubank.png', 'bank_logo/jinzhoubank@2x.png', 1, 92,0,1);");

		db.execSQL("insert into [bank_info] values(93, '昆仑银行','bank_logo/klb.png', 'bank_logo/klb@2x.png', 0, 93,0,0);");
		db.execSQL("insert into [bank_info] values(94, '廊坊银行','bank_logo/lccb.png', 'bank_logo/lccb@2x.png', 0, 94,0,0);");
		db.execSQL("insert into [bank_info] values(95, '龙江银行','bank_logo/lj-bank.png', 'bank_logo/lj-bank@2x.png', 0, 95,0,1);");
		db.execSQL("insert into [bank_info] values(96, '乐山市商业银行','bank_logo/lsccb.png', 'bank_logo/lsccb@2x.png', 0, 96,0,0);");

		db.execSQL("insert into [bank_info] values(97, '临商银行','bank_logo/lsbchina.png', 'bank_logo/lsbchina@2x.png', 0, 97,0,0);");
		db.execSQL("insert into [bank_info] values(98, '辽阳银行','bank_logo/bankofliaoyang.png', 'bank_logo/bankofliaoyang@2x.png', 0, 98,0,0);");
		db.execSQL("insert into [bank_info] values(99, '洛阳银行','bank_logo/bankofluoyang.png', 'bank_logo/bankofluoyang@2x.png', 0, 99,0,0);");
		db.execSQL("insert into [bank_info] values(100, '泸州市商业银行','bank_logo/lzccb.cn.png', 'bank_logo/lzccb.cn@2x.png', 0, 100,0,0);");

		db.execSQL("insert into [bank_info] values(101, '柳州银行','bank_logo/lzccb.png', 'bank_logo/lzccb@2x.png', 0, 101,0,0);");
		db.execSQL("insert into [bank_info] values(102, '浙江民泰商业银行','bank_logo/mintaibank.png', 'bank_logo/mintaibank@2x.png', 0, 102,0,1);");
		db.execSQL("insert into [bank_info] values(103, '南充市商业银行','bank_logo/cgnb.png', 'bank_logo/cgnb@2x.png', 0, 103,0,0);");
		db.execSQL("insert into [bank_info] values(104, '内蒙古银行','bank_logo/boimc.png', 'bank_logo/boimc@2x.png', 0, 104,0,0);");

		db.execSQL("insert into [bank_info] values(105, '南阳银行','bank_logo/bankofnanyang.png', 'bank_logo/bankofnanyang@2x.png', 0, 105,0,0);");
		db.execSQL("insert into [bank_info] values(106, '攀枝花市商业银行','bank_logo/pzhccb.png', 'bank_logo/pzhccb@2x.png', 0, 106,0,0);");
		db.execSQL("insert into [bank_info] values(107, '青岛银行','bank_logo/qdccb.png', 'bank_logo/qdccb@2x.png', 1, 107,0,1);");
		db.execSQL("insert into [bank_info] values(108, '齐鲁银行','bank_logo/qlbchina.png', 'bank_logo/qlbchina@2x.png', 0, 108,0,1);");

		db.execSQL("insert into [bank_info] values(109, '齐商银行','bank_logo/qsbank.png', 'bank_logo/qsbank@2x.png', 0, 109,0,0);");
		db.execSQL("insert into [bank_info] values(110, '泉州银行','bank_logo/qzccbank.png', 'bank_logo/qzccbank@2x.png', 0, 110,0,0);");
		db.execSQL("insert into [bank_info] values(111, '日照银行','bank_logo/bankofrizhao.png', 'bank_logo/bankofrizhao@2x.png', 0, 111,0,0);");
		db.execSQL("insert into [bank_info] values(112, '三门峡银行','bank_logo/smxbank.png', 'bank_logo/smxbank@2x.png', 0, 112,0,0);");

		db.execSQL("insert into [bank_info] values(113, '遂宁市商业银行','bank_logo/snccb.png', 'bank_logo/snccb@2x.png', 0, 113,0,0);");
		db.execSQL("insert into [bank_info] values(114, '上饶银行','bank_logo/srbank.png', 'bank_logo/srbank@2x.png', 1, 114,0,1);");
		db.execSQL("insert into [bank_info] values(115, '石狮农商银行','bank_logo/ssrcb.png', 'bank_logo/ssrcb@2x.png', 0, 115,0,0);");
		db.execSQL("insert into [bank_info] values(116, '绍兴银行','bank_logo/sxccb.png', 'bank_logo/sxccb@2x.png', 0, 116,0,0);");

		db.execSQL("insert into [bank_info] values(117, '泰安市商业银行','bank_logo/taccb.png', 'bank_logo/taccb@2x.png', 0, 117,0,0);");
		db.execSQL("insert into [bank_info] values(118, '铁岭银行','bank_logo/tielingcb.png', 'bank_logo/tielingcb@2x.png', 0, 118,0,0);");
		db.execSQL("insert into [bank_info] values(119, '泰隆商业银行','bank_logo/zjtlcb.png', 'bank_logo/zjtlcb@2x.png', 0, 119,0,1);");
		db.execSQL("insert into [bank_info] values(120, '唐山市商业银行','bank_logo/ts-bank.png', 'bank_logo/ts-bank@2x.png', 0, 120,0,0);");

		db.execSQL("insert into [bank_info] values(121, '台州银行','bank_logo/tzbank.png', 'bank_logo/tzbank@2x.png', 1, 121,0,1);");
		db.execSQL("insert into [bank_info] values(122, '潍坊银行','bank_logo/wfccb.png', 'bank_logo/wfccb@2x.png', 0, 122,0,1);");
		db.execSQL("insert into [bank_info] values(123, '威海市商业银行','bank_logo/whccb.png', 'bank_logo/whccb@2x.png', 0, 123,0,1);");
		db.execSQL("insert into [bank_info] values(124, '乌海银行','bank_logo/wuhaicb.png', 'bank_logo/wuhaicb@2x.png', 0, 124,0,0);");


		db.execSQL("insert into [bank_info] values(125, '乌鲁木齐商业银行','bank_logo/uccb.png', 'bank_logo/uccb@2x.png', 1, 125,0,1);");
		db.execSQL("insert into [bank_info] values(126, '厦门银行','bank_logo/xmccb.png', 'bank_logo/xmccb@2x.png', 0, 126,0,0);");
		db.execSQL("insert into [bank_info] values(127, '邢台银行','bank_logo/xtbank.png', 'bank_logo/xtbank@2x.png', 0, 127,0,0);");
		db.execSQL("insert into [bank_info] values(128, '新乡银行','bank_logo/xxssh.png', 'bank_logo/xxssh@2x.png', 0, 128,0,0);");

		db.execSQL("insert into [bank_info] values(129, '信阳银行','bank_logo/xinyangcb.png', 'bank_logo/xinyangcb@2x.png', 0, 129,0,0);");
		db.execSQL("insert into [bank_info] values(130, '宜宾市商业银行','bank_logo/ybccb.png', 'bank_logo/ybccb@2x.png', 0, 130,0,0);");
		db.execSQL("insert into [bank_info] values(131, '营口银行','bank_logo/bankofyk.png', 'bank_logo/bankofyk@2x.png', 0, 131,0,0);");
		db.execSQL("insert into [bank_info] values(132, '阳泉市商业银行','bank_logo/yqccb.png', 'bank_logo/yqccb@2x.png', 0, 132,0,0);");

		db.execSQL("insert into [bank_info] values(133, '烟台银行','bank_logo/yantaibank.png', 'bank_logo/yantaibank@2x.png', 0, 133,0,0);");
		// Ids 134 and 135 are skipped too. A later insert naming either would succeed, while one
		// reusing an existing id fails and, inside onCreate, aborts the whole open.
		db.execSQL("insert into [bank_info] values(136, '自贡市商业银行','bank_logo/zgbank.png', 'bank_logo/zgbank@2x.png', 0, 136,0,0);");
		db.execSQL("insert into [bank_info] values(137, '珠海华润银行','bank_logo/crbank.png', 'bank_logo/crbank@2x.png', 1, 137,0,0);");

		db.execSQL("insert into [bank_info] values(138, '张家口市商业银行','bank_logo/zjkccb.png', 'bank_logo/zjkccb@2x.png', 0, 138,0,0);");
		db.execSQL("insert into [bank_info] values(139, '驻马店银行','bank_logo/zmdbank.png', 'bank_logo/zmdbank@2x.png', 0, 139,0,0);");
		db.execSQL("insert into [bank_info] values(140, '浙商银行','bank_logo/czbank.png', 'bank_logo/czbank@2x.png', 0, 140,0,0);");
		db.execSQL("insert into [bank_info] values(141, '遵义市商业银行','bank_logo/zyccb.png', 'bank_logo/zyccb@2x.png', 0, 141,0,0);");

        db.execSQL("insert into [bank_info] values(142, '朝阳银行','bank_logo/cycb.png', 'bank_logo/cycb@2x.png', 0, 142,0,0);");
        db.execSQL("insert into [bank_info] values(143, '郑州银行','bank_logo/zzbank.png', 'bank_logo/zzbank@2x.png', 0, 143,0,1);");
        
        // From here the logo paths use upper-case file names. They are stored exactly as written,
        // and nothing in this class checks that a file exists at either path.
        db.execSQL("insert into [bank_info] values(144, '福建农信/农商','bank_logo/FJLXLS.png', 'bank_logo/FJLXLS@2x.png', 0, 144,0,0);");
        db.execSQL("insert into [bank_info] values(145, '浙江稠州商业银行','bank_logo/ZZZZSY.png', 'bank_logo/ZZZZSY@2x.png', 0, 145,0,1);");
        db.execSQL("insert into [bank_info] values(146, '苏州银行','bank_logo/SZ.png', 'bank_logo/SZ@2x.png', 0, 146,0,0);");
        db.execSQL("insert into [bank_info] values(147, '德阳银行','bank_logo/DY.png', 'bank_logo/DY@2x.png', 0, 147,0,0);");
        db.execSQL("insert into [bank_info] values(148, '临商银行','bank_logo/LS.png', 'bank_logo/LS@2x.png', 0, 148,0,0);");
        db.execSQL("insert into [bank_info] values(149, '广东华兴银行','bank_logo/GDHX.png', 'bank_logo/GDHX@2x.png', 0, 149,0,0);");
        // Called after the last bank_info insert, passing a fixed number to SyncVersions; what
        // that class does with it is not in this file. onUpgrade reruns onCreate, so this call,
        // like the two for cities and bank clients, happens on every rebuild as well as on first
        // creation. It is a Java call, not SQL, so the database transaction does not cover it: if
        // a later statement in onCreate throws, the tables roll back, but this call has already
        // run.
        SyncVersions.setBankInfoVersion(1378081686);
		
		// Read by position against city_info: city_id 1, city_name, province, is_hot 10, sort_no
		// 10, first_letter 'B'. In this row city_name and province hold the same string, as in the
		// next few rows.
		db.execSQL("insert into [city_info] values(1, '北京','北京', 10, 10, 'B');");
		db.execSQL("insert into [city_info] values(2, '上海','上海', 20, 10, 'S');");
		db.execSQL("insert into [city_info] values(3, '重庆','重庆', 100, 20, 'C');");
		db.execSQL("insert into [city_info] values(4, '天津','天津', 110, 10, 'T');");
		// is_hot is 0 here while sort_no is 40, so the two numbers vary independently. A non-zero
		// is_hot appears on only a few seeded rows.
		db.execSQL("insert into [city_info] values(5, '香港','香港', 0, 40, 'X');");
		db.execSQL("insert into [city_info] values(6, '澳门','澳门', 0, 10, 'A');");

		// From here on, rows are grouped by their province value, and most have is_hot 0. Within a
		// group sort_no does not follow id order: city_id 7 has sort_no 60 and city_id 8 has 20,
		// so an ascending sort on sort_no puts 8 before 7.
		db.execSQL("insert into [city_info] values(7, '石家庄','河北', 0, 60, 'S');");
		db.execSQL("insert into [city_info] values(8, '保定','河北', 0, 20, 'B');");
		db.execSQL("insert into [city_info] values(9, '秦皇岛','河北', 0, 30, 'Q');");
		db.execSQL("insert into [city_info] values(10, '邯郸','河北', 0, 60, 'H');");
		db.execSQL("insert into [city_info] values(11, '廊坊','河北', 0, 30, 'L');");
		db.execSQL("insert into [city_info] values(12, '唐山','河北', 0, 40, 'T');");
		db.execSQL("insert into [city_info] values(13, '邢台','河北', 0, 70, 'X');");
		db.execSQL("insert into [city_info] values(14, '承德','河北', 0, 60, 'C');");
		db.execSQL("insert into [city_info] values(15, '沧州','河北', 0, 70, 'C');");
		db.execSQL("insert into [city_info] values(16, '张家口','河北', 0, 100, 'Z');");
		db.execSQL("insert into [city_info] values(17, '衡水','河北', 0, 240, 'H');");

		db.execSQL("insert into [city_info] values(18, '太原','山西', 0, 20, 'T');");
		db.execSQL("insert into [city_info] values(19, '大同','山西', 0, 30, 'D');");
		db.execSQL("insert into [city_info] values(20, '晋中','山西', 0, 140, 'J');");
		db.execSQL("insert into [city_info] values(21, '临汾','山西', 0, 130, 'L');");
		db.execSQL("insert into [city_info] values(22, '长治','山西', 0, 120, 'C');");
		db.execSQL("insert into [city_info] values(23, '忻州','山西', 0, 190, 'X');");
		db.execSQL("insert into [city_info] values(24, '运城','山西', 0, 210, 'Y');");
		db.execSQL("insert into [city_info] values(25, '晋城','山西', 0, 190, 'J');");
		db.execSQL("insert into [city_info] values(26, '朔州','山西', 0, 250, 'S');");
		db.execSQL("insert into [city_info] values(27, '阳泉','山西', 0, 220, 'Y');");
		db.execSQL("insert into [city_info] values(28, '吕梁','山西', 0, 280, 'L');");

		db.execSQL("insert into [city_info] values(29, '呼和浩特','内蒙古', 0, 50, 'H');");
		db.execSQL("insert into [city_info] values(30, '包头','内蒙古', 0, 40, 'B');");
		db.execSQL("insert into [city_info] values(31, '呼伦贝尔','内蒙古', 0, 210, 'H');");
		db.execSQL("insert into [city_info] values(32, '赤峰','内蒙古', 0, 110, 'C');");
		db.execSQL("insert into [city_info] values(33, '鄂尔多斯','内蒙古', 0, 10, 'E');");
		db.execSQL("insert into [city_info] values(34, '通辽','内蒙古', 0, 110, 'T');");
		db.execSQL("insert into [city_info] values(35, '乌海','内蒙古', 0, 100, 'W');");
		db.execSQL("insert into [city_info] values(36, '兴安盟','内蒙古', 0, 200, 'X');");
		db.execSQL("insert into [city_info] values(37, '巴彦淖尔','内蒙古', 0, 170, 'B');");
		db.execSQL("insert into [city_info] values(38, '锡林郭勒','内蒙古', 0, 210, 'X');");
		db.execSQL("insert into [city_info] values(39, '阿拉善','内蒙古', 0, 120, 'A');");
		db.execSQL("insert into [city_info] values(40, '乌兰察布','内蒙古', 0, 140, 'W');");

		db.execSQL("insert into [city_info] values(41, '哈尔滨','黑龙江', 0, 20, 'H');");
		db.execSQL("insert into [city_info] values(42, '大庆','黑龙江', 0, 40, 'D');");
		db.execSQL("insert into [city_info] values(43, '黑河','黑龙江', 0, 140, 'H');");
		db.execSQL("insert into [city_info] values(44, '牡丹江','黑龙江', 0, 50, 'M');");
		db.execSQL("insert into [city_info] values(45, '齐齐哈尔','黑龙江', 0, 60, 'Q');");
		db.execSQL("insert into [city_info] values(46, '佳木斯','黑龙江', 0, 120, 'J');");
		db.execSQL("insert into [city_info] values(47, '鸡西','黑龙江', 0, 130, 'J');");
		db.execSQL("insert into [city_info] values(48, '大兴安岭','黑龙江', 0, 120, 'D');");
		db.execSQL("insert into [city_info] values(49, '七台河','黑龙江', 0, 120, 'Q');");
		db.execSQL("insert into [city_info] values(50, '鹤岗','黑龙江', 0, 310, 'H');");
		db.execSQL("insert into [city_info] values(51, '伊春','黑龙江', 0, 240, 'Y');");
		db.execSQL("insert into [city_info] values(52, '双鸭山','黑龙江', 0, 270, 'S');");
		db.execSQL("insert into [city_info] values(53, '绥化','黑龙江', 0, 280, 'S');");

		db.execSQL("insert into [city_info] values(54, '长春','吉林', 0, 40, 'C');");
		db.execSQL("insert into [city_info] values(55, '吉林','吉林', 0, 50, 'J');");
		db.execSQL("insert into [city_info] values(56, '延边','吉林', 0, 100, 'Y');");
		db.execSQL("insert into [city_info] values(57, '松原','吉林', 0, 150, 'S');");
		db.execSQL("insert into [city_info] values(58, '四平','吉林', 0, 160, 'S');");
		db.execSQL("insert into [city_info] values(59, '通化','吉林', 0, 80, 'T');");
		db.execSQL("insert into [city_info] values(60, '白山','吉林', 0, 110, 'B');");
		db.execSQL("insert into [city_info] values(61, '辽源','吉林', 0, 210, 'L');");
		db.execSQL("insert into [city_info] values(62, '白城','吉林', 0, 140, 'B');");

		db.execSQL("insert into [city_info] values(63, '沈阳','辽宁', 0, 40, 'S');");
		db.execSQL("insert into [city_info] values(64, '大连','辽宁', 0, 10, 'D');");
		db.execSQL("insert into [city_info] values(65, '鞍山','辽宁', 0, 20, 'A');");
		db.execSQL("insert into [city_info] values(66, '锦州','辽宁', 0, 70, 'J');");
		db.execSQL("insert into [city_info] values(67, '抚顺','辽宁', 0, 30, 'F');");
		db.execSQL("insert into [city_info] values(68, '营口','辽宁', 0, 70, 'Y');");
		db.execSQL("insert into [city_info] values(69, '丹东','辽宁', 0, 60, 'D');");
		db.execSQL("insert into [city_info] values(70, '葫芦岛','辽宁', 0, 110, 'H');");
		db.execSQL("insert into [city_info] values(71, '辽阳','辽宁', 0, 100, 'L');");
		db.execSQL("insert into [city_info] values(72, '盘锦','辽宁', 0, 10, 'P');");
		db.execSQL("insert into [city_info] values(73, '本溪','辽宁', 0, 70, 'B');");
		db.execSQL("insert into [city_info] values(74, '阜新','辽宁', 0, 40, 'F');");
		db.execSQL("insert into [city_info] values(75, '铁岭','辽宁', 0, 70, 'T');");
		db.execSQL("insert into [city_info] values(76, '朝阳','辽宁', 0, 160, 'C');");

		db.execSQL("insert into [city_info] values(77, '济南','山东', 0, 10, 'J');");
		db.execSQL("insert into [city_info] values(78, '青岛','山东', 0, 10, 'Q');");
		db.execSQL("insert into [city_info] values(79, '烟台','山东', 0, 20, 'Y');");
		db.execSQL("insert into [city_info] values(80, '威海','山东', 0, 50, 'W');");
		db.execSQL("insert into [city_info] values(81, '潍坊','山东', 0, 60, 'W');");
		db.execSQL("insert into [city_info] values(82, '泰安','山东', 0, 50, 'T');");
		db.execSQL("insert into [city_info] values(83, '淄博','山东', 0, 80, 'Z');");
		db.execSQL("insert into [city_info] values(84, '临沂','山东', 0, 80, 'L');");
		db.execSQL("insert into [city_info] values(85, '济宁','山东', 0, 80, 'J');");
		db.execSQL("insert into [city_info] values(86, '东营','山东', 0, 50, 'D');");
		db.execSQL("insert into [city_info] values(87, '日照','山东', 0, 10, 'R');");
		db.execSQL("insert into [city_info] values(88, '枣庄','山东', 0, 130, 'Z');");
		db.execSQL("insert into [city_info] values(89, '德州','山东', 0, 80, 'D');");
		db.execSQL("insert into [city_info] values(90, '滨州','山东', 0, 80, 'B');");
		db.execSQL("insert into [city_info] values(91, '聊城','山东', 0, 120, 'L');");
		db.execSQL("insert into [city_info] values(92, '菏泽','山东', 0, 220, 'H');");
		db.execSQL("insert into [city_info] values(93, '莱芜','山东', 0, 160, 'L');");

		db.execSQL("insert into [city_info] values(94, '南京','江苏', 70, 10, 'N');");
		db.execSQL("insert into [city_info] values(95, '苏州','江苏', 0, 30, 'S');");
		db.execSQL("insert into [city_info] values(96, '扬州','江苏', 0, 10, 'Y');");
		db.execSQL("insert into [city_info] values(97, '无锡','江苏', 0, 10, 'W');");
		db.execSQL("insert into [city_info] values(98, '常州','江苏', 0, 50, 'C');");
		db.execSQL("insert into [city_info] values(99, '徐州','江苏', 0, 50, 'X');");
		db.execSQL("insert into [city_info] values(100, '南通','江苏', 0, 50, 'N');");
		db.execSQL("insert into [city_info] values(101, '镇江','江苏', 0, 50, 'Z');");
		db.execSQL("insert into [city_info] values(102, '淮安','江苏', 0, 100, 'H');");
		db.execSQL("insert into [city_info] values(103, '连云港','江苏', 0, 60, 'L');");
		db.execSQL("insert into [city_info] values(104, '泰州','江苏', 0, 60, 'T');");
		db.execSQL("insert into [city_info] values(105, '盐城','江苏', 0, 60, 'Y');");
		db.execSQL("insert into [city_info] values(106, '宿迁','江苏', 0, 170, 'S');");

		db.execSQL("insert into [city_info] values(107, '杭州','浙江', 50, 10, 'H');");
		db.execSQL("insert into [city_info] values(108, '宁波','浙江', 0, 20, 'N');");
		db.execSQL("insert into [city_info] values(109, '嘉兴','浙江', 0, 20, 'J');");
		db.execSQL("insert into [city_info] values(110, '温州','浙江', 0, 40, 'W');");
		db.execSQL("insert into [city_info] values(111, '台州','浙江', 0, 30, 'T');");
		db.execSQL("insert into [city_info] values(112, '金华','浙江', 0, 30, 'J');");
		db.execSQL("insert into [city_info] values(113, '绍兴','浙江', 0, 80, 'S');");
		db.execSQL("insert into [city_info] values(114, '湖州','浙江', 0, 70, 'H');");
		db.execSQL("insert into [city_info] values(115, '舟山','浙江', 0, 40, 'Z');");
		db.execSQL("insert into [city_info] values(116, '衢州','浙江', 0, 50, 'Q');");
		db.execSQL("insert into [city_info] values(117, '丽水','浙江', 0, 140, 'L');");

		db.execSQL("insert into [city_info] values(118, '合肥','安徽', 0, 30, 'H');");
		db.execSQL("insert into [city_info] values(119, '黄山','安徽', 0, 80, 'H');");
		db.execSQL("insert into [city_info] values(120, '蚌埠','安徽', 0, 50, 'B');");
		db.execSQL("insert into [city_info] values(121, '芜湖','安徽', 0, 70, 'W');");
		db.execSQL("insert into [city_info] values(122, '宿州','安徽', 0, 120, 'S');");
		db.execSQL("insert into [city_info] values(123, '淮南','安徽', 0, 170, 'H');");
		db.execSQL("insert into [city_info] values(124, '滁州','安徽', 0, 80, 'C');");
		db.execSQL("insert into [city_info] values(125, '安庆','安徽', 0, 40, 'A');");
		db.execSQL("insert into [city_info] values(126, '马鞍山','安徽', 0, 40, 'M');");
		db.execSQL("insert into [city_info] values(127, '淮北','安徽', 0, 190, 'H');");
		db.execSQL("insert into [city_info] values(128, '阜阳','安徽', 0, 50, 'F');");
		db.execSQL("insert into [city_info] values(129, '宣城','安徽', 0, 140, 'X');");
		db.execSQL("insert into [city_info] values(130, '亳州','安徽', 0, 100, 'B');");
		db.execSQL("insert into [city_info] values(131, '铜陵','安徽', 0, 100, 'T');");
		db.execSQL("insert into [city_info] values(132, '池州','安徽', 0, 130, 'C');");
		db.execSQL("insert into [city_info] values(133, '六安','安徽', 0, 190, 'L');");

		db.execSQL("insert into [city_info] values(134, '福州','福建', 0, 10, 'F');");
		db.execSQL("insert into [city_info] values(135, '厦门','福建', 80, 10, 'X');");
		db.execSQL("insert into [city_info] values(136, '泉州','福建', 0, 20, 'Q');");
		db.execSQL("insert into [city_info] values(137, '漳州','福建', 0, 140, 'Z');");
		db.execSQL("insert into [city_info] values(138, '龙岩','福建', 0, 110, 'L');");
		db.execSQL("insert into [city_info] values(139, '南平','福建', 0, 60, 'N');");
		db.execSQL("insert into [city_info] values(140, '宁德','福建', 0, 80, 'N');");
		db.execSQL("insert into [city_info] values(141, '三明','福建', 0, 140, 'S');");
		db.execSQL("insert into [city_info] values(142, '莆田','福建', 0, 30, 'P');");

		db.execSQL("insert into [city_info] values(143, '郑州','河南', 0, 10, 'Z');");
		db.execSQL("insert into [city_info] values(144, '新乡','河南', 0, 60, 'X');");
		db.execSQL("insert into [city_info] values(145, '洛阳','河南', 0, 40, 'L');");
		db.execSQL("insert into [city_info] values(146, '开封','河南', 0, 20, 'K');");
		db.execSQL("insert into [city_info] values(147, '许昌','河南', 0, 100, 'X');");
		db.execSQL("insert into [city_info] values(148, '安阳','河南', 0, 30, 'A');");
		db.execSQL("insert into [city_info] values(149, '濮阳','河南', 0, 20, 'P');");
		db.execSQL("insert into [city_info] values(150, '南阳','河南', 0, 70, 'N');");
		db.execSQL("insert into [city_info] values(151, '焦作','河南', 0, 160, 'J');");
		db.execSQL("insert into [city_info] values(152, '平顶山','河南', 0, 40, 'P');");
		db.execSQL("insert into [city_info] values(153, '周口','河南', 0, 160, 'Z');");
		db.execSQL("insert into [city_info] values(154, '商丘','河南', 0, 190, 'S');");
		db.execSQL("insert into [city_info] values(155, '信阳','河南', 0, 160, 'X');");
		db.execSQL("insert into [city_info] values(156, '三门峡','河南', 0, 230, 'S');");
		db.execSQL("insert into [city_info] values(157, '漯河','河南', 0, 200, 'L');");
		db.execSQL("insert into [city_info] values(158, '驻马店','河南', 0, 180, 'Z');");
		db.execSQL("insert into [city_info] values(159, '鹤壁','河南', 0, 300, 'H');");
		db.execSQL("insert into [city_info] values(160, '济源','河南', 0, 210, 'J');");

		db.execSQL("insert into [city_info] values(161, '武汉','湖北', 150, 20, 'W');");
		db.execSQL("insert into [city_info] values(162, '宜昌','湖北', 0, 30, 'Y');");
		db.execSQL("insert into [city_info] values(163, '荆州','湖北', 0, 90, 'J');");
		db.execSQL("insert into [city_info] values(164, '黄冈','湖北', 0, 120, 'H');");
		db.execSQL("insert into [city_info] values(165, '十堰','湖北', 0, 110, 'S');");
		db.execSQL("insert into [city_info] values(166, '黄石','湖北', 0, 130, 'H');");
		db.execSQL("insert into [city_info] values(167, '襄阳','湖北', 0, 110, 'X');");
		db.execSQL("insert into [city_info] values(168, '荆门','湖北', 0, 150, 'J');");
		db.execSQL("insert into [city_info] values(169, '咸宁','湖北', 0, 150, 'X');");
		db.execSQL("insert into [city_info] values(170, '潜江','湖北', 0, 80, 'Q');");
		db.execSQL("insert into [city_info] values(171, '随州','湖北', 0, 220, 'S');");
		db.execSQL("insert into [city_info] values(172, '孝感','湖北', 0, 180, 'X');");
		db.execSQL("insert into [city_info] values(173, '恩施州','湖北', 0, 20, 'E');");
		db.execSQL("insert into [city_info] values(174, '鄂州','湖北', 0, 30, 'E');");
		db.execSQL("insert into [city_info] values(175, '天门','湖北', 0, 160, 'T');");
		db.execSQL("insert into [city_info] values(176, '仙桃','湖北', 0, 220, 'X');");
		db.execSQL("insert into [city_info] values(177, '神农架林区','湖北', 0, 300, 'S');");

		db.execSQL("insert into [city_info] values(178, '长沙','湖南', 140, 30, 'C');");
		db.execSQL("insert into [city_info] values(179, '湘西','湖南', 0, 90, 'X');");
		db.execSQL("insert into [city_info] values(180, '张家界','湖南', 0, 110, 'Z');");
		db.execSQL("insert into [city_info] values(181, '衡阳','湖南', 0, 150, 'H');");
		db.execSQL("insert into [city_info] values(182, '株洲','湖南', 0, 120, 'Z');");
		db.execSQL("insert into [city_info] values(183, '湘潭','湖南', 0, 120, 'X');");
		db.execSQL("insert into [city_info] values(184, '邵阳','湖南', 0, 130, 'S');");
		db.execSQL("insert into [city_info] values(185, '岳阳','湖南', 0, 80, 'Y');");
		db.execSQL("insert into [city_info] values(186, '常德','湖南', 0, 90, 'C');");
		db.execSQL("insert into [city_info] values(187, '益阳','湖南', 0, 160, 'Y');");
		db.execSQL("insert into [city_info] values(188, '怀化','湖南', 0, 230, 'H');");
		db.execSQL("insert into [city_info] values(189, '郴州','湖南', 0, 140, 'C');");
		db.execSQL("insert into [city_info] values(190, '娄底','湖南', 0, 230, 'L');");
		db.execSQL("insert into [city_info] values(191, '永州','湖南', 0, 230, 'Y');");

		db.execSQL("insert into [city_info] values(192, '南昌','江西', 0, 30, 'N');");
		db.execSQL("insert into [city_info] values(193, '赣州','江西', 0, 40, 'G');");
		db.execSQL("insert into [city_info] values(194, '九江','江西', 0, 60, 'J');");
		db.execSQL("insert into [city_info] values(195, '上饶','江西', 0, 100, 'S');");
		db.execSQL("insert into [city_info] values(196, '景德镇','江西', 0, 100, 'J');");
		db.execSQL("insert into [city_info] values(197, '吉安','江西', 0, 170, 'J');");
		db.execSQL("insert into [city_info] values(198, '新余','江西', 0, 130, 'X');");
		db.execSQL("insert into [city_info] values(199, '宜春','江西', 0, 180, 'Y');");
		db.execSQL("insert into [city_info] values(200, '萍乡','江西', 0, 50, 'P');");
		db.execSQL("insert into [city_info] values(201, '鹰潭','江西', 0, 190, 'Y');");
		db.execSQL("insert into [city_info] values(202, '抚州','江西', 0, 60, 'F');");
       
		db.execSQL("insert into [city_info] values(203, '成都','四川', 90, 10, 'C');");
		db.execSQL("insert into [city_info] values(204, '自贡','四川', 0, 70, 'Z');");
		db.execSQL("insert into [city_info] values(205, '乐山','四川', 0, 50, 'L');");
		db.execSQL("insert into [city_info] values(206, '绵阳','四川', 0, 20, 'M');");
		db.execSQL("insert into [city_info] values(207, '南充','四川', 0, 90, 'N');");
		db.execSQL("insert into [city_info] values(208, '阿坝','四川', 0, 50, 'A');");
		db.execSQL("insert into [city_info] values(209, '宜宾','四川', 0, 120, 'Y');");
		db.execSQL("insert into [city_info] values(210, '德阳','四川', 0, 100, 'D');");
		db.execSQL("insert into [city_info] values(211, '雅安','四川', 0, 150, 'Y');");
		db.execSQL("insert into [city_info] values(212, '凉山','四川', 0, 150, 'L');");
		db.execSQL("insert into [city_info] values(213, '遂宁','四川', 0, 210, 'S');");
		db.execSQL("insert into [city_info] values(214, '内江','四川', 0, 100, 'N');");
		db.execSQL("insert into [city_info] values(215, '泸州','四川', 0, 170, 'L');");
		db.execSQL("insert into [city_info] values(216, '达州','四川', 0, 110, 'D');");
		db.execSQL("insert into [city_info] values(217, '甘孜州','四川', 0, 60, 'G');");
		db.execSQL("insert into [city_info] values(218, '广元','四川', 0, 70, 'G');");
		db.execSQL("insert into [city_info] values(219, '广安','四川', 0, 80, 'G');");
		db.execSQL("insert into [city_info] values(220, '眉山','四川', 0, 60, 'M');");
		db.execSQL("insert into [city_info] values(221, '攀枝花','四川', 0, 60, 'P');");
		db.execSQL("insert into [city_info] values(222, '资阳','四川', 0, 200, 'Z');");
		db.execSQL("insert into [city_info] values(223, '巴中','四川', 0, 160, 'B');");

		db.execSQL("insert into [city_info] values(224, '昆明','云南', 0, 10, 'K');");
		db.execSQL("insert into [city_info] values(225, '丽江','云南', 0, 20, 'L');");
		db.execSQL("insert into [city_info] values(226, '大理州','云南', 0, 70, 'D');");
		db.execSQL("insert into [city_info] values(227, '迪庆','云南', 0, 90, 'D');");
		db.execSQL("insert into [city_info] values(228, '西双版纳','云南', 0, 170, 'X');");
		db.execSQL("insert into [city_info] values(229, '玉溪','云南', 0, 170, 'Y');");
		db.execSQL("insert into [city_info] values(230, '保山','云南', 0, 120, 'B');");
		db.execSQL("insert into [city_info] values(231, '曲靖','云南', 0, 100, 'Q');");
		db.execSQL("insert into [city_info] values(232, '德宏','云南', 0, 130, 'D');");
		db.execSQL("insert into [city_info] values(233, '红河','云南', 0, 290, 'H');");
		db.execSQL("insert into [city_info] values(234, '楚雄州','云南', 0, 180, 'C');");
		db.execSQL("insert into [city_info] values(235, '普洱','云南', 0, 80, 'P');");
		db.execSQL("insert into [city_info] values(236, '怒江','云南', 0, 110, 'N');");
		db.execSQL("insert into [city_info] values(237, '昭通','云南', 0, 210, 'Z');");
		db.execSQL("insert into [city_info] values(238, '文山州','云南', 0, 130, 'W');");
		db.execSQL("insert into [city_info] values(239, '临沧','云南', 0, 270, 'L');");

		db.execSQL("insert into [city_info] values(240, '贵阳','贵州', 0, 20, 'G');");
		db.execSQL("insert into [city_info] values(241, '遵义','贵州', 0, 150, 'Z');");
		db.execSQL("insert into [city_info] values(242, '黔东南','贵州', 0, 70, 'Q');");
		db.execSQL("insert into [city_info] values(243, '安顺','贵州', 0, 60, 'A');");
		db.execSQL("insert into [city_info] values(244, '六盘水','贵州', 0, 220, 'L');");
		db.execSQL("insert into [city_info] values(245, '铜仁地区','贵州', 0, 150, 'T');");
		db.execSQL("insert into [city_info] values(246, '黔南','贵州', 0, 130, 'Q');");
		db.execSQL("insert into [city_info] values(247, '毕节地区','贵州', 0, 150, 'B');");
		db.execSQL("insert into [city_info] values(248, '黔西南','贵州', 0, 140, 'Q');");

		db.execSQL("insert into [city_info] values(249, '拉萨','西藏', 0, 90, 'L');");
		db.execSQL("insert into [city_info] values(250, '林芝地区','西藏', 0, 180, 'L');");
		db.execSQL("insert into [city_info] values(251, '日喀则地区','西藏', 0, 20, 'R');");
		db.execSQL("insert into [city_info] values(252, '阿里','西藏', 0, 100, 'A');");
		db.execSQL("insert into [city_info] values(253, '山南','西藏', 0, 290, 'S');");
		db.execSQL("insert into [city_info] values(254, '昌都地区','西藏', 0, 190, 'C');");
		db.execSQL("insert into [city_info] values(255, '那曲','西藏', 0, 120, 'N');");

		db.execSQL("insert into [city_info] values(256, '银川','宁夏', 0, 40, 'Y');");
		db.execSQL("insert into [city_info] values(257, '石嘴山','宁夏', 0, 240, 'S');");
		db.execSQL("insert into [city_info] values(258, '中卫','宁夏', 0, 170, 'Z');");
		db.execSQL("insert into [city_info] values(259, '吴忠','宁夏', 0, 110, 'W');");
		db.execSQL("insert into [city_info] values(260, '固原','宁夏', 0, 100, 'G');");

		db.execSQL("insert into [city_info] values(261, '乌鲁木齐','新疆', 0, 30, 'W');");
		db.execSQL("insert into [city_info] values(262, '巴音郭楞','新疆', 0, 90, 'B');");
		db.execSQL("insert into [city_info] values(263, '伊犁','新疆', 0, 140, 'Y');");
		db.execSQL("insert into [city_info] values(264, '石河子','新疆', 0, 200, 'S');");
		db.execSQL("insert into [city_info] values(265, '阿勒泰地区','新疆', 0, 70, 'A');");
		db.execSQL("insert into [city_info] values(266, '吐鲁番地区','新疆', 0, 90, 'T');");
		db.execSQL("insert into [city_info] values(267, '喀什地区','新疆', 0, 30, 'K');");
		db.execSQL("insert into [city_info] values(268, '哈密地区','新疆', 0, 250, 'H');");
		db.execSQL("insert into [city_info] values(269, '克拉玛依','新疆', 0, 40, 'K');");
		db.execSQL("insert into [city_info] values(270, '昌吉州','新疆', 0, 150, 'C');");
		db.execSQL("insert into [city_info] values(271, '塔城地区','新疆', 0, 130, 'T');");
		db.execSQL("insert into [city_info] values(272, '阿克苏地区','新疆', 0, 80, 'A');");
		db.execSQL("insert into [city_info] values(273, '和田地区','新疆', 0, 320, 'H');");
		db.execSQL("insert into [city_info] values(274, '博尔塔拉','新疆', 0, 190, 'B');");
		db.execSQL("insert into [city_info] values(275, '克孜勒苏','新疆', 0, 50, 'K');");
		db.execSQL("insert into [city_info] values(276, '阿拉尔','新疆', 0, 110, 'A');");
		db.execSQL("insert into [city_info] values(277, '北屯','新疆', 0, 200, 'B');");
		db.execSQL("insert into [city_info] values(278, '图木舒克','新疆', 0, 170, 'T');");
		db.execSQL("insert into [city_info] values(279, '五家渠','新疆', 0, 170, 'W');");

		db.execSQL("insert into [city_info] values(280, '西宁','青海', 0, 30, 'X');");
		db.execSQL("insert into [city_info] values(281, '海西','青海', 0, 260, 'H');");
		db.execSQL("insert into [city_info] values(282, '海东','青海', 0, 280, 'H');");
		db.execSQL("insert into [city_info] values(283, '海北','青海', 0, 330, 'H');");
		db.execSQL("insert into [city_info] values(284, '黄南','青海', 0, 340, 'H');");
		db.execSQL("insert into [city_info] values(285, '玉树','青海', 0, 250, 'Y');");
		db.execSQL("insert into [city_info] values(286, '果洛','青海', 0, 110, 'G');");
		db.execSQL("insert into [city_info] values(287, '海南州','青海', 0, 350, 'H');");

		db.execSQL("insert into [city_info] values(288, '西安','陕西', 60, 20, 'X');");
		db.execSQL("insert into [city_info] values(289, '宝鸡','陕西', 0, 30, 'B');");
		db.execSQL("insert into [city_info] values(290, '咸阳','陕西', 0, 80, 'X');");
		db.execSQL("insert into [city_info] values(291, '延安','陕西', 0, 90, 'Y');");
		db.execSQL("insert into [city_info] values(292, '渭南','陕西', 0, 90, 'W');");
		db.execSQL("insert into [city_info] values(293, '榆林','陕西', 0, 110, 'Y');");
		db.execSQL("insert into [city_info] values(294, '汉中','陕西', 0, 200, 'H');");
		db.execSQL("insert into [city_info] values(295, '安康','陕西', 0, 90, 'A');");
		db.execSQL("insert into [city_info] values(296, '铜川','陕西', 0, 140, 'T');");
		db.execSQL("insert into [city_info] values(297, '商洛','陕西', 0, 260, 'S');");

		db.execSQL("insert into [city_info] values(298, '兰州','甘肃', 0, 10, 'L');");
		db.execSQL("insert into [city_info] values(299, '酒泉','甘肃', 0, 180, 'J');");
		db.execSQL("insert into [city_info] values(300, '天水','甘肃', 0, 120, 'T');");
		db.execSQL("insert into [city_info] values(301, '庆阳','甘肃', 0, 110, 'Q');");
		db.execSQL("insert into [city_info] values(302, '张掖','甘肃', 0, 190, 'Z');");
		db.execSQL("insert into [city_info] values(303, '嘉峪关','甘肃', 0, 200, 'J');");
		db.execSQL("insert into [city_info] values(304, '甘南','甘肃', 0, 90, 'G');");
		db.execSQL("insert into [city_info] values(305, '武威','甘肃', 0, 120, 'W');");
		db.execSQL("insert into [city_info] values(306, '平凉','甘肃', 0, 70, 'P');");
		db.execSQL("insert into [city_info] values(307, '陇南','甘肃', 0, 240, 'L');");
		db.execSQL("insert into [city_info] values(308, '白银','甘肃', 0, 180, 'B');");
		db.execSQL("insert into [city_info] values(309, '临夏州','甘肃', 0, 260, 'L');");
		db.execSQL("insert into [city_info] values(310, '金昌','甘肃', 0, 220, 'J');");
		db.execSQL("insert into [city_info] values(311, '定西','甘肃', 0, 140, 'D');");

		db.execSQL("insert into [city_info] values(312, '广州','广东', 30, 10, 'G');");
		db.execSQL("insert into [city_info] values(313, '深圳','广东', 40, 20, 'S');");
		db.execSQL("insert into [city_info] values(314, '珠海','广东', 0, 20, 'Z');");
		db.execSQL("insert into [city_info] values(315, '佛山','广东', 0, 20, 'F');");
		db.execSQL("insert into [city_info] values(316, '东莞','广东', 0, 20, 'D');");
		db.execSQL("insert into [city_info] values(317, '汕头','广东', 0, 70, 'S');");
		db.execSQL("insert into [city_info] values(318, '江门','广东', 0, 40, 'J');");
		db.execSQL("insert into [city_info] values(319, '中山','广东', 0, 30, 'Z');");
		db.execSQL("insert into [city_info] values(320, '茂名','广东', 0, 10, 'M');");
		db.execSQL("insert into [city_info] values(321, '阳江','广东', 0, 50, 'Y');");
		db.execSQL("insert into [city_info] values(322, '肇庆','广东', 0, 60, 'Z');");
		db.execSQL("insert into [city_info] values(323, '惠州','广东', 0, 90, 'H');");
		db.execSQL("insert into [city_info] values(324, '湛江','广东', 0, 90, 'Z');");
		db.execSQL("insert into [city_info] values(325, '韶关','广东', 0, 90, 'S');");
		db.execSQL("insert into [city_info] values(326, '清远','广东', 0, 40, 'Q');");
		db.execSQL("insert into [city_info] values(327, '梅州','广东', 0, 30, 'M');");
		db.execSQL("insert into [city_info] values(328, '河源','广东', 0, 160, 'H');");
		db.execSQL("insert into [city_info] values(329, '揭阳','广东', 0, 110, 'J');");
		db.execSQL("insert into [city_info] values(330, '潮州','广东', 0, 100, 'C');");
		db.execSQL("insert into [city_info] values(331, '汕尾','广东', 0, 180, 'S');");
		db.execSQL("insert into [city_info] values(332, '云浮','广东', 0, 130, 'Y');");

		db.execSQL("insert into [city_info] values(333, '南宁','广西', 0, 40, 'N');");
		db.execSQL("insert into [city_info] values(334, '桂林','广西', 0, 30, 'G');");
		db.execSQL("insert into [city_info] values(335, '柳州','广西', 0, 70, 'L');");
		db.execSQL("insert into [city_info] values(336, '梧州','广西', 0, 80, 'W');");
		db.execSQL("insert into [city_info] values(337, '北海','广西', 0, 60, 'B');");
		db.execSQL("insert into [city_info] values(338, '贺州','广西', 0, 180, 'H');");
		db.execSQL("insert into [city_info] values(339, '贵港','广西', 0, 50, 'G');");
		db.execSQL("insert into [city_info] values(340, '钦州','广西', 0, 90, 'Q');");
		db.execSQL("insert into [city_info] values(341, '玉林','广西', 0, 200, 'Y');");
		db.execSQL("insert into [city_info] values(342, '百色','广西', 0, 130, 'B');");
		db.execSQL("insert into [city_info] values(343, '河池','广西', 0, 270, 'H');");
		db.execSQL("insert into [city_info] values(344, '防城港','广西', 0, 70, 'F');");
		db.execSQL("insert into [city_info] values(345, '崇左','广西', 0, 170, 'C');");
		db.execSQL("insert into [city_info] values(346, '来宾','广西', 0, 250, 'L');");
        
		db.execSQL("insert into [city_info] values(347, '三亚','海南', 120, 50, 'S');");
		db.execSQL("insert into [city_info] values(348, '海口','海南', 130, 40, 'H');");
		db.execSQL("insert into [city_info] values(349, '儋州','海南', 0, 150, 'D');");
		db.execSQL("insert into [city_info] values(350, '白沙','海南', 0, 210, 'B');");
		db.execSQL("insert into [city_info] values(351, '保亭','海南', 0, 220, 'B');");
		db.execSQL("insert into [city_info] values(352, '昌江','海南', 0, 200, 'C');");
		db.execSQL("insert into [city_info] values(353, '澄迈县','海南', 0, 210, 'C');");
		db.execSQL("insert into [city_info] values(354, '定安县','海南', 0, 160, 'D');");
		db.execSQL("insert into [city_info] values(355, '东方','海南', 0, 170, 'D');");
		db.execSQL("insert into [city_info] values(356, '乐东','海南', 0, 290, 'L');");
		db.execSQL("insert into [city_info] values(357, '临高县','海南', 0, 300, 'L');");
		db.execSQL("insert into [city_info] values(358, '陵水','海南', 0, 310, 'L');");
		db.execSQL("insert into [city_info] values(359, '琼海','海南', 0, 150, 'Q');");
		db.execSQL("insert into [city_info] values(360, '琼中','海南', 0, 160, 'Q');");
		db.execSQL("insert into [city_info] values(361, '屯昌县','海南', 0, 180, 'T');");
		db.execSQL("insert into [city_info] values(362, '万宁','海南', 0, 150, 'W');");
		db.execSQL("insert into [city_info] values(363, '文昌','海南', 0, 160, 'W');");
		db.execSQL("insert into [city_info] values(364, '五指山','海南', 0, 180, 'W');");
		db.execSQL("insert into [city_info] values(365, '三沙','海南', 0, 310, 'S');");
		
		// The last city row has sort_no 0, below every other seeded value, so an ascending sort on
		// sort_no puts it ahead of all other seeded cities. Its is_hot is also 0.
		db.execSQL("insert into [city_info] values(366, '台湾','台湾', 0, 0, 'T');");
		// Like the bank call, passes a fixed number to SyncVersions once every city_info row is
		// in, and runs on each onCreate.
		SyncVersions.setCityInfoVersion(1378275324);
		
		// Read by position against bankclient_info: _id 1, bank_id 1, title, promt_title,
		// key_title, then phone_number as bare digits, operating 0, an empty sms_content,
		// need_edit 0, balance_flag 1, sort_no 1. In the seed, rows with operating 0 have an empty
		// sms_content. balance_flag is 1 on this bank's first row and on some later rows, and 0
		// elsewhere.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (1, 1, '客服热线', '拨打400-669-5588', '拨打', '4006695588', 0, '', 0, 1, 1);");
		// Here phone_number combines the number with commas and menu keys, while promt_title
		// spells the same path out in words. The commas, star and hash signs are plain text in a
		// VARCHAR column, and nothing in this class interprets them. key_title differs from the
		// previous row, so it is chosen per row, not per bank.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (2, 1, '人工服务', '拨打4006695588->按2->按2->人工服务', '一键拨打', '4006695588,,,,2,,,2', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (3, 1, '紧急挂失', '拨打4006695588->按*->按1->语音挂失', '一键拨打', '4006695588,,,,*,,,1', 0, '', 0, 0, 3);");
		// A send row: operating 1, phone_number holds the number the message goes to, and
		// sms_content holds the message template. sort_no 9 on this fourth row of bank 1 shows
		// that sort_no, not _id, sets the order within a bank.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (4, 1, '首次开通短信银行', '编辑“CXYE#卡号”发送到95588', '手动发送', '95588', 1, 'CXYE#卡号', 0, 0, 9);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (5, 1, '查询账单', '发送CXZD#卡号#密码器动态密码或短信密码到95588', '手动发送', '95588', 1, 'CXZD#卡号#密码器动态密码或短信密码', 0, 1, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (6, 1, '查询额度', '发送CXED#卡号#密码器动态密码或短信密码到95588', '手动发送', '95588', 1, 'CXED#卡号#密码器动态密码或短信密码', 0, 0, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (7, 1, '查询积分', '发送CXJF#卡号#密码器动态密码或短信密码到95588', '手动发送', '95588', 1, 'CXJF#卡号#密码器动态密码或短信密码', 0, 0, 8);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (8, 1, '定制电子账单（email）', '发送DZZD#卡号#email地址#密码器动态密码或短信密码到95588', '手动发送', '95588', 1, 'DZZD#卡号#email地址#密码器动态密码或短信密码', 0, 0, 10);");
		
		// _id keeps counting across banks while bank_id switches to 4, so a bank's rows need not
		// be contiguous in _id; bank 1 rows reappear at _id 186 and 187. Anything that lists one
		// bank's actions has to filter on bank_id, not on an _id range.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (9, 4, '客服热线', '拨打400-669-5599', '拨打', '4006695599', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (10, 4, '人工服务', '拨打4006695599->按1->按0->按#->人工服务', '一键拨打', '4006695599,,,1,,0,,#', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (11, 4, '紧急挂失', '拨打4006695599->按1->按2->挂失', '一键拨打', '4006695599,,,1,,2', 0, '', 0, 0, 3);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (12, 2, '客服热线', '拨打400-669-5566', '拨打', '4006695566', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (13, 2, '人工服务', '拨打4006695566->按1->按0->按0->身份证号->人工服务', '手动拨打', '4006695566,,,,,1,,,1,,,0,,,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (14, 2, '紧急挂失/人工', '拨打4006695566->按1->按0->按2->挂失', '一键拨打', '4006695566,,,,,1,,,1,,,0,,,2', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (15, 2, '综合积分查询', '发送17#+卡号后四位到95566', '手动发送', '95566', 1, '17#卡号后四位', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (16, 2, '查询余额', '发送1#+卡号后四位到95566', '手动发送', '95566', 1, '1#卡号后四位', 0, 1, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (17, 2, '电子账单开通', '发送11#+卡号后四位到95566', '手动发送', '95566', 1, '11#卡号后四位', 0, 0, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (18, 2, '电子邮箱变更', '发送12#+卡号后四位+#+邮箱地址到95566', '手动发送', '95566', 1, '12#卡号后四位#邮箱地址', 0, 0, 7);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (19, 3, '客服热线', '拨打400-820-0588', '拨打', '4008200588', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (20, 3, '人工服务', '拨打4008200588->按1->按#->按#->按0->按#->人工服务', '一键拨打', '4008200588,,,1,,#,,#,,0,,#', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (21, 3, '紧急挂失/人工', '拨打4008200588->按1->按1#->按1->挂失', '一键拨打', '4008200588,,,1,,1#,,1', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (22, 3, '账单查询', '发送CCZD#卡号后四位#到95533', '手动发送', '95533', 1, 'CCZD#卡号后四位#', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (23, 3, '额度查询', '发送CCED#卡号后四位#到95533', '手动发送', '95533', 1, 'CCED#卡号末四位#', 0, 0, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (24, 3, '积分查询', '发送CCJF#卡号后四位#到95533', '手动发送', '95533', 1, 'CCJF#卡号后四位#', 0, 0, 7);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (25, 6, '客服热线', '拨打400-8009-888', '拨打', '4008009888', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (26, 6, '人工服务', '拨打4008009888->按1->按#->按0->按1#->按5->人工服务', '一键拨打', '4008009888,,,,1,,#,,0,,1#,,5', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (27, 6, '紧急挂失/人工', '拨打4008009888->按1->按#->按1->挂失', '一键拨打', '4008009888,,,,1,,#,,1', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (28, 6, '账单查询', '发送CC账单#+卡号末4位到95559', '手动发送', '95559', 1, 'CC账单#卡号末4位', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (29, 6, '额度查询', '发送CC额度#+卡号末4位到95559', '手动发送', '95559', 1, 'CC额度#卡号末4位', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (30, 6, '积分查询', '发送CC积分#+卡号末4位到95559', '手动发送', '95559', 1, 'CC积分#卡号末4位', 0, 0, 6);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (31, 53, '客服热线', '拨打400-889-5580', '拨打', '4008895580', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (32, 53, '人工服务', '拨打4008895580->按0->按0->按0#->人工服务', '一键拨打', '4008895580,,,,,0,,0,,0#', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (33, 53, '紧急挂失/人工', '拨打4008895580->按4->按2->按0#->挂失', '一键拨打', '4008895580,,,,,4,,2,,0#', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (34, 53, '余额查询', '手机银行注册客户发送YECX#+卡号后四位到95580，', '手动发送', '95580', 1, 'YECX#卡号后四位', 0, 1, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (35, 53, '可用额度查询', '手机银行注册客户发送EDCX#+卡号后四位到95580', '手动发送', '95580', 1, 'EDCX#卡号后四位', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (36, 53, '积分查询', '手机银行注册客户发送JFCX#+卡号后四位到95580', '手动发送', '95580', 1, 'JFCX#卡号后四位', 0, 0, 6);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (37, 5, '客服热线', '拨打4008205555', '拨打', '4008205555', 0, '', 0, 1, 1);");
		// A dial row whose phone_number holds only the bare number, with the menu steps left in
		// promt_title. Compare the rows whose phone_number carries the steps after commas.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (38, 5, '人工服务', '拨打4008205555->身份证号和查询密码->按9->人工服务', '手动拨打', '4008205555', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (39, 5, '紧急挂失/人工', '拨打4008205555->按2#->挂失', '一键拨打', '4008205555,,,2#', 0, '', 0, 0, 3);");
		// Rows 40 to 45 come in pairs that share sms_content but differ in phone_number. Their
		// sort_no values interleave the pairs: 40 has 6, 41 has 7, 42 has 4, 43 has 5, 44 has 8,
		// 45 has 9, so an ascending sort on sort_no gives _id 42, 43, 40, 41, 44, 45.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (40, 5, '当前账单查询(移动)', '移动用户发送#ZD到1065795555', '一键发送', '1065795555', 1, '#ZD', 0, 1, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (41, 5, '当前账单查询(联通电信)', '联通、电信用户发送#ZD到95555', '一键发送', '95555', 1, '#ZD', 0, 1, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (42, 5, '额度查询(移动)', '移动用户发送#ED到1065795555', '一键发送', '1065795555', 1, '#ED', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (43, 5, '额度查询(联通电信)', '联通、电信用户发送#ED到95555', '一键发送', '95555', 1, '#ED', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (44, 5, '当前积分查询(移动)', '移动用户发送#JF到1065795555', '一键发送', '1065795555', 1, '#JF', 0, 0, 8);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (45, 5, '当前积分查询(联通电信)', '联通、电信用户发送#JF到95555', '一键发送', '95555', 1, '#JF', 0, 0, 9);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (46, 10, '客服热线', '拨打400-889-5558', '拨打', '4008895558', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (47, 10, '人工服务', '拨打4008895558->按1->按0->按7->按#->人工服务', '一键拨打', '4008895558,,1,0,7,#', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (48, 10, '紧急挂失/人工', '拨打4008895558->按1->按1->挂失', '一键拨打', '4008895558,,1,1', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (49, 10, '查询本期账单', '发送ZD+卡号末四位到106980095558', '手动发送', '106980095558', 1, 'ZD卡号末四位', 0, 1, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (50, 10, '查询卡片可用额度', '发送YE+卡号末四位到106980095558', '手动发送', '106980095558', 1, 'YE卡号末四位', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (51, 10, '查询可用积分', '发送JF+卡号末四位到106980095558', '手动发送', '106980095558', 1, 'JF卡号末四位', 0, 0, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (52, 10, '查询已入账欠款', '发送QKCX+卡号末四位到106980095558', '手动发送', '106980095558', 1, 'QKCX卡号末四位', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (53, 10, '登记或修改电邮地址', '发送DY+更改后的电邮地址到106980095558', '手动发送', '106980095558', 1, 'DY电邮地址', 0, 0, 8);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (54, 12, '客服热线', '拨打4001-000-000（或4007-888-8888）', '拨打', '4001000000', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (55, 12, '人工服务', '拨打4001-000-000->按0->按1->身份证号和卡号后四位->人工服务', '手动拨打', '4001000000,,,0,1', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (56, 12, '查询本期账单', '发送“账单#卡号后四位”到95595', '手动发送', '95595', 1, '账单#卡号后四位', 0, 1, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (57, 12, '查询额度', '发送“额度#卡号后四位”到95595', '手动发送', '95595', 1, '额度#卡号后四位', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (58, 12, '查询积分', '发送“积分”到95595', '一键发送', '95595', 1, '积分', 0, 0, 8);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (59, 7, '客服热线', '拨打400-669-5568', '拨打', '4006695568', 0, '', 0, 1, 1);");
		// sort_no is NULL here. SQLite treats NULL as smaller than any number when sorting, so an
		// ascending sort on sort_no puts this row ahead of the bank's rows numbered 1 upward. A
		// comparison such as sort_no = 2 is never true for it.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (60, 7, '人工服务', '拨打4006695568->按2->查询密码->按9->人工服务', '手动拨打', '4006695568,,,,,,2', 0, '', 0, 0, null);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (61, 7, '紧急挂失/人工', '拨打4006695568->身份证号->按7->按1->挂失', '手动拨打', '4006695568', 0, '', 0, 0, null);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (62, 7, '账单查询', '发送ZD+卡号后四位到106902895568', '手动发送', '106902895568', 1, 'ZD卡号后四位', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (63, 7, '额度查询', '发送ED+卡号后四位到106902895568', '手动发送', '106902895568', 1, 'ED卡号后四位', 0, 0, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (64, 7, '积分查询', '发送JF+卡号后四位到106902895568', '手动发送', '106902895568', 1, 'JF卡号后四位', 0, 0, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (65, 7, '余额查询', '发送YE+卡号后四位到106902895568', '手动发送', '106902895568', 1, 'YE卡号后四位', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (66, 7, '电子邮件地址登记/变更', '发送YJ+卡号后四位+Email地址到106902895568', '手动发送', '106902895568', 1, 'YJ卡号后四位Email地址', 0, 0, 8);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (67, 14, '客服热线', '拨打400-669-5577', '拨打', '4006695577', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (68, 14, '人工服务', '拨打4006695577->按1->按0->按0#->人工服务', '一键拨打', '4006695577,,1,0,0#', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (69, 14, '紧急挂失/人工', '拨打4006695577->按1->按3->挂失', '一键拨打', '4006695577,,1,3', 0, '', 0, 0, 3);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (70, 9, '客服热线', '拨打400-820-8788', '拨打', '4008208788', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (71, 9, '人工服务', '拨打4008208788->按1->按0->身份证号->查询密码', '手动拨打', '4008208788,,,,1,,0', 0, '', 0, 0, null);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (72, 9, '紧急挂失/人工', '拨打4008208788->按1->按1#->挂失', '一键拨打', '4008208788,1,,1,,1#', 0, '', 0, 0, 3);");
		// sms_content can contain a space; it is stored as part of the VARCHAR exactly as written.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (73, 9, '当前账单查询', '发送ZDCX+空格+卡号末4位到95528', '手动发送', '95528', 1, 'ZDCX 卡号末4位卡', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (74, 9, '当前欠款查询', '发送DQQK+空格+卡号末4位到95528', '手动发送', '95528', 1, 'DQQK 卡号末4位卡', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (75, 9, '当前积分查询', '发送JFCX+空格+卡号末4位到95528', '手动发送', '95528', 1, 'JFCX 卡号末4位卡', 0, 0, 6);");
		
		db.execSQL("INSERT INTO [bankclient_info] VALUES (76, 8, '客服热线', '拨打95508', '拨打', '95508', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (77, 8, '人工服务', '拨打95508->身份证号和查询密码->选择卡片->按4->按0->人工服务', '手动拨打', '95508', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (78, 8, '紧急挂失/人工', '拨打95508->按1#->按0->挂失', '一键拨打', '95508,,,,1#,,0', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (79, 8, '查询账单', '发送XZD+卡号末四位+查询年月(YYYYMM)到95508', '手动发送', '95508', 1, 'XZD卡号末四位YYYYMM', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (80, 8, '查询可用额度', '发送XED+卡号末四位到95508', '手动发送', '95508', 1, 'XED卡号末四位', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (81, 8, '查询积分', '发送XJF+卡号末四位到95508', '手动发送', '95508', 1, 'XJF卡号末四位', 0, 0, 6);");

        // bank 41 starts at _id 82, and _id 90 to 92 are never used. As with the other tables, _id
        // only has to be unique, not contiguous.
        db.execSQL("INSERT INTO [bankclient_info] VALUES (82, 41, '客服热线', '拨打95511->按2', '一键拨打', '95511,,,2', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (83, 41, '人工服务', '拨打95511->按2->按9->身份证和查询密码->人工服务', '手动拨打', '95511,,,2,9', 0, '', 0, 0, null);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (84, 41, '紧急挂失/人工', '拨打95511->按2->按1#', '一键拨打', '95511,,,2,1,,,1#', 0, '', 0, 0, 3);");

        db.execSQL("INSERT INTO [bankclient_info] VALUES (85, 13, '客服热线', '拨打95561->按1', '一键拨打', '95561,,,1', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (86, 13, '人工服务', '拨打95561->按1->按8->人工服务', '一键拨打', '95561,,,1,8', 0, '', 0, 0, 2);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (87, 13, '紧急挂失/人工', '拨打95561->按1->按777->紧急挂失', '一键拨打', '95561,,,1,777', 0, '', 0, 0, 3);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (88, 13, '首次开通短信银行', '发送32+卡号后四位到95561', '手动发送', '95561', 1, '32卡号后四位', 0, 0, 4);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (89, 13, '查询账户信息', '发送30+卡号后四位到95561', '手动发送', '95561', 1, '30卡号后四位', 0, 0, 5);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (93, 17, '客服热线', '拨打4006-601169', '拨打', '4006601169', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (94, 17, '人工服务', '拨打4006601169->按0->人工服务', '一键拨打', '4006601169,,,,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (95, 17, '紧急挂失/人工', '拨打4006601169->按2->挂失', '一键拨打', '4006601169,,,,2', 0, '', 0, 0, 3);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (103, 56, '客服热线', '拨打400-709-6899（重庆地区直拨96899）', '拨打', '4007096899', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (104, 56, '人工服务', '拨打4007096899->按2->按0->人工服务', '一键拨打', '4007096899,,,2,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (105, 56, '紧急挂失/人工', '拨打4007096899->按2->按4->按0->挂失', '一键拨打', '4007096899,,,2,4,0', 0, '', 0, 0, 3);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (109, 20, '客服热线', '拨打400-664-0099', '拨打', '4006640099', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (110, 20, '人工服务', '拨打4006640099->按1->按0->人工服务', '一键拨打', '4006640099,,,,1,,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (111, 20, '紧急挂失/人工', '拨打4006640099->按1->按0->挂失', '一键拨打', '4006640099,,,,1,,0', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (112, 20, '账单查询', '发送ZD+卡号末4位到1069028999999', '手动发送', '1069028999999', 1, 'ZD卡号末4位', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (113, 20, '额度查询', '发送ED+卡号末4位到1069028999999', '手动发送', '1069028999999', 1, 'ED卡号末4位', 0, 0, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (114, 20, '积分查询', '发送JF+卡号末4位到1069028999999', '手动发送', '1069028999999', 1, 'JF卡号末4位', 0, 0, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (115, 20, '余额查询', '发送YE+卡号末4位到1069028999999', '手动发送', '1069028999999', 1, 'YE卡号末4位', 0, 0, 4);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (120, 21, '客服热线', '境内用户拨打400-888-8338', '拨打', '4008888338', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (121, 21, '人工服务', '拨打4008888338->按1->按0->按2->人工服务', '一键拨打', '4008888338,1,0,2', 0, '', 0, 0, 2);");
		db.execSQL("insert into [bankclient_info] values(122, 21, '紧急挂失/人工', '拨打4008888338->按1->按4->按2->挂失', '一键拨打', '4008888338,1,4,2',0, '', 0, 0, 3);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (132, 23, '客服热线', '拨打400-83-96699', '拨打', '4008396699', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (133, 23, '人工服务', '拨打400-83-96699->按1->按0->人工服务', '一键拨打', '4008396699,,1,,,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (134, 23, '紧急挂失/人工', '拨打400-83-96699->按1->按1->挂失', '一键拨打', '4008396699,,1,,,1', 0, '', 0, 0, 3);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (142, 28, '客服热线', '拨打400-6129-999', '拨打', '4006129999', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (143, 28, '人工服务', '拨打4006129999->按0->人工服务', '一键拨打', '4006129999,,,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (144, 28, '紧急挂失/人工', '拨打4006129999->按1->按1->身份证号->挂失', '手动拨打', '4006129999,1,1', 0, '', 0, 0, 3);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (149, 48, '客服热线', '拨打400-8896-588', '拨打', '4008896588', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (150, 48, '人工服务', '拨打4008896588->按3->人工服务', '一键拨打', '4008896588,,,,,3', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (151, 48, '紧急挂失/人工', '拨打4008896588->按6->挂失', '一键拨打', '4008896588,,,,,6', 0, '', 0, 0, 3);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (155, 35, '客服热线', '拨打400-88-96799', '拨打', '4008896799', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (156, 35, '人工服务', '拨打400-88-96799->按3->按0->人工服务', '一键拨打', '4008896799,,3,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (157, 35, '紧急挂失/人工', '拨打400-88-96799->按3->按3->卡号->挂失', '手动拨打', '4008896799,,3,3', 0, '', 0, 0, 3);");

        // This bank's first row has sort_no 2, and _id 204, inserted later for the same bank, has
        // sort_no 1, so within bank 39 the later-inserted row sorts first.
        db.execSQL("INSERT INTO [bankclient_info] VALUES (161, 39, '客服热线', '拨打962528(上海,北京)', '拨打', '962528', 0, '', 0, 1, 2);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (162, 39, '人工服务', '拨打96528->按2->按0->身份证号码->人工服务', '手动拨打', '96528,,,,,2,0', 0, '', 0, 0, null);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (163, 39, '紧急挂失/人工', '拨打96528->按4->按1->挂失(宁波,杭州,南京,深圳,苏州,温州,无锡)', '一键拨打', '96528,,,,,4,1', 0, '', 0, 0, null);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (164, 40, '客服热线', '拨打400-809-6558', '拨打', '4008096558', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (165, 40, '人工服务', '拨打400-809-6558->按0->人工服务', '一键拨打', '4008096558,0,,,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (166, 40, '紧急挂失/人工', '拨打400-809-6558->按1->按4->挂失', '一键拨打', '4008096558,,1,,4', 0, '', 0, 0, null);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (170, 45, '客服热线', '拨打95594->按1->按3', '一键拨打', '95594,,1,3', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (171, 45, '人工服务', '拨打95594->按1->按3->按0', '一键拨打', '95594,,1,3,0', 0, '', 0, 0, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (172, 45, '紧急挂失/人工', '拨打95594->按1->按4', '一键拨打', '95594,,1,4', 0, '', 0, 0, 3);");

		// phone_number can start with a 0 prefix. VARCHAR gives the column text affinity, so the
		// leading zero is kept as written instead of being lost to a numeric conversion.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (175, 49, '客服热线', '拨打96699（浙江地区）', '拨打', '057796699', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (176, 49, '人工服务', '拨打0577-96699->按2->按0->按1->人工服务', '一键拨打', '057796699,,,,2,,,0,,1', 0, '', 0, 0, null);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (177, 49, '紧急挂失/人工', '拨打0577-96699->按1->卡号#->按1->紧急挂失', '手动拨打', '057796699,,1', 0, '', 0, 0, null);");

		// From here several banks get a single row, a hotline with balance_flag 1 and sort_no 1.
		// Many bank_info ids have no bankclient_info row at all, so a query for one bank's actions
		// can return zero rows.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (178, 24, '客服热线', '拨打4006095537', '拨打', '4006095537', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (179, 27, '客服热线', '拨打96523(浙江银行省内)', '拨打', '96523', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (180, 30, '客服热线', '拨打4008211880', '拨打', '4008211880', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (181, 37, '客服热线', '拨打96400', '拨打', '96400', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (182, 44, '客服热线', '拨打962999', '拨打', '962999', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (183, 47, '客服热线', '拨打4006960296', '拨打', '4006960296', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (184, 107, '客服热线', '拨打96588', '拨打', '96588', 0, '', 0, 1, 1);");

		db.execSQL("INSERT INTO [bankclient_info] VALUES (185, 125, '客服热线', '拨打96518', '拨打', '96518', 0, '', 0, 1, 1);");

		// Rows from here add to banks seeded earlier. _id 186 and 187 belong to bank 1 with
		// sort_no 5 and 7, filling the gaps left by _id 1 to 8, which use 1, 2, 3, 9, 4, 6, 8 and
		// 10. Bank 1 then ends with sort_no 1 to 10, each used once.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (186, 1, '查询还款金额', '发送HKJE#卡号#密码器动态密码或短信密码到95588', '手动发送', '95588', 1, 'HKJE#卡号#密码器动态密码或短信密码', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (187, 1, '查询还款日', '发送HKR#卡号到95588', '手动发送', '95588', 1, 'HKR#卡号', 0, 0, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (188, 4, '短信银行帮助（移动）', '发送“#”至10657100395599', '一键发送', '10657100395599', 1, '#', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (189, 4, '短信银行帮助（联通、电信）', '发送“#”至1069095599', '一键发送', '1069095599', 1, '#', 0, 0, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (190, 4, '查询账户余额（移动）', '发送“YE#账户序号”至10657100395599', '手动发送', '10657100395599', 1, 'YE#账户序号', 0, 1, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (191, 4, '查询账户余额（联通、电信）', '发送“YE#账户序号”至1069095599', '手动发送', '1069095599', 1, 'YE#账户序号', 0, 1, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (192, 2, '短信功能查询', '发送“C#账户序号”到95566', '一键发送', '95566', 1, 'C#', 0, 0, 8);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (193, 3, '余额查询', '发送CCYE#卡号后四位#到95533', '手动发送', '95533', 1, 'CCYE#卡号后四位#', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (194, 10, '短信操作指引', '发送?到106980095558', '一键发送', '106980095558', 1, '?', 0, 0, 9);");
		// The same gap-filling happens for bank 12: _id 54 to 58 use sort_no 1, 2, 6, 5 and 8, and
		// _id 195, 196 and 197 add 3, 4 and 7, so bank 12 ends with 1 to 8.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (195, 12, '紧急挂失/人工', '拨打4001-000-000->按3->按2->按1->挂失', '一键拨打', '4001000000,,,3,2,1', 0, '', 0, 0, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (196, 12, '查询余额', '发送“应还#卡号后四位”到95595', '手动发送', '95595', 1, '应还#卡号后四位', 0, 1, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (197, 12, '查询明细', '发送“明细#卡号后四位”到95595', '手动发送', '95595', 1, '明细#卡号后四位', 0, 0, 7);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (198, 7, '短信帮助', '发送“HELP”到106902895568', '一键发送', '106902895568', 1, 'HELP', 0, 0, 9);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (199, 14, '余额查询', '发送YE+卡号后四位到106902895577', '手动发送', '106902895577', 1, 'YE卡号后四位', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (200, 14, '账单查询', '发送ZD+卡号后四位到106902895577', '手动发送', '106902895577', 1, 'ZD卡号后四位', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (201, 41, '查询额度', '发送ED到9551186', '一键发送', '9551186', 1, 'ED', 0, 0, 4);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (202, 41, '查询账单', '发送ZD到9551186', '一键发送', '9551186', 1, 'ZD', 0, 1, 5);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (203, 41, '登记或修改电子邮箱地址', '发送DZYX+电子邮箱到9551186', '手动发送', '9551186', 1, 'DZYX电子邮箱', 0, 0, 6);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (204, 39, '客服热线', '拨打96528(宁波,杭州,南京,深圳,苏州,温州,无锡)', '拨打', '96528', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (205, 49, '客服热线', '拨打962699（上海）', '拨打', '962699', 0, '', 0, 1, 2);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (206, 49, '客服热线', '拨打0577-96699（其他地区）', '拨打', '057796699', 0, '', 0, 1, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (207, 18, '客服热线', '拨打400-6796511', '拨打', '4006796511', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (208, 34, '客服热线', '拨打400-88-96533', '拨打', '4008896533', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (209, 27, '客服热线', '拨打400-8888-508(全国)', '拨打', '4008888508', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (210, 33, '客服热线', '拨打40086-96098', '拨打', '4008696098', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (211, 16, '客服热线', '拨打96016(内蒙)', '拨打', '96016', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (212, 16, '客服热线', '拨打967210(宁波、深圳)', '拨打', '967210', 0, '', 0, 1, 2);");
		// phone_number keeps a hyphen in this row, unlike the digit-only values above. The column
		// is VARCHAR, so the text is stored unchanged, and any code that reads the number gets the
		// hyphen with it.
		db.execSQL("INSERT INTO [bankclient_info] VALUES (213, 16, '客服热线', '拨打028-65558555(成都)', '拨打', '028-65558555', 0, '', 0, 1, 3);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (214, 121, '客服热线', '拨打400-66-96528', '拨打', '4006696528', 0, '', 0, 1, 1);");
		db.execSQL("INSERT INTO [bankclient_info] VALUES (215, 137, '客服热线', '拨打400-88-00338', '拨打', '4008800338', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (216, 86, '客服热线', '拨打400-889-6666', '拨打', '4008896666', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (217, 92, '客服热线', '拨打400-66-96178', '拨打', '4006696178', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (218, 114, '客服热线', '拨打400-645-8888', '拨打', '4006458888', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (219, 43, '客服热线', '拨打400-888888-3', '拨打', '4008888883', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (220, 26, '客服热线', '拨打96558', '拨打', '96558', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (221, 79, '客服热线', '拨打961111', '拨打', '961111', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (222, 59, '客服热线', '拨打400-669-6198', '拨打', '4006696198', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (223, 59, '客服热线', '拨打400-669-6198', '拨打', '4006696198', 0, '', 0, 1, 1);");
        db.execSQL("INSERT INTO [bankclient_info] VALUES (224, 26, '客服热线', '拨打96558', '拨打', '96558', 0, '', 0, 1, 1);");
        // The third fixed number sent to SyncVersions, after the last bankclient_info row. The
        // three calls come in the same order in which the three seeded tables are filled.
        SyncVersions.setBankClientInfoVersion(1381371956);
	}

	/**
	 * Every version change that reaches this method is handled the same way: oldVersion and
	 * newVersion are not read, every seeded table is dropped and onCreate rebuilds it from the seed
	 * data. payback_account and payback_notice, which hold the user's accounts and reminders and
	 * which onCreate never seeds, are kept with their rows. A version lower than the one on disk
	 * never gets here: onDowngrade is not overridden, and SQLiteOpenHelper's default throws
	 * instead.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// On Android, System.out is sent to the system log, not to a console. This line does not
		// touch the database.
		System.out.println("onUpgrade");
		// Each DROP uses IF EXISTS, so a table absent from the file is skipped instead of throwing
		// and rolling back the upgrade.
		db.execSQL("DROP TABLE IF EXISTS bank_info");
		db.execSQL("DROP TABLE IF EXISTS city_info");
		db.execSQL("DROP TABLE IF EXISTS banka_account");
		// bankclient_info is rebuilt from the same seed run as bank_info, so the bank_id values in
		// both tables come from one place and keep matching after the upgrade.
		db.execSQL("DROP TABLE IF EXISTS bankclient_info");
		// With this table dropped and recreated empty by onCreate, cached rows from before the
		// upgrade are gone.
		db.execSQL("DROP TABLE IF EXISTS promotion_activity_cache");
		// Must come after the drops. onCreate creates bank_info, city_info, bankclient_info and
		// promotion_activity_cache with plain CREATE TABLE, which throws if a table still exists,
		// and its CREATE INDEX statements likewise need the old city_info indexes gone. onUpgrade
		// runs inside the transaction SQLiteOpenHelper opened, so a throw anywhere in onCreate
		// also rolls back the drops, and the file keeps its old version number.
		onCreate(db);
	}
}
