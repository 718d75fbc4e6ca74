/*
 * Loads every saved recording row from the local database on a background thread and hands each
 * one to the shared updater on the UI thread as soon as it is read. Each row becomes a RecordInfo,
 * and when its save path names an existing regular file the file's current length is filled in as
 * the size. Progress publishing serves as the delivery channel, so records arrive one by one
 * instead of as a batch after the loop.
 */
package com.netease.cc.record.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.netease.cc.record.floatwindow.database.RecordDatabaseOpenHelper;
import com.netease.cc.record.floatwindow.database.RecordInfoTable;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.service.RecordFloatWindowService;

import java.io.File;

@SuppressLint("NewApi")
public class AsyncReadRecordInfoTask extends AsyncTask<Void, RecordInfo, Void>{

	private Context mContext = null;
	
	public AsyncReadRecordInfoTask(Context context) {
		mContext = context;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		RecordDatabaseOpenHelper databaseHelper = RecordDatabaseOpenHelper.getInstance(mContext);
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		Cursor cursor = RecordInfoTable.getAllRecordInfo(db);
		// Column indexes are looked up once so that each row needs only indexed reads.
		int idIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_ID);
		int recordIdIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_RECORD_ID);
		int titleIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_TITLE);
		int descIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_DESC);
		int stateIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_STATE);
		int dateIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_DATE);
		int pathIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_THUMBNAIL_PATH);
		int progressIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_UPLOAD_PROGRESS);
		int urlIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_URL);
		int flvIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_FLV);
        int m3u8Index = cursor.getColumnIndex(RecordInfoTable.COLUMN_M3U8);		
		int savePathIndex = cursor.getColumnIndex(RecordInfoTable.COLUMN_SAVE_PATH);
		while (cursor.moveToNext()) {
			RecordInfo rinfo = new RecordInfo();
			rinfo.id = cursor.getInt(idIndex);
			rinfo.recordId = cursor.getString(recordIdIndex);
			rinfo.title = cursor.getString(titleIndex);
			rinfo.desc = cursor.getString(descIndex);
			rinfo.state = cursor.getInt(stateIndex);
			rinfo.date = cursor.getString(dateIndex);
			rinfo.captruePath = cursor.getString(pathIndex);
			rinfo.progress = cursor.getFloat(progressIndex);
			rinfo.url = cursor.getString(urlIndex);
			rinfo.flv = cursor.getString(flvIndex);
			rinfo.m3u8 = cursor.getString(m3u8Index);
			rinfo.savePath = cursor.getString(savePathIndex);
			// Size is set only for a non-empty path that points at a regular file; otherwise it
			// keeps RecordInfo's default value.
			if(!rinfo.savePath.isEmpty()){
				File recordFile = new File(rinfo.savePath);
				if (recordFile != null && recordFile.isFile()) {
					rinfo.size = recordFile.length();
		    	}	
			}
			// Queues this record for onProgressUpdate on the UI thread; the loop goes on without
			// waiting for it.
			publishProgress(rinfo);
		}
		cursor.close();
		return null;
	}

	@Override
	protected void onProgressUpdate(RecordInfo... values) {
		// Each published call carries one record, so only values[0] is read; updater() builds the
		// shared updater if none exists yet.
		RecordFloatWindowService.updater(mContext).addRecordFromDB(mContext, values[0]);
	}
	
}
