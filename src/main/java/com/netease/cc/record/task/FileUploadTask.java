/*
 * Uploads one recording as a multipart POST on a background thread, resuming from a given byte
 * offset by first copying the file's remaining bytes into a ".tmp" file and sending that instead.
 * Bytes counted by the entity are turned into a percentage of the whole file, published on
 * whole-percent steps and forwarded to the shared updater. When the request ends, the JSON
 * response decides whether the shared uploader finishes or cancels the task, and a cancel shows a
 * failure toast. stop pauses the entity's writer, cancels the task, then on the worker thread
 * shuts the connection down and releases the writer.
 */
package com.netease.cc.record.task;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.http.CustomMultipartEntity;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.LogUtils;
import com.netease.cc.record.util.Md5;
import com.netease.cc.record.util.UIHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class FileUploadTask extends AsyncTask<String, Float, String>{
	private Context mContext = null;
	private RecordInfo  mCurRecordInfo = null;
	private HttpClient httpClient;
	private String url;
	/**
	 * Byte offset the upload resumes from, also sent to the server as the "start" field.
	 */
	private long uploadPosition;
	private CustomMultipartEntity multipartContent;
	/**
	 * Denominator for the percentage: the resume offset plus the full length of the multipart
	 * body.
	 */
	private long totalSize;
	/**
	 * Percent published last; a new value is published only when its integer part goes up.
	 */
	private Float mLastPublishProgress = 0.0f;
	public FileUploadTask(Context context,RecordInfo rinfo,String url,long position) {
		mContext = context;
		mCurRecordInfo = rinfo;
		this.url = url;
		this.uploadPosition = position;
	}
	@Override
	protected String doInBackground(String... params) {
		String serverResponse = null;
		httpClient = new DefaultHttpClient();
		// no retry on a new connection: a paused upload resumes from the server's upload state
		((DefaultHttpClient) httpClient).setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));
		HttpContext httpContext = new BasicHttpContext();
		HttpPost httpPost = new HttpPost(url);
		LogUtils.info("FileUpload", "doInBackground");
	    
		try{
			
			multipartContent = new CustomMultipartEntity(
			new CustomMultipartEntity.ProgressListener() {
					@Override
					public void transferred(long num) {
						// totalSize is assigned before execute, which is when transferred is first
						// called. Example: offset 4000, totalSize 10000, 1000 bytes sent gives
						// (4000+1000)/10000*100 = 50.
						Float progress = ((float)(uploadPosition + num) / (float) totalSize * 100);
						// Integer parts are compared, so 50.9 followed by 51.0 publishes, while
						// 50.1 followed by 50.9 does not.
						if ((progress.intValue() - mLastPublishProgress.intValue()) > 0) {
							publishProgress(progress);
							mLastPublishProgress = progress;
						}
					}
        	});
			
			File uploadFile = new File(mCurRecordInfo.savePath);
			File tempFile = null;
			if(uploadFile != null){
				//开始处理断点续传
				int length = (int)uploadFile.length();
				// Resumes only for an offset strictly inside a non-empty regular file; an offset
				// of 0, or one at or past the end, sends the whole original file.
				if(uploadPosition > 0 && uploadPosition < length && uploadFile.isFile() && length > 0){
					tempFile = new File(mCurRecordInfo.savePath + ".tmp");
					FileOutputStream fos = new FileOutputStream(tempFile);

					RandomAccessFile raf = new RandomAccessFile(uploadFile, "rw");
					raf.seek(uploadPosition);
					byte[] arr = new byte[1024];
				    int len = -1;
				    while ((len = raf.read(arr)) != -1) {
				        fos.write(arr, 0, len);
				    }
				    fos.flush();
				    fos.close();
				    raf.close();
				    uploadFile = tempFile;
				}
				
				// The MD5 covers the full original file even on resume, while "start" tells the
				// server where the sent bytes belong.
				multipartContent.addPart("md5", new StringBody(Md5.getFileMD5(mCurRecordInfo.savePath)));
                multipartContent.addPart("src", new StringBody(CCRecordConfig.getSrc(mContext)));
                multipartContent.addPart("start", new StringBody(String.valueOf(uploadPosition)));
                multipartContent.addPart("uid", new StringBody(CCRecordConfig.getUserUID(mContext)));
                //用户登录态
                multipartContent.addPart("token", new StringBody(CCRecordConfig.getToken(mContext)));    
                multipartContent.addPart("uploadclient", new StringBody("android"));
                multipartContent.addPart("title", new StringBody(mCurRecordInfo.title, Charset.forName("UTF-8")));
                multipartContent.addPart("desc", new StringBody(mCurRecordInfo.desc, Charset.forName("UTF-8")));
                //当前直播的gametype
                multipartContent.addPart("gametype", new StringBody(String.valueOf(CCRecordConfig.getGameType(mContext))));
                //视频源文件的生成时间戳
                multipartContent.addPart("createtime", new StringBody(mCurRecordInfo.date));                
                multipartContent.addPart("file", new FileBody(uploadFile));
				// The body length includes the form fields and boundaries, so 100% is reached only
				// when the last byte of the body is written.
				totalSize = uploadPosition + multipartContent.getContentLength();
				LogUtils.info("FileUpload", " multipartContent: " + multipartContent.toString());
			}
			
			httpPost.setEntity(multipartContent);

			LogUtils.info("FileUpload", "Send it  uploadPosition: " + uploadPosition);
			// Blocks until the server answers; an exception anywhere in this try is caught below
			// and leaves serverResponse null.
			HttpResponse response = httpClient.execute(httpPost, httpContext);
			serverResponse = EntityUtils.toString(response.getEntity());
			LogUtils.info("FileUpload", "serverResponse: " + serverResponse);
			//erase the temp file
			if(tempFile != null && tempFile.isFile() && tempFile.length() > 0){
				tempFile.delete();
			}
		}catch(Exception e){
		    e.printStackTrace();
		    LogUtils.info("FileUpload", e.getMessage());
		}
		
		return serverResponse;	 
	}
	@Override
	protected void onProgressUpdate(final Float... progress) {
		// Crossing into a new tens bucket (for example 19 to 20) saves the whole record; any other
		// step only refreshes the shown progress.
		if(progress[0].intValue()/10 > mCurRecordInfo.progress.intValue()/10){
			mCurRecordInfo.progress = progress[0];
			RecordFloatWindowService.updater(mContext).updateRecord(mContext, mCurRecordInfo);
		}else{
			mCurRecordInfo.progress = progress[0];
			RecordFloatWindowService.updater(mContext).updateProgress();
		}
	}

	@Override
	protected void onPostExecute(String result) {		
		LogUtils.info("FileUpload", "result: " + result);
		// null means the request threw before a response was read, and it is handled as a failed
		// upload.
		if(result == null){
			RecordFloatWindowService.uploader(mContext).cancelUploadingTask(mContext, mCurRecordInfo);
			UIHelper.makeToast(mContext, mContext.getResources().getString(IdentifierUtil.getStringId(mContext, "ccrecord__record_upload_failed")), Toast.LENGTH_LONG);
		}else{
			// response holds result, url, flv, m3u8 and id
			try{
				JSONObject jsObject = new JSONObject(result);
				// The cast needs an integer "result"; a missing key or another type goes to the
				// catch below and counts as a failure.
				Integer resultCode = (Integer)jsObject.get("result");
				if(resultCode == 0){
					mCurRecordInfo.url = jsObject.getString("url");
					mCurRecordInfo.flv = jsObject.getString("flv");
					mCurRecordInfo.m3u8 = jsObject.getString("m3u8");
					//更新录制の id
					mCurRecordInfo.recordId = jsObject.getString("id");
					RecordFloatWindowService.uploader(mContext).finishUploadingTask(mContext, mCurRecordInfo);
				}else{
					RecordFloatWindowService.uploader(mContext).cancelUploadingTask(mContext, mCurRecordInfo);
					String reason = jsObject.getString("reason");
					UIHelper.makeToast(mContext, mContext.getResources().getString(IdentifierUtil.getStringId(mContext, "ccrecord__record_upload_failed")) + reason, Toast.LENGTH_LONG);
				}
			}catch(Exception e){
				e.printStackTrace();
				RecordFloatWindowService.uploader(mContext).cancelUploadingTask(mContext, mCurRecordInfo);
				UIHelper.makeToast(mContext,mContext.getResources().getString(IdentifierUtil.getStringId(mContext, "ccrecord__record_upload_failed")), Toast.LENGTH_LONG);
			}
			
		}
		
		
	}
	@Override
	protected void onCancelled() {
		//释放资源
		multipartContent = null;
		LogUtils.info("FileUpload", "onCancelled: ");
	}
	
	/**
	 * Order matters: pausing first halts the writer, cancel(true) keeps onPostExecute from
	 * running, and the connection shutdown happens on the worker thread, not the caller's.
	 */
	public void stop(){	
		if(multipartContent != null){
			multipartContent.pause();
		}	
		
		mCurRecordInfo.uploadTask.cancel(true);
		// shut the connection down on the worker thread
		TaskWorker.getHandler().post(new Runnable() {
			@Override
			public void run() {
				if(httpClient != null){
					httpClient.getConnectionManager().shutdown();
				}
				// lets a writer held by pause() go on into the closed connection and end
				if(multipartContent != null){
					multipartContent.start();
				}

			}
		});
	
	}
}
