/*
 * Runs a floating recording bar: a lazily built singleton wires the bar's buttons to itself,
 * starts and stops a shared CCRecorder, and shows the elapsed recording time. One shared Timer
 * runs two kinds of TimerTask, a one-second ticker and a one-shot five-second shrink. Both post
 * messages to a Handler on the main looper, so every view change happens on the main thread.
 * Recording state, seconds, timer, recorder, window and the current RecordInfo are static, so all
 * callers share them. showFloatWindow must run before any click, because it sets the context,
 * handler, views and wake lock that the other methods use.
 */
package com.netease.cc.record.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.cc.gamevideo.CCNotificationMgr;
import com.netease.cc.gamevideo.CCRecorder;
import com.netease.cc.gamevideo.message.OnScreenCaptureListener;
import com.netease.cc.record.activity.RecordManageActivity;
import com.netease.cc.record.activity.SettingActivity;
import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.LogUtils;
import com.netease.cc.record.util.UIHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class RecordFloatWindowManager implements View.OnClickListener, OnScreenCaptureListener {
	/**
	 * Origin of the capture region that captrue passes to PostCaptrue; only the width and height
	 * are computed from the screen.
	 */
	private static final int CAPTRUE_X = 0;
	private static final int CAPTRUE_Y = 0;
	private static final int CAPTRUE_W = 160;
	private static final int CAPTRUE_H = 120;
	/**
	 * Null until showFloatWindow builds it, and null again after removeFloatWindow; most methods
	 * check it before touching the bar's views.
	 */
	private static RecordFloatBarWindow mFloatBarWindow = null;

	private static RecordFloatWindowManager mInstance = null;
	/**
	 * Counts consecutive taps on the remove button; every other button resets it to 0, so only two
	 * remove taps in a row stop the service.
	 */
	public static int CancelClickCount = 0;
	private Context mContext = null;

	private Handler mHandler = null;
	private ImageButton mRecordBtn ;
	private ImageButton mStopBtn ;
	private ImageButton mUploadBtn ;
	private ImageButton mRemoveBtn ;
	private ImageButton mSettingBtn;
	private RelativeLayout mRecordTitle;
	private TextView mRecordTimeText;
	private String mRecordTime = "";
	private PowerManager.WakeLock mWakeLock = null;
	private String mCaptruePath;

	enum STATE {
		STOPPED, PAUSED, RECORDING
	}
	private static final String WAKE_LOCK_TAG = "RecordFloatWindowManger";
	/**
	 * Set to RECORDING by startRecord and back to STOPPED by stopRecord, which lets either call be
	 * repeated without effect.
	 */
	private static STATE mRecordState = STATE.STOPPED;
	/**
	 * Incremented once per tick; stopRecord keeps a recording only when this reached at least 3.
	 */
	private static int recordSeconds = 0;
	private static UpdateRecordTimeTask mUpdateRecordTimeTask = null;
	/**
	 * Shared by the tick and shrink tasks; removeFloatWindow cancels and nulls it, so getInstance
	 * must be called again before anything is scheduled.
	 */
	private static Timer mTimer = null;
	private static ShrinkTask mShrinkTask = null;
	private static final int mShrinkWaitTime = 5000;
	private static CCRecorder mCCRecorder = null;

	/**
	 * Filled by OnFinished and consumed, then cleared, by stopRecord.
	 */
	private static RecordInfo mCurRecordInfo = null;

	private RecordFloatWindowManager() {
	}

	/**
	 * Each shared object is created only when null, so repeated calls reuse them, and a Timer
	 * cancelled by removeFloatWindow is replaced on the next call.
	 */
	public static RecordFloatWindowManager getInstance() {
		if (mInstance == null) {
			mInstance = new RecordFloatWindowManager();
		}
		if (mTimer == null) {
			mTimer = new Timer();
		}
		if(mCCRecorder == null){
			mCCRecorder = new CCRecorder();
		}
		return mInstance;
	}

	private void initVariables(){
		// Bound to the main looper so messages sent from the Timer thread are handled where views
		// may be changed.
		mHandler = new FloatWindowManagerHandler(mContext.getMainLooper());
	}

	private void initView() {
		// Views are looked up by resource name through IdentifierUtil, and only once the bar
		// window exists.
		if (mFloatBarWindow != null) {
			mRecordTitle = (RelativeLayout) mFloatBarWindow.findViewById(IdentifierUtil
                                        .getViewId(mContext, "ccrecord__layout_float_record_title"));
			mUploadBtn = (ImageButton) mFloatBarWindow.findViewById(IdentifierUtil
					                                        .getViewId(mContext, "ccrecord__uploadBtn"));
			mStopBtn = (ImageButton) mFloatBarWindow.findViewById(IdentifierUtil
					                                        .getViewId(mContext, "ccrecord__stopBtn"));
			mRecordBtn = (ImageButton) mFloatBarWindow.findViewById(IdentifierUtil
					                                        .getViewId(mContext, "ccrecord__recordBtn"));
			mRemoveBtn = (ImageButton) mFloatBarWindow.findViewById(IdentifierUtil
					                                        .getViewId(mContext, "ccrecord__removeBtn"));
			mSettingBtn = (ImageButton) mFloatBarWindow.findViewById(IdentifierUtil
					                                        .getViewId(mContext, "ccrecord__settingBtn"));
			mRecordTimeText = (TextView) mFloatBarWindow
					                .findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__record_time_text"));

			// All six views share this listener; onClick tells them apart by comparing ids.
			mRecordTitle.setOnClickListener(this);
			mUploadBtn.setOnClickListener(this);
			mStopBtn.setOnClickListener(this);
			mRecordBtn.setOnClickListener(this);
			mSettingBtn.setOnClickListener(this);
			mRemoveBtn.setOnClickListener(this);
		}
	}

	/**
	 * 显示录制整体悬浮窗view
	 */
	public void showFloatWindow(Context context) {
		// Only the first call, or the first after removeFloatWindow, builds the window, views and
		// wake lock; later calls only show it again.
		if (mFloatBarWindow == null) {
			mContext = context.getApplicationContext();
			initVariables();
			mFloatBarWindow = new RecordFloatBarWindow(mContext);
			initView();
			PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
			// Acquired by keepScreenOn when recording starts and released by recoverScreenSetting
			// when it stops.
			mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, WAKE_LOCK_TAG);
		}
		mFloatBarWindow.show();
		// Every show restarts the five-second countdown to shrinking the bar.
		startScheduleShrink();
	}

	/**
	 * 隐藏录制悬浮窗
	 */
	public void hideFloatWindow() {
		if (isFloatWindowShowing()) {
			// Stopping first means a hidden bar never leaves a recording running.
			if (mRecordState == STATE.RECORDING) {
				stopRecord();
			}
			// The window is only hidden, not removed, so the next showFloatWindow reuses it.
			mFloatBarWindow.setVisibility(View.GONE);
		}
	}

	/**
	 * 删除录制悬浮窗
	 */
	public void removeFloatWindow() {
		if (mFloatBarWindow != null) {
			// Cancelling the Timer drops every pending tick and shrink task at once.
			mTimer.cancel();
			mTimer = null;
			mFloatBarWindow.remove();
			mFloatBarWindow = null;
			CancelClickCount = 0;
		}
	}

	/**
	 * 录制悬浮窗的是否显示
	 * 
	 * @return 返回录制悬浮窗是否显示
	 */
	public boolean isFloatWindowShowing() {
		return mFloatBarWindow != null && mFloatBarWindow.getVisibility() == View.VISIBLE;
	}

	@SuppressLint("SimpleDateFormat")
	private void startRecord() {
		// Needs mounted external storage; otherwise only a toast is shown and the state stays
		// unchanged.
		if (isSDCardExist()) {
			// Setup runs only from STOPPED; if already RECORDING, the state is simply set to
			// RECORDING again.
			if (mRecordState == STATE.STOPPED) {
				startUpdateTime();
				keepScreenOn();
				if (mFloatBarWindow != null) {
					mRecordBtn.setVisibility(View.GONE);
					mStopBtn.setVisibility(View.VISIBLE);
					mSettingBtn.setEnabled(false);
					mUploadBtn.setEnabled(false);
					mRemoveBtn.setEnabled(false);
					mRecordTitle.setBackgroundResource(IdentifierUtil.getDrawableId(mContext,
							"ccrecord__icon_float_recording"));
					mRecordTimeText.setVisibility(View.VISIBLE);
				}

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				mRecordTime = sdf.format(new Date());
				// A timestamp of the form yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd_HH-mm-ss, so the
				// file name holds no spaces or colons.
				String fileName = mRecordTime.replace(" ", "_").replace(":", "-");

				// The fixed directory is used only if it already exists; otherwise the
				// AppConstants directory is used, and mkdirs creates it if it is missing.
				String filePath = "/sdcard/ccvoice/sdkrecord";
				File file = new File(filePath);
				if (file.isDirectory() && file.exists()) {
					filePath = file.getAbsolutePath();
				} else {
					filePath = AppConstants.DIRECTORY + AppConstants.CACHE_SDK_RECORD_DIRECTORY;
					file = new File(filePath);
					if (file.isDirectory() && file.exists()) {
						filePath = file.getAbsolutePath();
					} else {
						file.mkdirs();
						filePath = file.getAbsolutePath();
					}
				}
				// The capture from captrue is written to the same directory as the video.
				mCaptruePath = filePath;
				mCCRecorder.SetAudioSource(CCRecordConfig.getRecordAudioSrc(mContext));
				mCCRecorder.SetFilePath(filePath);
				mCCRecorder.SetFileName(fileName);
				// Registered before Start so OnFinished reaches this instance and can build
				// mCurRecordInfo.
				CCNotificationMgr.setScreenCaptureListener(this);
				mCCRecorder.SetVideoQuality(CCRecordConfig.getSharpness(mContext));
				// The frame rate is set only when its setting is shown and positive; otherwise
				// SetVideoFPS is not called.
				if(CCRecordConfig.isShowVideoFPSSetting(mContext) && CCRecordConfig.getVideoFPS(mContext) > 0 ){
					mCCRecorder.SetVideoFPS(CCRecordConfig.getVideoFPS(mContext));
				}
				int mode = CCRecordConfig.getVideoCodecMode(mContext);
				mCCRecorder.SetCodecMode(mode);
				// The parent of the files directory is the app's data directory, so this points at
				// its lib folder.
				String path = mContext.getFilesDir().getParent() + "/lib";
				CCRecorder.SetLibPath(path);
				CCRecorder.SetCodecPath(mContext.getFilesDir() + "/cccodecsvr");
				mCCRecorder.Start();
				// Runs after Start, posting a single capture of a region sized from the screen.
				captrue();
			}
			mRecordState = STATE.RECORDING;
		} else {
			UIHelper.makeToast(mContext, mContext.getResources().getString(
					IdentifierUtil.getStringId(mContext, "ccrecord__toast_no_sd_card")), Toast.LENGTH_LONG);
		}
	}

	private boolean isSDCardExist() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Picks a region with height equal to 0.75 of its width that fits the screen: portrait
	 * 1080x1920 gives 1080x810; landscape 1920x1080 gives 1440x1080, because 1920*0.75=1440
	 * exceeds 1080; landscape 1200x1000 gives 1200x900.
	 */
	private void captrue() {
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		float h_w = 0.75f;
		float screenRate = (float) screenWidth / (float) screenHeight;
		int captrueWidth, captrueHeight;
		if (screenHeight >= screenWidth) {
			captrueWidth = screenWidth;
			captrueHeight = (int) (screenWidth * h_w);
		} else if (screenRate > h_w) {
			if (screenWidth * h_w > screenHeight) {
				captrueHeight = screenHeight;
				captrueWidth = (int) (screenHeight / h_w);
			} else {
				captrueWidth = screenWidth;
				captrueHeight = (int) (screenWidth * h_w);
			}
		} else {
			if (screenHeight / h_w > screenWidth) {
				captrueWidth = screenWidth;
				captrueHeight = (int) (screenWidth * h_w);
			} else {
				captrueHeight = screenHeight;
				captrueWidth = (int) (screenHeight / h_w);
			}
		}
		mCCRecorder.PostCaptrue(mCaptruePath, CAPTRUE_X, CAPTRUE_Y, captrueWidth, captrueHeight, 1000);
	}
	
	private void stopRecord() {
		// The state is set to STOPPED before anything else, so a second call does nothing.
		if (mRecordState == STATE.RECORDING) {
			mRecordState = STATE.STOPPED;
			recoverScreenSetting();
			mCCRecorder.Stop();
			stopUpdateTime();
			if (mFloatBarWindow != null) {
				mRecordTitle.setBackgroundResource(IdentifierUtil.getDrawableId(mContext,
						"ccrecord__icon_float_record"));
				mStopBtn.setVisibility(View.GONE);
				mRecordBtn.setVisibility(View.VISIBLE);
				mSettingBtn.setEnabled(true);
				mUploadBtn.setEnabled(true);
				mRemoveBtn.setEnabled(true);
				mRecordTimeText.setVisibility(View.GONE);
			}
			// The recording is kept and its size updated only after at least 3 ticks and once
			// OnFinished has produced a record; for example, stopping after 2 seconds deletes the
			// record and shows the cancel toast instead.
			if (recordSeconds >= 3 && mCurRecordInfo != null) {
				Toast.makeText(
						mContext,
						mContext.getResources().getString(
								IdentifierUtil.getStringId(mContext, "ccrecord__toast_stop_record")),
						Toast.LENGTH_SHORT).show();
				RecordFloatWindowService.updater(mContext).updateSize(mContext, mCurRecordInfo);
			} else {
				Toast.makeText(mContext, "取消录制", Toast.LENGTH_SHORT).show();
				// A cancelled recording also cancels any pending shrink, so the bar stays
				// expanded.
				if (mShrinkTask != null) {
					mShrinkTask.cancel();
				}
				if (mCurRecordInfo != null) {
					RecordFloatWindowService.updater(mContext).deleteRecord(mContext, mCurRecordInfo);
				}
			}
			// Cleared in both branches so the next recording waits for its own OnFinished.
			mCurRecordInfo = null;
		}
	}

	/**
	 * 录制时间的更新TASK
	 */
	private class UpdateRecordTimeTask extends TimerTask {
		@Override
		public void run() {
			// Runs on the Timer thread, so it only sends a message and leaves tick to the
			// main-thread handler.
			mHandler.obtainMessage(FloatWindowManagerHandler.TIMER_TICK).sendToTarget();
		}
	};

	private void startUpdateTime() {
		// The count restarts at zero; the first tick arrives after one second and then every
		// second.
		recordSeconds = 0;
		mRecordTimeText.setText("00:00");
		// Any earlier ticker is cancelled so only one task updates the time.
		if (mUpdateRecordTimeTask != null) {
			mUpdateRecordTimeTask.cancel();
		}
		mUpdateRecordTimeTask = new UpdateRecordTimeTask();
		mTimer.schedule(mUpdateRecordTimeTask, 1000, 1000);
	}

	private void stopUpdateTime() {
		if (mUpdateRecordTimeTask != null) {
			mUpdateRecordTimeTask.cancel();
			mUpdateRecordTimeTask = null;
		}
	}

	public void tick() {
		recordSeconds++;
		// For example, 125 seconds gives 2 minutes and 5 seconds, shown as "02:05".
		int recordMinues = recordSeconds / 60;
		int recordSeconds60 = recordSeconds - recordMinues * 60;
		mRecordTimeText.setText(String.format("%02d:%02d", recordMinues, recordSeconds60));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == IdentifierUtil.getViewId(mContext, "ccrecord__uploadBtn")) {
			// The flag is cleared before launching, so further taps open nothing until the flag is
			// set again.
			if (RecordFloatWindowService.getNeedFloatWindowFlag()) {
				RecordFloatWindowService.setNeedFloatWindowFlag(false);
				Intent intent = new Intent(mContext, RecordManageActivity.class);
				// NEW_TASK is required because the activity is started from the application
				// context, not from an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
			CancelClickCount = 0;
		} else if (id == IdentifierUtil.getViewId(mContext, "ccrecord__settingBtn")) {
			if (RecordFloatWindowService.getNeedFloatWindowFlag()) {
				RecordFloatWindowService.setNeedFloatWindowFlag(false);
				Intent intent = new Intent(mContext, SettingActivity.class);
				intent.putExtra(SettingActivity.INTENT_KEY_FROM, SettingActivity.INTENT_FROM_BAR);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
			CancelClickCount = 0;
		} else if (id == IdentifierUtil.getViewId(mContext, "ccrecord__stopBtn")) {
			stopRecord();
			CancelClickCount = 0;
		} else if (id == IdentifierUtil.getViewId(mContext, "ccrecord__recordBtn")) {
			startRecord();
			CancelClickCount = 0;
		} else if (id == IdentifierUtil.getViewId(mContext, "ccrecord__layout_float_record_title")) {
			// Tapping the title cancels the pending shrink and toggles the bar's shape by hand.
			if (mShrinkTask != null) {
				mShrinkTask.cancel();
				mShrinkTask = null;
			}
			if (mFloatBarWindow != null) {
				mFloatBarWindow.toggleShape();
			}
			CancelClickCount = 0;
		} else if (id == IdentifierUtil.getViewId(mContext, "ccrecord__removeBtn")) {
			// The first tap only shows a warning toast; a second consecutive tap stops the
			// service.
			CancelClickCount++;
			if (CancelClickCount > 1) {
				mContext.stopService(new Intent(mContext, RecordFloatWindowService.class));
			} else {
				UIHelper.makeToast(
						mContext,
						mContext.getResources().getString(
								IdentifierUtil.getStringId(mContext, "ccrecord__toast_cancel_float_window")),
						Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * 选项框缩小的任务
	 */
	private class ShrinkTask extends TimerTask {
		@Override
		public void run() {
			mHandler.obtainMessage(FloatWindowManagerHandler.SHRINK).sendToTarget();
		}
	}

	public void startScheduleShrink() {
		// Cancelling first keeps at most one shrink task pending.
		stopScheduleShrink();
		mShrinkTask = new ShrinkTask();
		// A one-shot task that fires once, 5000 ms after scheduling.
		mTimer.schedule(mShrinkTask, mShrinkWaitTime);
	}

	public void stopScheduleShrink() {
		if (mShrinkTask != null) {
			mShrinkTask.cancel();
			mShrinkTask = null;
		}
	}

	/**
	 * 悬浮窗消息Handler
	 */
	public class FloatWindowManagerHandler extends Handler {

		/**
		 * Message codes sent by UpdateRecordTimeTask and ShrinkTask.
		 */
		public final static int TIMER_TICK = 1000;

		public final static int SHRINK = 1001;

		public FloatWindowManagerHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TIMER_TICK:
				tick();
				break;
			case SHRINK:
				// The window may have been removed between scheduling and delivery.
				if (mFloatBarWindow != null) {
					mFloatBarWindow.shrink();
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}

	}

	@Override
	@SuppressLint("SimpleDateFormat")
	public void OnFinished(String filePath) {
		// Builds the record from the timestamp taken in startRecord and the recorder's video file
		// name, then adds it through the service updater.
		LogUtils.fastLog("OnFinished: " + filePath);
		RecordInfo recordInfo = new RecordInfo();
		recordInfo.captruePath = filePath;
		recordInfo.date = mRecordTime;
		recordInfo.title = mRecordTime + "录制";
		recordInfo.url = "";
		recordInfo.savePath = mCCRecorder.GetVideoFileName();
		mCurRecordInfo = recordInfo;
		RecordFloatWindowService.updater(mContext).addNewRecord(mContext, recordInfo);
	}

	private void keepScreenOn() {
		// Null until showFloatWindow runs, so both wake lock calls check it first.
		if (mWakeLock != null) {
			mWakeLock.acquire();
		}
	}

	private void recoverScreenSetting() {
		if (mWakeLock != null) {
			mWakeLock.release();
		}
	}

}
