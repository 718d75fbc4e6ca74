/*
 * Keeps an in-memory list of RecordInfo entries in step with the database and the record files,
 * and passes each change on to an optional list adapter and an optional count listener. The
 * constructor clears the list and starts an AsyncReadRecordInfoTask through reload. The add and
 * delete methods change the list under this object's lock and write through DBUtil. The update
 * methods write through DBUtil only. Each of them then refreshes the adapter and, in most cases,
 * the listener. destroy drops both callbacks and shuts down the thread pool.
 */
package com.netease.cc.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.netease.cc.record.adapter.RecordAdapter;
import com.netease.cc.record.floatwindow.database.DBUtil;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.task.AsyncReadRecordInfoTask;
import com.netease.cc.record.util.FileUtil;
import com.netease.cc.record.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("NewApi")
public class RecordUpdater {
	private List<RecordInfo> mData = null;
	private RecordAdapter mAdapter = null;
	private CountListener mListener = null;
	/**
	 * Created lazily by executor() and shut down and cleared by destroy(), so a reload after
	 * destroy builds a new pool.
	 */
	private ExecutorService mExecutor = null;
	private AsyncReadRecordInfoTask mAsyncReadRecordInfo = null;
	
	public interface CountListener {
		public void unshareCountChanged(int unshareCount);
		public void totalCountChanged(int recordCount);
	}
	
	public RecordUpdater(Context context) {
		mData = new ArrayList<RecordInfo>();
		reload(context);
	}
	
	private ExecutorService executor() {
		if (mExecutor == null) {
			mExecutor = Executors.newCachedThreadPool();
		}
		return mExecutor;
	}
	
	/** 重新从数据库中读取录制信息记录 */
	public void reload(Context context) {
		LogUtils.fastLog("reload");
		mData.clear();
		// A still-running earlier read task is cancelled with interruption allowed before the new
		// one replaces it.
		if (mAsyncReadRecordInfo != null) {
			mAsyncReadRecordInfo.cancel(true);
		}
		mAsyncReadRecordInfo = new AsyncReadRecordInfoTask(context);
		
		// executeOnExecutor exists only from API 11 (HONEYCOMB), so older platforms fall back to
		// execute().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mAsyncReadRecordInfo.executeOnExecutor(executor());
		} else {
			LogUtils.fastLog("API Level < 11");
			mAsyncReadRecordInfo.execute();
		}
	}
	
	/** 获取列表适配器 */
	public RecordAdapter obtainAdapter(Context context, int listWidth) {
		// The adapter gets mData itself, so changes made here show once notifyDataSetChanged is
		// called; any earlier adapter reference is replaced.
		mAdapter = new RecordAdapter(context, mData, listWidth);
		return mAdapter;
	}
	
	/** 移除列表适配器 */
	public void removeAdapter() {
		mAdapter = null;
	}
	
	/** 设置数量变化监听回调 */
	public void setListener(CountListener listener) {
		mListener = listener;
		// Reports the current counts at once, so a newly set listener does not wait for the next
		// change.
		notifyCountListener();
	}
	
	/** 移除数量变化监听回调 */
	public void removeCountListener() {
		mListener = null;
	}
	
	
	/** 新增加一条录制信息 */
	public void addNewRecord(Context context, RecordInfo rinfo) {
		synchronized (this) {
			// Newest records go to index 0; the database id is set only after the record is
			// already in the list.
			mData.add(0, rinfo);
		}
		rinfo.id = DBUtil.addRecordInfoToDB(context, rinfo);
		notifyAdapter();
		notifyCountListener();
	}
	
	/** 从数据库中读取一条录制信息 */
	public void addRecordFromDB(Context context, RecordInfo rinfo) {
		// Records read as UPLOADING or WAITING are stored back as PAUSED before being listed.
		if (rinfo.state == RecordInfo.UPLOADING
				|| rinfo.state == RecordInfo.WAITING) {
			// 状态 UPLOADING、WAITING 的记录读取后改为 PAUSED 并写回数据库
			rinfo.state = RecordInfo.PAUSED;
			updateRecord(context, rinfo);
		}
		synchronized (this) {
			mData.add(rinfo);
		}
		notifyAdapter();
		notifyCountListener();
	}
	
	/** 删除一条录制信息 (录制文件删除) */
	public void deleteRecord(Context context, RecordInfo rinfo) {
		synchronized (this) {
			mData.remove(rinfo);
		}
		FileUtil.deleteFile(rinfo.savePath);
		FileUtil.deleteFile(rinfo.captruePath);
		// The database row is removed by date, the same key findRecord matches on.
		DBUtil.deleteRecordInfoFromDB(context, rinfo.date);
		notifyAdapter();
		notifyCountListener();
	}
	
	/** 按时间查找录制信息: 列表中的那条, 列表尚未读入时从数据库读取 */
	public RecordInfo findRecord(Context context, String date) {
		synchronized (this) {
			for (RecordInfo rinfo : mData) {
				if (rinfo.date.equals(date)) {
					return rinfo;
				}
			}
		}
		// Reached when no listed record has this date, for example while the read task has not yet
		// filled the list.
		return DBUtil.queryRecordInfoByTime(context, date);
	}
	
	/** 更新文件大小 */
	public void updateSize(Context context, RecordInfo rinfo) {
		// An empty savePath keeps the old size, but the record is still written back.
		if (!rinfo.savePath.isEmpty()) {
			File recordFile = new File(rinfo.savePath);
			if (recordFile != null && recordFile.isFile()) {
				rinfo.size = recordFile.length();
			}
		}
		updateRecord(context, rinfo);
	}
	
	/** 更新整个录制信息记录 */
	public void updateRecord(Context context, RecordInfo rinfo) {
		// The database write is handed to an async helper while the adapter refresh happens right
		// away.
		DBUtil.updateRecordInfoToDBAsync(context, rinfo);
		notifyAdapter();
		// Count listeners are notified here only when a record is FINISHED.
		if (rinfo.state == RecordInfo.FINISHED) {
			notifyCountListener();
		}
	}

	/** 更新进度条百分比 */
	public void updateProgress() {
		notifyAdapter();
	}
	
	/** 更新列表展示 */
	private void notifyAdapter() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}
	
	/** 通知数量变化监听回调 */
	private void notifyCountListener() {
		if (mListener != null) {
			// The list is read here without taking this object's lock.
			int totalCount = mData.size();
			int unshareCount = 0;
			for (RecordInfo rinfo : mData) {
				// Every state other than FINISHED counts as unshared. For example, 5 records with 2
				// FINISHED give unshared 3 and total 5.
				if (rinfo.state != RecordInfo.FINISHED) {
					unshareCount++;
				}
			}
			mListener.unshareCountChanged(unshareCount);
			mListener.totalCountChanged(totalCount);
		}
	}
	
	/** 销毁 */
	public void destroy() {
		removeAdapter();
		removeCountListener();
		if (mExecutor != null) {
			mExecutor.shutdown();
			mExecutor = null;
		}
	}
	

}
