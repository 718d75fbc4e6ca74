/*
 * Holds the record_info schema and the raw SQL for creating, listing, inserting, updating,
 * deleting and looking up rows by date. Every method takes an open SQLiteDatabase from the caller
 * and returns SQLite's result unchanged: a Cursor the caller must close, a new row id, or a count
 * of rows. DBUtil reads cursor columns using these same name constants.
 */
package com.netease.cc.record.floatwindow.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.netease.cc.record.floatwindow.model.RecordInfo;

public class RecordInfoTable {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_RECORD_ID = "rid";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_UPLOAD_PROGRESS = "progress";
    public static final String COLUMN_THUMBNAIL_PATH = "thumbnail";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_FLV = "flv";
    public static final String COLUMN_M3U8 = "m3u8";
    public static final String COLUMN_SAVE_PATH = "save_path";

    public static final String TABLE_NAME = "record_info";
    /**
     * Every column except id has a default, so a column left out of an insert gets '' or 0.
     * AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_RECORD_ID + " TEXT DEFAULT '', "
            + COLUMN_TITLE + " TEXT DEFAULT '', "
            + COLUMN_DESC + " TEXT DEFAULT '', "
            + COLUMN_STATE + " INTEGER DEFAULT 0, "
            + COLUMN_THUMBNAIL_PATH + " TEXT DEFAULT '', "
            + COLUMN_DATE + " TEXT DEFAULT '', "
            + COLUMN_UPLOAD_PROGRESS + " REAL DEFAULT 0, "
            + COLUMN_URL + " TEXT DEFAULT '', "
            + COLUMN_FLV + " TEXT DEFAULT '', "
            + COLUMN_M3U8 + " TEXT DEFAULT '', "
            + COLUMN_SAVE_PATH + " TEXT DEFAULT '');";

    /**
     * Dates are compared as text, so descending order is newest-first only if the date strings use
     * a fixed-width format with the most significant part first.
     */
    private static final String QUERY_ALL = "SELECT * FROM " + TABLE_NAME + " ORDER BY " + COLUMN_DATE + " DESC";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    public static Cursor getAllRecordInfo(SQLiteDatabase db) {
        // The caller owns the returned cursor and must close it.
        return db.rawQuery(QUERY_ALL, null);
    }

    /**
     * id is bound as an argument, so its digits do not depend on the default locale.
     */
    public static int update(SQLiteDatabase db, long id,  ContentValues values) {
        String where = COLUMN_ID + "=? ";
        return db.update(TABLE_NAME, values, where, new String[]{ String.valueOf(id) });
    }

    public static long insert(SQLiteDatabase db, final RecordInfo rinfo) {
        ContentValues values = new ContentValues();
        // A null field, such as recordId, which has no initial value in RecordInfo, is stored as
        // SQL NULL rather than the column default, because the key is still present in the values.
        values.put(COLUMN_RECORD_ID, rinfo.recordId);
        values.put(COLUMN_TITLE, rinfo.title);
        values.put(COLUMN_DESC, rinfo.desc);
        values.put(COLUMN_STATE, rinfo.state);
        values.put(COLUMN_THUMBNAIL_PATH, rinfo.captruePath);
        values.put(COLUMN_DATE, rinfo.date);
        values.put(COLUMN_UPLOAD_PROGRESS, rinfo.progress);
        values.put(COLUMN_URL, rinfo.url);
        values.put(COLUMN_FLV, rinfo.flv);
        values.put(COLUMN_M3U8, rinfo.m3u8);
        values.put(COLUMN_SAVE_PATH, rinfo.savePath);
        return db.insert(TABLE_NAME, null, values);
    }

    public static int delete(SQLiteDatabase db, String date) {
        // Deletes every row whose date text matches exactly and returns how many rows were
        // removed.
        String where = COLUMN_DATE + "=? ";
        String[] whereArgs = new String[]{ date };
        return db.delete(TABLE_NAME, where, whereArgs);
    }

    public static Cursor queryByTime(SQLiteDatabase db, String date) {
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_DATE + " = ?;";
        // String.valueOf turns a null date into the text "null", so such a query matches only rows
        // holding that literal text.
        return db.rawQuery(sql, new String[]{ String.valueOf(date) });
    }
}
