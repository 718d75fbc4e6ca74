/*
 * Opens the "record-db" SQLite database through one helper shared by the whole process and creates
 * the record_info table on first open. onUpgrade is empty, so raising the version number would
 * leave the existing schema unchanged.
 */
package com.netease.cc.record.floatwindow.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordDatabaseOpenHelper extends SQLiteOpenHelper {

    private static RecordDatabaseOpenHelper mInstance = null;
    /**
     * Passed to SQLiteOpenHelper; a higher value on an existing database would call onUpgrade.
     */
    private static final int mVersion = 1;
    private static final String DB_NAME = "record-db";

    private RecordDatabaseOpenHelper(Context context) {
        super(context, DB_NAME, null, mVersion);
    }

    /**
     * Synchronized, so the first calls from two threads share one helper. The first context
     * passed in is kept.
     */
    public static synchronized RecordDatabaseOpenHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RecordDatabaseOpenHelper(context);
        }

        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called only when the database file does not exist yet, which is when the table is
        // created.
        RecordInfoTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
