/*
 * Lazily creates one shared helper for the app database "cw.db", version 1, holding a user table
 * and a search-history table. The constructor opens a writable connection at once, on the calling
 * thread, using the application context. The search-history methods add unique non-empty words,
 * delete them all, or read them newest-first.
 */
package com.cw.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.cw.common.CwApplication;

import java.util.ArrayList;
import java.util.List;

public class DbUtil {

    /**
     * Builds both tables on first open; the user table stores name, nick_name, sex, icon and
     * token, and search history stores one word column.
     */
    static class DbHelper extends SQLiteOpenHelper {

        public static String T_USER = "t_user";
        public static String T_SEARCH_HISTORY = "t_search_history";

        public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                        int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String userCreate = String.format("CREATE TABLE %s ( " +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "name TEXT, " +
                            "nick_name TEXT, " +
                            "sex INTEGER, " +
                            "icon TEXT, " +
                            "token TEXT )"
                    , T_USER);
            db.execSQL(userCreate);

            String searchHistory = String.format("CREATE TABLE %s ( " +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "word TEXT)"
                    , T_SEARCH_HISTORY);
            db.execSQL(searchHistory);
        }

        /**
         * Any version change drops both tables before recreating them, so every stored user and
         * search word is lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String userDrop = "DROP TABLE IF EXISTS " + T_USER;
            String searchHistoryDrop = "DROP TABLE IF EXISTS " + T_SEARCH_HISTORY;
            db.execSQL(userDrop);
            db.execSQL(searchHistoryDrop);
            onCreate(db);
        }
    }

    private static DbUtil instance;

    /**
     * synchronized so that two threads calling it together still create only one instance.
     */
    public static synchronized DbUtil getInstance() {
        if (null == instance) {
            instance = new DbUtil();
        }
        return instance;
    }

    private SQLiteDatabase db;
    private DbHelper dbHelper;

    private DbUtil() {
        dbHelper = new DbHelper(CwApplication.getInstance(), "cw.db", null, 1);
        db = dbHelper.getWritableDatabase();
    }

    /*############################################
              search history
    ############################################*/

    public long insertSearchHistory(String word) {
        if (TextUtils.isEmpty(word)) {
            return -1;
        }
        // Loads the whole history to test for a duplicate, an exact and case-sensitive match. -1
        // is returned for empty or repeated words as well as for a failed insert.
        List<String> historyList = getSearchHistory();
        if (historyList.contains(word)) {
            return -1;
        }
        ContentValues cv = new ContentValues();
        cv.put("word", word);
        return db.insert(DbHelper.T_SEARCH_HISTORY, null, cv);
    }

    public int clearSearchHistory() {
        // A null where clause deletes every row, and the count of removed rows is returned.
        return db.delete(DbHelper.T_SEARCH_HISTORY, null, null);
    }

    public List<String> getSearchHistory() {
        List<String> historyList = new ArrayList<>();
        Cursor cursor = db.query(DbHelper.T_SEARCH_HISTORY, null, null, null,
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String word = cursor.getString(cursor.getColumnIndex("word"));
                if (!TextUtils.isEmpty(word)) {
                    // Inserting each word at index 0 reverses the cursor order, so words read in
                    // insertion order come out newest first; empty words are skipped.
                    historyList.add(0, word);
                }
            }
        }
        cursor.close();
        return historyList;
    }
}
