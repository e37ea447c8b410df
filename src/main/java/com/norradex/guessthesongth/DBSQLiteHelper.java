/*
 * Defines and builds the game's SQLite database: public column-name constants for four tables
 * (profile, song, load, info) that callers can use in queries, plus the SQL that creates them.
 * When SQLiteOpenHelper first opens the database, onCreate makes the tables and then runs a
 * bundled raw resource line by line to insert default rows. When a device holds an older version,
 * onUpgrade drops the song and info tables and reruns onCreate, while the IF NOT EXISTS clauses
 * let the profile and load tables keep their rows.
 */
package com.norradex.guessthesongth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DBSQLiteHelper extends SQLiteOpenHelper{

	private static final String DATABASE_NAME = "gs.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices with an older stored
	 * version, which rebuilds the song and info tables.
	 */
	private static final int    DATABASE_VERSION = 4;

	public static final String TABLE_PROFILE = "gs_profile";
	public static final String P_ID = "p_id";
	public static final String P_NAME = "p_name";
	public static final String P_PROVINCE = "p_province";
	public static final String P_MAX = "p_max";
	public static final String P_LANG = "p_lang";

	/**
	 * Profiles are keyed by a text id; province and max become 0 when an insert leaves them out.
	 */
	private static final String CREATE_TABLE_PROFILE =
			"CREATE TABLE IF NOT EXISTS " + DBSQLiteHelper.TABLE_PROFILE
			+ " (" + DBSQLiteHelper.P_ID + " TEXT PRIMARY KEY,"
			+ DBSQLiteHelper.P_NAME + " TEXT,"
			+ DBSQLiteHelper.P_PROVINCE + " INTEGER DEFAULT 0,"
			+ DBSQLiteHelper.P_MAX + " INTEGER DEFAULT 0,"
			+ DBSQLiteHelper.P_LANG + " TEXT"
			+ ");"
			;

	public static final String TABLE_SONG = "gs_song";
	public static final String S_ID = "s_id";
	public static final String S_LEVEL = "s_level";
	public static final String S_WORD_NUM = "s_word_num";
	public static final String S_CH1 = "s_ch1";
	public static final String S_CH2 = "s_ch2";
	public static final String S_CH3 = "s_ch3";
	public static final String S_CH4 = "s_ch4";
	public static final String S_CH5 = "s_ch5";
	public static final String S_CH6 = "s_ch6";
	public static final String S_CH7 = "s_ch7";
	public static final String S_CH8 = "s_ch8";
	public static final String S_CH9 = "s_ch9";
	public static final String S_CH10 = "s_ch10";
	public static final String S_CH11 = "s_ch11";
	public static final String S_CH12 = "s_ch12";
	public static final String S_CH13 = "s_ch13";
	public static final String S_CH14 = "s_ch14";
	public static final String S_CH15 = "s_ch15";
	public static final String S_CH16 = "s_ch16";
	public static final String S_CH17 = "s_ch17";
	public static final String S_CH18 = "s_ch18";
	public static final String S_HINT1 = "s_hint1";
	public static final String S_HINT2 = "s_hint2";
	public static final String S_SHOW = "s_show";
	public static final String S_ANSWER_URL = "s_answer_url";
	public static final String S_LYRIC = "s_lyric";
	public static final String S_YOUTUBE_URL = "s_youtube_url";
	public static final String S_LANG = "s_lang";
	public static final String S_TITLE = "s_title";

	/**
	 * One row per song, keyed by integer id; S_CH1 to S_CH18 are eighteen separate text columns,
	 * and S_SHOW becomes "Y" when an insert omits it.
	 */
	private static final String CREATE_TABLE_LOGO =
			"CREATE TABLE IF NOT EXISTS " + DBSQLiteHelper.TABLE_SONG
			+ " (" + S_ID + " INTEGER PRIMARY KEY,"
			+ S_LEVEL + " INTEGER,"
			+ S_WORD_NUM + " INTEGER,"
			+ S_CH1 + " TEXT,"
			+ S_CH2 + " TEXT,"
			+ S_CH3 + " TEXT,"
			+ S_CH4 + " TEXT,"
			+ S_CH5 + " TEXT,"
			+ S_CH6 + " TEXT,"
			+ S_CH7 + " TEXT,"
			+ S_CH8 + " TEXT,"
			+ S_CH9 + " TEXT,"
			+ S_CH10 + " TEXT,"
			+ S_CH11 + " TEXT,"
			+ S_CH12 + " TEXT,"
			+ S_CH13 + " TEXT,"
			+ S_CH14 + " TEXT,"
			+ S_CH15 + " TEXT,"
			+ S_CH16 + " TEXT,"
			+ S_CH17 + " TEXT,"
			+ S_CH18 + " TEXT,"
			+ S_HINT1 + " TEXT,"
			+ S_HINT2 + " TEXT,"
			+ S_SHOW + " TEXT DEFAULT \"Y\","
			+ S_ANSWER_URL + " TEXT,"
			+ S_LYRIC + " TEXT,"
			+ S_YOUTUBE_URL + " TEXT,"
			+ S_LANG + " TEXT,"
			+ S_TITLE + " TEXT"
			+ ")";


	public static final String TABLE_LOAD = "gs_load";
	public static final String LO_LANG = "lo_lang";
	public static final String LO_ID = "lo_id";
	public static final String LO_S_ID = "lo_s_id";

	/**
	 * The primary key is the pair (lang, id), so an id may repeat across languages, but inserting
	 * a pair already present fails.
	 */
	private static final String CREATE_TABLE_LOAD =
			"CREATE TABLE IF NOT EXISTS " + DBSQLiteHelper.TABLE_LOAD
			+ " ("
			+ DBSQLiteHelper.LO_LANG + " TEXT,"
			+ DBSQLiteHelper.LO_ID + " INTEGER,"
			+ DBSQLiteHelper.LO_S_ID + " INTEGER,"
			+ " PRIMARY KEY (" + DBSQLiteHelper.LO_LANG + "," + DBSQLiteHelper.LO_ID + ")"
			+ ");";


	public static final String TABLE_IN = "tb_info";
	public static final String IN_ID = "in_id";
	public static final String IN_VERSION = "in_version";
	public static final String IN_LANG = "in_lang";

	/**
	 * AUTOINCREMENT gives each new info row an id larger than any this table has used before.
	 */
	private static final String CREATE_TABLE_IN =
			"CREATE TABLE IF NOT EXISTS " + DBSQLiteHelper.TABLE_IN
			+ " (" + DBSQLiteHelper.IN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ DBSQLiteHelper.IN_VERSION + " TEXT,"
			+ DBSQLiteHelper.IN_LANG + " TEXT"
			+ ");";


	/**
	 * Held for onCreate, which needs it to open the raw resource.
	 */
	Context context = null;

	private int file_resource_id = 0;

	/**
	 * Nothing is created here; tables appear only when a readable or writable database is first
	 * requested.
	 */
	public DBSQLiteHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_PROFILE);
		db.execSQL(CREATE_TABLE_LOGO);
		db.execSQL(CREATE_TABLE_LOAD);
		db.execSQL(CREATE_TABLE_IN);

		file_resource_id = R.raw.s_guessthesongth_ver1_0; // id of question file that keeps sql statements for creating default questions
		InputStream is = context.getResources().openRawResource(file_resource_id);
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader bfr = new BufferedReader(isr);

		String insQuery;
		try {
			/*
			 *  Run every statement of the file, one per line,
			 *  inside a single transaction
			 */
			db.beginTransaction();
			// Each line must hold exactly one complete SQL statement, because execSQL runs a
			// single statement per call.
			while ((insQuery = bfr.readLine()) != null) {
				db.execSQL(insQuery);
			}
			// Reached only when every line has run; if execSQL throws, the finally block ends the
			// transaction without this mark, so all rows inserted so far are rolled back and the
			// exception leaves onCreate.
			db.setTransactionSuccessful();
		}
		catch (IOException ex) {
			ex.toString();
		}
		finally {
			// Runs on every path so the transaction begun above is always closed; closing the
			// reader also closes the resource stream beneath it.
			db.endTransaction();
			try {
				bfr.close();
			}
			catch (IOException ex) {
				ex.toString();
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both version numbers are ignored, so every upgrade takes the same steps, and only these
		// two tables lose their rows before onCreate refills the song table from the raw resource.
		db.execSQL("DROP TABLE IF EXISTS " + DBSQLiteHelper.TABLE_SONG);
		db.execSQL("DROP TABLE IF EXISTS " + DBSQLiteHelper.TABLE_IN);
		onCreate(db);
	}

}
