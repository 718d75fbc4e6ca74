/*
 * Reads and writes record_info rows through one shared RecordDatabaseOpenHelper and leaves the SQL
 * to RecordInfoTable. Insert, delete, update and query run on the caller's thread, while the async
 * update posts the same update to TaskWorker's handler. An update finds its row by the
 * auto-increment id. Delete and lookup find rows by the date text instead, so delete removes every
 * row with that date while the lookup keeps only the first. The query rebuilds a RecordInfo from
 * that row and decodes its thumbnail bitmap from the stored path.
 */
package com.netease.cc.record.floatwindow.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;

import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.task.TaskWorker;
import com.netease.cc.record.util.LogUtils;

import java.io.File;

public class DBUtil {

    public static final long addRecordInfoToDB(Context context, final RecordInfo rinfo) {
        RecordDatabaseOpenHelper dbHelper = RecordDatabaseOpenHelper.getInstance(context);
        // Returns the row id from SQLiteDatabase.insert, or -1 if the insert failed.
        return RecordInfoTable.insert(dbHelper.getWritableDatabase(), rinfo);
    }

    public static final void deleteRecordInfoFromDB(Context context, final String date) {
        RecordDatabaseOpenHelper dbHelper = RecordDatabaseOpenHelper.getInstance(context);
        RecordInfoTable.delete(dbHelper.getWritableDatabase(), date);
    }

    public static final void updateRecordInfoToDBAsync(final Context context, final RecordInfo rinfo) {
        // The runnable reads rinfo's fields when it runs, not when this method is called, so any
        // change made in between is what gets written.
        TaskWorker.getHandler().post(new Runnable(){
            public void run(){
                updateRecordInfoToDB(context, rinfo);
            }
        });
    }

    public static final void updateRecordInfoToDB(final Context context, final RecordInfo rinfo) {
        RecordDatabaseOpenHelper dbHelper = RecordDatabaseOpenHelper.getInstance(context);
        // Only these eight columns are written; the thumbnail path, date and save path keep their
        // stored values.
        ContentValues cv = new ContentValues();
        cv.put(RecordInfoTable.COLUMN_RECORD_ID, rinfo.recordId);
        cv.put(RecordInfoTable.COLUMN_TITLE, rinfo.title);
        cv.put(RecordInfoTable.COLUMN_DESC, rinfo.desc);
        cv.put(RecordInfoTable.COLUMN_STATE, rinfo.state);
        cv.put(RecordInfoTable.COLUMN_UPLOAD_PROGRESS, rinfo.progress);
        cv.put(RecordInfoTable.COLUMN_URL, rinfo.url);
        cv.put(RecordInfoTable.COLUMN_FLV, rinfo.flv);
        cv.put(RecordInfoTable.COLUMN_M3U8, rinfo.m3u8);
        // The result is the number of rows changed, not a row id. An id of 0, the RecordInfo
        // default, matches no row, so the count is 0 and the failure message is logged.
        long rowid = RecordInfoTable.update(dbHelper.getWritableDatabase(), rinfo.id, cv);
        if(rowid <= 0) {
            LogUtils.fastLog("update recordInfo to db failed.");
        } else {
            LogUtils.fastLog("update recordInfo to db succeeded.");
        }
    }

    public static final RecordInfo queryRecordInfoByTime(Context context, String date) {
        RecordInfo rinfo = null;
        RecordDatabaseOpenHelper dbHelper = RecordDatabaseOpenHelper.getInstance(context);
        Cursor cursor = RecordInfoTable.queryByTime(dbHelper.getReadableDatabase(), date);
        rinfo = new RecordInfo();
        // If several rows share the date, only the first one the cursor returns is used.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            rinfo.id = cursor.getInt(cursor.getColumnIndex(RecordInfoTable.COLUMN_ID));
            rinfo.recordId = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_RECORD_ID));
            rinfo.title = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_TITLE));
            rinfo.desc = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_DESC));
            rinfo.date = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_DATE));
            rinfo.state = cursor.getInt(cursor.getColumnIndex(RecordInfoTable.COLUMN_STATE));
            rinfo.captruePath = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_THUMBNAIL_PATH));
            rinfo.progress = cursor.getFloat(cursor.getColumnIndex(RecordInfoTable.COLUMN_UPLOAD_PROGRESS));
            rinfo.url = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_URL));
            rinfo.flv = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_FLV));
            rinfo.m3u8 = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_M3U8));
            rinfo.savePath = cursor.getString(cursor.getColumnIndex(RecordInfoTable.COLUMN_SAVE_PATH));
            File captrueFile = new File(rinfo.captruePath);
            // The bitmap is decoded only when the path is non-empty and names a regular file;
            // otherwise thumbnail stays null.
            if(! rinfo.captruePath.isEmpty() && captrueFile != null && captrueFile.isFile()) {
                rinfo.thumbnail = BitmapFactory.decodeFile(rinfo.captruePath);
            }
            cursor.close();
        } else {
            // A date with no matching row yields null, not an empty RecordInfo.
            rinfo = null;
            cursor.close();
        }
        return rinfo;
    }

}
