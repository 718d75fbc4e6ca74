/*
 * Background service that polls every 300 ms on a Timer thread to decide whether the app's
 * floating window should be shown or hidden, or the service stopped, and posts window changes to a
 * Handler on the main thread. Static flags set by other code steer that decision. Static updater
 * and uploader instances are built lazily and are destroyed and nulled in onDestroy. Each start
 * command also copies a codec library file from the app's lib directory into its files directory.
 */
package com.netease.cc.record.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.netease.cc.record.RecordUpdater;
import com.netease.cc.record.RecordUploader;
import com.netease.cc.record.floatwindow.RecordFloatWindowManager;
import com.netease.cc.record.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecordFloatWindowService extends Service {
	
	/**
	 * Shared by all callers; updater() and uploader() create them on first call, and onDestroy
	 * nulls them so the next call builds fresh ones.
	 */
	private static RecordUpdater	sUpdater = null;
	private static RecordUploader   sUploader = null;
	
	/**
	 * Window is wanted only while this is true and the app is in the foreground; onStartCommand
	 * resets it to true and onDestroy to false.
	 */
	private static boolean sNeedFlag = true;
	/**
	 * One-shot request: the next refresh tick stops the service and clears it.
	 */
	private static boolean sRemoveFlag = false;
	
	private Timer mTimer = null;
	private Handler mHandler = new Handler();
	
	/**
	 * Runs on the Timer's own thread, which is why window changes are posted to mHandler instead
	 * of being made here.
	 */
	public class RefreshTask extends TimerTask {
        @Override
        public void run() {
        	RecordFloatWindowManager fwManager = RecordFloatWindowManager.getInstance();
			// Removal wins over show or hide in the same tick.
			if (RecordFloatWindowService.sRemoveFlag) {
				//remove the float window
				stopSelf();
				setRemoveFlag(false);
			} 
			else if (needShowFloatWindow() && !fwManager.isFloatWindowShowing()) {
				//show the float window
				mHandler.post(showFloatWindowRunnable);
			} 
			else if (!needShowFloatWindow() && fwManager.isFloatWindowShowing()) {
				//hide the float window
				mHandler.post(hideFloatWindowRunnable);
			}
        }
    }
	private Runnable showFloatWindowRunnable = new Runnable() {
		
		@Override
		public void run() {
			RecordFloatWindowManager.getInstance().showFloatWindow(getApplicationContext());
		}
	};
	private Runnable hideFloatWindowRunnable = new Runnable() {
		
		@Override
		public void run() {
			RecordFloatWindowManager.getInstance().hideFloatWindow();
		}
	};
	
	@Override
	public void onCreate() {
		super.onCreate();
		updater(this);
	}
	
	public static RecordUpdater updater(Context context) {
		if (sUpdater == null) {
			sUpdater = new RecordUpdater(context);
		}
		return sUpdater;
	}
	
	public static RecordUploader uploader(Context context) {
		if (sUploader== null) {
			sUploader = new RecordUploader();
		}
		return sUploader;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		sNeedFlag	= true;
		startRefresh();
		chechRecordToolsFile();
		// START_REDELIVER_INTENT has the system restart the service with its last intent if the
		// process is killed, and onStartCommand then sets the flag to true again.
		return START_REDELIVER_INTENT;
	}
	
	/**
	 * Picks the library by API level, the plain file below Lollipop (21) and the "5" file from 21
	 * on, and copies only when that file exists.
	 */
	private void chechRecordToolsFile() {
		String soPath = getFilesDir().getParent() + "/lib";
		String toolFileName;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			toolFileName = "libcccodecsvr.so";
		}
		else {
			toolFileName = "libcccodecsvr5.so";
		}
		File toolFile = new File(soPath, toolFileName);
		//从 lib 中复制到包名目录下
		if (toolFile.exists()) {
			copyFile(toolFile, "cccodecsvr");
		}
	}
	/**
	 * Overwrites files/<newFileName> with the source bytes in 1 KB chunks; any IOException is
	 * logged and the copy is abandoned.
	 */
	private void copyFile(File toolFile, String newFileName) {
		try {
			String savePath = getFilesDir().getPath();
			String path = savePath + "/" + newFileName;
		    File dir = new File(savePath); 
	        if (!dir.exists()) {
	        	dir.mkdir();
	        }
	        
	        File file = new File(path);
	        FileOutputStream fos = new FileOutputStream(file);
	        InputStream is = new FileInputStream(toolFile);
	        byte [] buffer = new byte[1024];
	        int len = -1;
	        while ((len = is.read(buffer)) != -1) {
	            fos.write(buffer, 0, len);
	        }
	        fos.close();
	        is.close();
		} catch (IOException e) {
			LogUtils.error("RecordFloatWindowService", e.getMessage(), e);
		}
	}
	
	private void startRefresh() {
		if (mTimer == null) {
			mTimer = new Timer();
			// First tick runs at once, then every 300 ms; the null check stops repeated start
			// commands from scheduling a second timer.
			mTimer.schedule(new RefreshTask(), 0, 300);
		}
	}
	
	private void stopRefresh() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		RecordFloatWindowManager.getInstance().hideFloatWindow();
		
		stopRefresh();
		
		if (sUploader != null) {
			sUploader.destroy(this);
			sUploader = null;
		}

		if (sUpdater != null) {
			sUpdater.destroy();
			sUpdater = null;
		}
		
		// Cleared so that a refresh tick still under way after the timer is cancelled finds no
		// window needed.
		sNeedFlag = false;
		RecordFloatWindowManager.getInstance().removeFloatWindow();
		super.onDestroy();
	}

	private boolean needShowFloatWindow() {
		return sNeedFlag && isForegroundRunning();
	}
	
	/**
	 * Looks for a process whose name equals the package name exactly and whose importance is
	 * IMPORTANCE_FOREGROUND; a null process list gives false.
	 */
	public boolean isForegroundRunning() {
		boolean isRunning = false;
		Context app = getApplicationContext();
		ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager .getRunningAppProcesses();
		
		if (appProcesses != null) {
			String packageName = app.getPackageName();
			
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
					isRunning = true;
					break;
				}
			}
		}
		
		return isRunning;
	}
	
	public static void setNeedFloatWindowFlag(boolean need) {
		sNeedFlag = need;
	}
	
	public static boolean getNeedFloatWindowFlag() {
		return sNeedFlag;
	}
	
	public static void setRemoveFlag(boolean remove) {
		sRemoveFlag = remove;
	}
}
