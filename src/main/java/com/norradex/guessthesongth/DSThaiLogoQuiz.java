/*
 * Wraps the SQLite database of DBSQLiteHelper with the queries the game runs, each one filtered by
 * a language code. Songs marked shown are copied into a numbered play order, and the screens then
 * fetch one song, or the list of songs up to a running number, through a join on that order. The
 * profile and info tables hold the player's name, province and highest stage, and the database
 * version, per language. open() must run before any query and close() when done, since every
 * method uses the database field that open() sets.
 */
package com.norradex.guessthesongth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source of the game over DBSQLiteHelper: the songs, the play order in gs_load, the player's
 * profile and the version info, each kept per language.
 */
public class DSThaiLogoQuiz {

	/**
	 * Null until open() runs; each query below dereferences it, so calling one first throws.
	 */
	private SQLiteDatabase database;
	private DBSQLiteHelper dbHelper;

	public DSThaiLogoQuiz(Context context) {
		dbHelper = new DBSQLiteHelper(context);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Runs a single-value query with bound arguments and returns column 0 of the first row as a
	 * long, or 0 when the query gives no row; the cursor is closed on both paths.
	 */
	private long count(String sql, String... args) {
		Cursor cursor = database.rawQuery(sql, args);
		long count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getLong(0);
		}
		cursor.close();
		return count;
	}

	public int getInfoCount(String lang) {
		return (int) count("SELECT COUNT(*) FROM " + DBSQLiteHelper.TABLE_IN + " WHERE " + DBSQLiteHelper.IN_LANG + " = ?", lang);
	}

	/**
	 * Inserts a new row on each call, storing the database version as text; two calls for the same
	 * language make getInfoCount return 2.
	 */
	public void setInfoCount(String lang) {
		ContentValues values = new ContentValues();
		values.put(DBSQLiteHelper.IN_VERSION, database.getVersion() + "");
		values.put(DBSQLiteHelper.IN_LANG, lang);
		database.insert(DBSQLiteHelper.TABLE_IN, null, values);
	}

	/**
	 * Counts only songs of lang flagged 'Y' in the show column, the same filter loadLogo uses when
	 * filling the play order.
	 */
	public int getCountLogo(String lang) {
		return (int) count("SELECT COUNT(*) FROM " + DBSQLiteHelper.TABLE_SONG + " WHERE " + DBSQLiteHelper.S_LANG + " = ? AND "
				+ DBSQLiteHelper.S_SHOW + " = 'Y'", lang);
	}

	public int getCountLoad(String lang) {
		return (int) count("SELECT COUNT(*) FROM " + DBSQLiteHelper.TABLE_LOAD + " WHERE " + DBSQLiteHelper.LO_LANG + " = ?", lang);
	}

	/**
	 * Reads the largest song id already in the play order through count, so loadLogo can append
	 * only songs with a higher id.
	 */
	public int getMaxIdNextLoad(String lang) {
		return (int) count("SELECT MAX(" + DBSQLiteHelper.LO_S_ID + ") FROM " + DBSQLiteHelper.TABLE_LOAD + " WHERE " + DBSQLiteHelper.LO_LANG + " = ?", lang);
	}

	/**
	 * Appends the shown songs of lang whose s_id is above maxId to the play order, by level then
	 * id, numbering them on from countLoad.
	 */
	public void loadLogo(int maxId, String lang, int countLoad) {
		// Selection is by id, not by what the play order already holds: a shown song whose id is
		// at or below maxId is never added. Example: countLoad 30 and three new songs give lo_id
		// 31, 32 and 33, in level order among themselves only, after every earlier entry.
		Cursor cursor = database.rawQuery("SELECT " + DBSQLiteHelper.S_ID + " FROM " + DBSQLiteHelper.TABLE_SONG + " WHERE "
				+ DBSQLiteHelper.S_LANG + " = ? AND " + DBSQLiteHelper.S_SHOW + " = 'Y' AND " + DBSQLiteHelper.S_ID + " > ? ORDER BY "
				+ DBSQLiteHelper.S_LEVEL + ", " + DBSQLiteHelper.S_ID, new String[] { lang, maxId + "" });
		// All inserts commit together; if any throws, endTransaction without
		// setTransactionSuccessful rolls back every row added here.
		database.beginTransaction();
		try {
			while (cursor.moveToNext()) {
				countLoad++;
				ContentValues values = new ContentValues();
				values.put(DBSQLiteHelper.LO_LANG, lang);
				values.put(DBSQLiteHelper.LO_ID, countLoad);
				values.put(DBSQLiteHelper.LO_S_ID, cursor.getLong(0));
				database.insert(DBSQLiteHelper.TABLE_LOAD, null, values);
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			cursor.close();
		}
	}

	/**
	 * Removes the whole play order of lang and returns true whatever number of rows was deleted.
	 */
	public boolean isDeletedLoadLogo(String lang) {
		database.delete(DBSQLiteHelper.TABLE_LOAD, DBSQLiteHelper.LO_LANG + " = ?", new String[] { lang });
		return true;
	}

	/**
	 * Joins the play order to the song table on the running number; when no entry matches, the
	 * returned PJSong keeps its defaults, s_id 0 and empty strings.
	 */
	public PJSong getSong(int runningNo, String lang) {
		PJSong song = new PJSong();
		Cursor cursor = database.rawQuery("SELECT s.* FROM " + DBSQLiteHelper.TABLE_SONG + " s JOIN " + DBSQLiteHelper.TABLE_LOAD + " l ON s."
				+ DBSQLiteHelper.S_ID + " = l." + DBSQLiteHelper.LO_S_ID + " WHERE l." + DBSQLiteHelper.LO_LANG + " = ? AND l."
				+ DBSQLiteHelper.LO_ID + " = ?", new String[] { lang, runningNo + "" });
		if (cursor.moveToFirst()) {
			song.s_id = cursor.getLong(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_ID));
			song.s_word_num = cursor.getLong(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_WORD_NUM));
			song.s_ch1 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH1));
			song.s_ch2 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH2));
			song.s_ch3 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH3));
			song.s_ch4 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH4));
			song.s_ch5 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH5));
			song.s_ch6 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH6));
			song.s_ch7 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH7));
			song.s_ch8 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH8));
			song.s_ch9 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH9));
			song.s_ch10 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH10));
			song.s_ch11 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH11));
			song.s_ch12 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH12));
			song.s_ch13 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH13));
			song.s_ch14 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH14));
			song.s_ch15 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH15));
			song.s_ch16 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH16));
			song.s_ch17 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH17));
			song.s_ch18 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_CH18));
			song.s_hint1 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_HINT1));
			song.s_hint2 = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_HINT2));
			song.s_answer_url = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_ANSWER_URL));
			song.s_lyric = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_LYRIC));
			song.s_youtube_url = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_YOUTUBE_URL));
			song.s_title = cursor.getString(cursor.getColumnIndexOrThrow(DBSQLiteHelper.S_TITLE));
		}
		cursor.close();
		return song;
	}

	/**
	 * The songs of the play order from 1 to runningNo, in that order.
	 */
	public List<PJYoutube> getYoutubeList(String lang, int runningNo) {
		// Rows come ordered by lo_id; a runningNo of 0 or below returns an empty list.
		List<PJYoutube> list = new ArrayList<PJYoutube>();
		Cursor cursor = database.rawQuery("SELECT l." + DBSQLiteHelper.LO_ID + ", s." + DBSQLiteHelper.S_TITLE + ", s." + DBSQLiteHelper.S_HINT1
				+ ", s." + DBSQLiteHelper.S_YOUTUBE_URL + " FROM " + DBSQLiteHelper.TABLE_LOAD + " l JOIN " + DBSQLiteHelper.TABLE_SONG + " s ON s."
				+ DBSQLiteHelper.S_ID + " = l." + DBSQLiteHelper.LO_S_ID + " WHERE l." + DBSQLiteHelper.LO_LANG + " = ? AND l."
				+ DBSQLiteHelper.LO_ID + " <= ? ORDER BY l." + DBSQLiteHelper.LO_ID, new String[] { lang, runningNo + "" });
		while (cursor.moveToNext()) {
			PJYoutube youtube = new PJYoutube();
			youtube.y_id = cursor.getLong(0);
			youtube.y_title = cursor.getString(1);
			youtube.y_hint1 = cursor.getString(2);
			youtube.y_youtube_url = cursor.getString(3);
			list.add(youtube);
		}
		cursor.close();
		return list;
	}

	public boolean isHasProfileRecord(String lang) {
		return count("SELECT COUNT(*) FROM " + DBSQLiteHelper.TABLE_PROFILE + " WHERE " + DBSQLiteHelper.P_LANG + " = ?", lang) > 0;
	}

	/**
	 * Takes the first matching row only; with no profile for lang, the defaults of PJProfile come
	 * back.
	 */
	public PJProfile getProfile(String lang) {
		PJProfile profile = new PJProfile();
		Cursor cursor = database.rawQuery("SELECT " + DBSQLiteHelper.P_ID + ", " + DBSQLiteHelper.P_NAME + ", " + DBSQLiteHelper.P_PROVINCE + ", "
				+ DBSQLiteHelper.P_MAX + " FROM " + DBSQLiteHelper.TABLE_PROFILE + " WHERE " + DBSQLiteHelper.P_LANG + " = ?", new String[] { lang });
		if (cursor.moveToFirst()) {
			profile.pf_id = cursor.getString(0);
			profile.pf_name = cursor.getString(1);
			profile.pf_province = cursor.getLong(2);
			profile.pf_max = cursor.getLong(3);
		}
		cursor.close();
		return profile;
	}

	/**
	 * Updates every profile row of lang; when there is none, nothing is written.
	 */
	public void setMaxStage(int stage, String lang) {
		ContentValues values = new ContentValues();
		values.put(DBSQLiteHelper.P_MAX, stage);
		database.update(DBSQLiteHelper.TABLE_PROFILE, values, DBSQLiteHelper.P_LANG + " = ?", new String[] { lang });
	}

	/**
	 * Inserts without checking for an existing row; a second call for the same language leaves two
	 * rows, and getProfile then reads only the first.
	 */
	public void addProfile(String id, String name, int province, int max, String lang) {
		ContentValues values = new ContentValues();
		values.put(DBSQLiteHelper.P_ID, id);
		values.put(DBSQLiteHelper.P_NAME, name);
		values.put(DBSQLiteHelper.P_PROVINCE, province);
		values.put(DBSQLiteHelper.P_MAX, max);
		values.put(DBSQLiteHelper.P_LANG, lang);
		database.insert(DBSQLiteHelper.TABLE_PROFILE, null, values);
	}
}
