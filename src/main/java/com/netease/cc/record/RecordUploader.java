/*
 * Queues file uploads described by RecordInfo records and runs one at a time. A record starts only
 * when nothing else is uploading. pauseUploadingTask, cancelUploadingTask and finishUploadingTask
 * each free that slot and call scheduleUploadTask again to pull the next waiting record. Starting
 * a record takes three steps chained through HTTP callbacks: upload refreshes the stored uid and
 * token, checkUploadStateAndUpload sends the file's MD5 to get an upload URL and start position,
 * and startUploadTask runs a FileUploadTask from that position. Every state change is passed to
 * RecordFloatWindowService's updater.
 */
package com.netease.cc.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.task.FileUploadTask;
import com.netease.cc.record.util.LogUtils;
import com.netease.cc.record.util.Md5;
import com.netease.cc.record.util.StringUtil;
import com.netease.cc.record.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class RecordUploader {
	
	/**
	 * Created lazily by executor() and static, so one cached thread pool is shared by every
	 * RecordUploader.
	 */
	private static ExecutorService sExecutor = null;
	/**
	 * Records marked WAITING, in FIFO order; scheduleUploadTask polls from the head.
	 */
	private Queue<RecordInfo> mWaitingQueue = null;
	/**
	 * Records whose upload is in progress; scheduleUploadTask adds only when this is empty, so it
	 * holds at most one record.
	 */
	private List<RecordInfo> mUploadingList = null;
	// loopj's handler holds its callback only weakly: the pending ones are kept here until answered
	private AsyncHttpResponseHandler mTokenHandler, mStateHandler;
	
	public RecordUploader(){
		mWaitingQueue = new LinkedList<RecordInfo>();
		mUploadingList = new ArrayList<RecordInfo>();
	}
	
	/**
	 * Queues a record without changing its state, notifying the updater or starting anything; it
	 * stays there until a later scheduleUploadTask call polls it.
	 */
	public void addWaitingTask(RecordInfo rinfo){
		mWaitingQueue.offer(rinfo);
	}
	
	/**
	 * Appends newTask, if given, as WAITING, then starts the head of the queue if the uploading
	 * slot is free; passing null does only the second step, which is how the pause, cancel and
	 * finish methods advance the queue. A record already queued is appended again, since
	 * LinkedList keeps duplicates.
	 */
	public void scheduleUploadTask(Context context, RecordInfo newTask){
		if(newTask != null){
			// waiting
			newTask.state = RecordInfo.WAITING;
			mWaitingQueue.offer(newTask);
			RecordFloatWindowService.updater(context).updateRecord(context, newTask);
		}
		
		// Example: with one upload running and two waiting, nothing changes; once it finishes and
		// the list is empty, the first waiting record is polled and started.
		if(mUploadingList.size() == 0 && mWaitingQueue.size() > 0){
			RecordInfo rinfo = mWaitingQueue.poll();
			if(rinfo != null){
				// uploading
				rinfo.state = RecordInfo.UPLOADING;
				RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
				
				// Added before the asynchronous upload() so any schedule call made meanwhile sees
				// the slot as taken.
				mUploadingList.add(rinfo);
				upload(context, rinfo);
			}
		}
	}
	
	/**
	 * Only takes the record out of the queue; the running upload is untouched, so nothing needs
	 * rescheduling.
	 */
	public void pauseWaitingTask(Context context, RecordInfo rinfo){
		mWaitingQueue.remove(rinfo);
		// paused
		rinfo.state = RecordInfo.PAUSED;
		RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
	}
	
	/**
	 * Stops the record's FileUploadTask but keeps its reference and progress, frees the slot and
	 * starts the next waiting record.
	 */
	public void pauseUploadingTask(Context context, RecordInfo rinfo){
		if(rinfo.uploadTask != null)
			rinfo.uploadTask.stop();
		
		rinfo.state = RecordInfo.PAUSED;
		RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
		mUploadingList.remove(rinfo);
		scheduleUploadTask(context, null);
	}
	
	public void cancelUploadingTask(Context context, RecordInfo rinfo){
		// a waiting record is cancelled too, so it must leave the queue
		mWaitingQueue.remove(rinfo);
		if(rinfo.uploadTask != null)
			rinfo.uploadTask.stop();
		
		// Progress goes back to 0, unlike the pause methods, which keep it.
		rinfo.state = RecordInfo.NOT_START;
		rinfo.progress = 0f;
		RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
		// For a record that was only waiting, this removal does nothing and the rescheduling
		// leaves the running upload alone.
		mUploadingList.remove(rinfo);
		scheduleUploadTask(context, null);
	}
	
	/**
	 * Marks FINISHED at 100 progress and moves on to the next waiting record.
	 */
	public void finishUploadingTask(Context context, RecordInfo rinfo){
		// finished
		rinfo.state = RecordInfo.FINISHED;
		rinfo.progress = 100f;
		RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
		mUploadingList.remove(rinfo);
		scheduleUploadTask(context, null);
	}
	
	/**
	 * Stops every running upload and resets all uploading and waiting records to NOT_START with
	 * zero progress, then empties both collections without scheduling anything.
	 */
	public void clearTask(Context context){
		for(RecordInfo rinfo:mUploadingList){
			if(rinfo.uploadTask != null)
				rinfo.uploadTask.stop();
			
			rinfo.state = RecordInfo.NOT_START;
			rinfo.progress = 0f;
			RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
		}
		
		for(RecordInfo rinfo:mWaitingQueue){
			rinfo.state = RecordInfo.NOT_START;
			rinfo.progress = 0f;
			RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
		}
		
		// Cleared after the loops, because removing inside a for-each would throw
		// ConcurrentModificationException.
		mUploadingList.clear();
		mWaitingQueue.clear();
	}
	
	/**
	 * Like clearTask, but records become PAUSED and keep their progress; running tasks are stopped
	 * and their references dropped. Nothing is rescheduled.
	 */
	public void pauseTask(Context context){
		LogUtils.fastLog("pauseTask");
		for(RecordInfo rinfo:mUploadingList){
			if(rinfo.uploadTask != null){
				rinfo.uploadTask.stop();
				rinfo.uploadTask = null;
			}
			
			rinfo.state = RecordInfo.PAUSED;
			RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
			LogUtils.fastLog("rinfo.progress: " + rinfo.progress);
		}
		
		for(RecordInfo rinfo : mWaitingQueue){
			rinfo.state = RecordInfo.PAUSED;
			RecordFloatWindowService.updater(context).updateRecord(context, rinfo);
		}
		
		mUploadingList.clear();
		mWaitingQueue.clear();
	}
	
	/**
	 * Step one posts the stored uid and token with client "0" to the token-refresh URL. On code 0,
	 * the returned uid, token and src replace the stored ones and checkUploadStateAndUpload
	 * follows. A non-zero code, unparsable JSON or a request failure shows the upload-failed toast
	 * and cancels the record, which also starts the next one.
	 */
	private void upload(final Context context, final RecordInfo rinfo){
		// The application context is used because the callbacks run after this call returns and
		// may outlive the caller.
		final Context ctx = context.getApplicationContext();
		AsyncHttpClient client = new AsyncHttpClient();
		
		Map<String, String> source = new HashMap<String, String>();
		source.put("uid", CCRecordConfig.getUserUID(ctx));
		source.put("token", CCRecordConfig.getToken(ctx));
		source.put("client", "0");
		RequestParams params = new RequestParams(source);
		
		client.post(ctx, AppConstants.SDK_REFRESH_TOKEN_URL, params, mTokenHandler = new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String content) {
                // Only a 200 reply with a non-empty body is read.
                if (statusCode == 200 && StringUtil.isNotNullOrEmpty(content)) {
                    try {
                        JSONObject responseJson = new JSONObject(content);
                        int code = (Integer) responseJson.get("code");
                        if (code == 0) {
                            int uid = (Integer)responseJson.get("uid");
                            String token = (String)responseJson.get("token");
                            String src = (String)responseJson.get("src");
                            
                            // uid arrives as an int and is stored as its decimal string, e.g.
                            // 12345 becomes "12345".
                            CCRecordConfig.saveUserUID(ctx, uid + "");
                            CCRecordConfig.saveToken(ctx, token);
                            CCRecordConfig.saveSrc(ctx, src);

                            checkUploadStateAndUpload(ctx, rinfo);
                        }else {
                        	UIHelper.makeToast(ctx, ctx.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
                        	cancelUploadingTask(ctx, rinfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIHelper.makeToast(ctx, ctx.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
                        cancelUploadingTask(ctx, rinfo);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
            	LogUtils.info("mRefreshTokenHandler", content);
            	UIHelper.makeToast(ctx, ctx.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
            	cancelUploadingTask(ctx, rinfo);
			}
        });
	}
	
	/**
	 * Step two sends uid, token, src and the MD5 of the file at rinfo.savePath to the upload-state
	 * URL; the reply's upload_url and start_pos go to startUploadTask.
	 */
	private void checkUploadStateAndUpload(final Context context, final RecordInfo rinfo){
		AsyncHttpClient client = new AsyncHttpClient();
		
		Map<String, String> source = new HashMap<String, String>();
		source.put("uid", CCRecordConfig.getUserUID(context));
		source.put("token", CCRecordConfig.getToken(context));
		source.put("src", CCRecordConfig.getSrc(context));
		
		try {
			String md5 = Md5.getFileMD5(rinfo.savePath);
			source.put("md5", md5);
			LogUtils.fastLog("continueUpload  md5: " + md5);
		} catch (Exception e) {
			UIHelper.makeToast(context, context.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
			cancelUploadingTask(context, rinfo);
			e.printStackTrace();
			return;
		}
		
		RequestParams params = new RequestParams(source);
		
		// 检查视频上传状态
		client.post(context, AppConstants.SDK_RECORD_UPLOAD_STATE_URL, params, mStateHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                if (statusCode == 200 && StringUtil.isNotNullOrEmpty(content)) {
                    try {
                        LogUtils.fastLog("continueUpload  uploadState content: " + content);
                        JSONObject responseJson = new JSONObject(content);
						int file_state = (Integer)responseJson.get("file_state");
                        // Any file_state other than 0 or 1 cancels the record; start_pos is passed
                        // unchanged to FileUploadTask as its starting position.
                        if(file_state == 0 || file_state == 1){
                        	String uploadUrl = responseJson.getString("upload_url");
                        	long startPos = responseJson.getLong("start_pos");
                        	LogUtils.fastLog("startPos: " + startPos);
                        	startUploadTask(context, uploadUrl, rinfo, startPos);
                        }else {
                        	UIHelper.makeToast(context, context.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
                        	cancelUploadingTask(context, rinfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIHelper.makeToast(context, context.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
                        cancelUploadingTask(context, rinfo);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
            	LogUtils.info("mRefreshTokenHandler", content);
            	UIHelper.makeToast(context, context.getResources().getString(R.string.ccrecord__record_upload_failed), Toast.LENGTH_SHORT);
            	cancelUploadingTask(context, rinfo);
			}
        });
	}

	private ExecutorService executor(){
		if(sExecutor == null){
			sExecutor = Executors.newCachedThreadPool();
		}
		return sExecutor;
	}

	@SuppressLint("NewApi")
	private void startUploadTask(Context context, String url, RecordInfo rinfo, long startPos){
		// Stored on the record so pauseUploadingTask, cancelUploadingTask, clearTask and pauseTask
		// can stop it.
		rinfo.uploadTask = new FileUploadTask(context, rinfo, url, startPos);
		// From API 11 the task runs on the shared cached pool via executeOnExecutor; older levels
		// fall back to execute().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			rinfo.uploadTask.executeOnExecutor(executor());
		} else {
			LogUtils.fastLog("API Level < 11");
			rinfo.uploadTask.execute();
		}
	}

	/**
	 * Pauses rather than clears, so records keep their progress and PAUSED state.
	 */
	public void destroy(Context context) {
		pauseTask(context);
	}
	
}
