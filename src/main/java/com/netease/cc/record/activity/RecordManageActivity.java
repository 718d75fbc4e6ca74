/*
 * Lists the user's screen recordings and handles each row action: upload, cancel, pause or resume,
 * play, comment, share and delete. It also runs a background login with a stored game account. The
 * list adapter and the counts come from the shared updater returned by
 * RecordFloatWindowService.updater. Upload work goes through RecordFloatWindowService.uploader.
 * The login HTTP response is passed to mHandler, which updates the name label and shows a toast.
 * Rows can be swiped left to reveal a delete area, and only one row stays open at a time. That
 * open row is tracked in mLastHScrollView and closed again when another row is touched, the list
 * scrolls, or a delete dialog is answered.
 */
package com.netease.cc.record.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.cc.record.RecordUpdater;
import com.netease.cc.record.adapter.holder.RecordViewHolder;
import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.floatwindow.util.FloatWindowUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.FileUtil;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.LogUtils;
import com.netease.cc.record.util.NetWorkUtil;
import com.netease.cc.record.util.ShareUtil;
import com.netease.cc.record.util.StringUtil;
import com.netease.cc.record.util.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen is its own listener for clicks, touches, list scrolling and dialog buttons. Row views
 * reach onClick and onTouch with a RecordViewHolder stored in their tag.
 */
public class RecordManageActivity extends BaseActivity implements DialogInterface.OnClickListener, View.OnClickListener,
		View.OnTouchListener, AbsListView.OnScrollListener {
	private ListView mRecordList;

	private RelativeLayout mLoginLayout;
	private RelativeLayout mMoreLayout;
	private Button mTopSettingBtn;
	private TextView mUserNameText;
	private TextView mUnshareNumText;
	private TextView mNoRecordText;
	/**
	 * X position of the last ACTION_DOWN on a row that can be swiped; ACTION_UP compares against
	 * it.
	 */
	private float mDownX;
	/**
	 * Minimum leftward travel, in the same pixel units as MotionEvent.getX, that opens a row's
	 * delete area.
	 */
	private final static int DELETE_SLIDE_PRECISION = 50;
	private final static int LOGIN_FAIL = -1;
	private final static int LOGIN_SUCCEED = 1;
	/**
	 * 500000000 nanoseconds, which is 0.5 s: the minimum gap between two accepted upload or pause
	 * taps on a thumbnail.
	 */
	private static long sTimeInterval = 500000000l;
	/**
	 * Created by silentLogin before the request is sent, so the handler can dismiss it whichever
	 * way the login ends.
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * The response handler posts LOGIN_FAIL or LOGIN_SUCCEED here, so the dialog and label changes
	 * run on the thread that built the activity. Returning false lets Handler.handleMessage run as
	 * well, which does nothing here.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
			refreshLoginState();
			switch (msg.what) {
			case LOGIN_FAIL:
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__tip_login_fail"), Toast.LENGTH_SHORT);
				break;

			case LOGIN_SUCCEED:
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__tip_login_success"), Toast.LENGTH_SHORT);
				break;

			default:
				break;
			}
			return false;
		}
	});

	/**
	 * Request code used to start PublishActivity; onActivityResult acts only on a result carrying
	 * this code.
	 */
	public final int CODE_PUBLISH = 1000; // 发布请求码

	/**
	 * Pixel width handed to the adapter for each row; initListView computes it.
	 */
	private int mListWidth = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.fastLog("RecordManageActivity.onCreate");
		setContentView(IdentifierUtil.getLayoutId(RecordManageActivity.this, "ccrecord__activity_record_manage"));
		initTitle(IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__title_record_manage"));
		initListView();
		initView();
		silentLogin();
		initUpdaterEvent();
		// The device model and system property are only logged. The string concatenation turns a
		// null property into the text null before it is passed to Log.i.
		String deviceModel = CCRecordConfig.getDeviceModel();
		Log.i("deviceModel", deviceModel);
		String systemProperty = CCRecordConfig.getSystemProperty("ro.miui.ui.version.name");
		Log.i("systemProperty", systemProperty + "");
	}

	private void initUpdaterEvent() {
		// The updater calls back with new counts. A total of 0 shows the empty-list text, and any
		// other total hides it.
		RecordFloatWindowService.updater(this).setListener(new RecordUpdater.CountListener() {
			@Override
			public void unshareCountChanged(int ucount) {
				mUnshareNumText.setText(String.valueOf(ucount));
			}

			@Override
			public void totalCountChanged(int tcount) {
				if (tcount == 0) {
					mNoRecordText.setVisibility(View.VISIBLE);
				} else {
					mNoRecordText.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Runs only when the user is not logged in and a non-empty game account is stored; otherwise
	 * nothing is sent and no dialog appears. The stored account and password are posted as form
	 * fields, and the result arrives in mResponseHandler.
	 */
	private void silentLogin() {
		if (!CCRecordConfig.getLoginState(RecordManageActivity.this)) {
			String gameAccount = CCRecordConfig.getGameAccount(this);
			if (StringUtil.isNotNullOrEmpty(gameAccount)) {
				mProgressDialog = UIHelper.createProgressDialog(this,
						IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__tip_loginprogress"),
						true);
				AsyncHttpClient httpClient = new AsyncHttpClient();
				Map<String, String> data = new HashMap<String, String>();
				data.put("account", gameAccount);
				data.put("pwd", CCRecordConfig.getGamePwd(this));
				data.put("client", "0");
				data.put("key", AppConstants.SDK_SILENT_LOGIN_KEY);
				data.put("type", "1");
				RequestParams params = new RequestParams(data);
				httpClient.post(this, AppConstants.SDK_SILENT_LOGIN_URL, params, mResponseHandler);
			}
		}
	}

	/**
	 * Each path through the branches below sends exactly one message to mHandler, so the progress
	 * dialog is dismissed after both network failure and a rejected login.
	 */
	private AsyncHttpResponseHandler mResponseHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onFailure(Throwable error, String content) {
			LogUtils.error("RecordManageActivity", error.getMessage(), error);
			mHandler.sendEmptyMessage(LOGIN_FAIL);
		}

		@Override
		public void onSuccess(int statusCode, String content) {
			// A non-200 status or an empty body counts as a login failure too.
			if (statusCode == 200) {
				if (StringUtil.isNotNullOrEmpty(content)) {
					try {
						JSONObject responseJson = new JSONObject(content);
						// A code of 0 means success. The four user fields are then saved, and the
						// login state is set to true only after them, so getLoginState never
						// reports true before the nickname and token are stored.
						int code = (Integer) responseJson.get("code");
						if (code == 0) {
							int uid = (Integer) responseJson.get("uid");
							String token = (String) responseJson.get("token");
							String src = (String) responseJson.get("src");
							String nickName = (String) responseJson.get("nickname");
							CCRecordConfig.saveUserUID(RecordManageActivity.this, String.valueOf(uid));
							CCRecordConfig.saveToken(RecordManageActivity.this, token);
							CCRecordConfig.saveSrc(RecordManageActivity.this, src);
							CCRecordConfig.saveUserNickName(RecordManageActivity.this, nickName);
							CCRecordConfig.saveLoginState(RecordManageActivity.this, true);
							mHandler.sendEmptyMessage(LOGIN_SUCCEED);
						} else {
							mHandler.sendEmptyMessage(LOGIN_FAIL);
						}
					} catch (JSONException e) {
						mHandler.sendEmptyMessage(LOGIN_FAIL);
					}
				} else {
					mHandler.sendEmptyMessage(LOGIN_FAIL);
				}
			} else {
				mHandler.sendEmptyMessage(LOGIN_FAIL);
			}
		}
	};

	/**
	 * Looks up views by resource name through IdentifierUtil and registers this screen as the
	 * click listener for login, settings and more.
	 */
	private void initView() {
		// 监听Login事件
		mLoginLayout = (RelativeLayout) IdentifierUtil.getView(this, "ccrecord__layout_login");
		mLoginLayout.setOnClickListener(this);
		mUserNameText = (TextView) IdentifierUtil.getView(this, "ccrecord__text_username");
		// 监听top 设置键事件
		mTopSettingBtn = (Button) IdentifierUtil.getView(this, "ccrecord__btn_topother");
		mTopSettingBtn.setVisibility(View.VISIBLE);
		mTopSettingBtn.setOnClickListener(this);
		// 监听更多录像事件
		mMoreLayout = (RelativeLayout) IdentifierUtil.getView(this, "ccrecord__layout_moreRecord");
		mMoreLayout.setOnClickListener(this);

		mUnshareNumText = (TextView) IdentifierUtil.getView(this, "ccrecord__text_unshareNum");

		mNoRecordText = (TextView) IdentifierUtil.getView(this, "ccrecord__text_no_record");
	}

	private void initListView() {
		mRecordList = (ListView) IdentifierUtil.getView(this, "ccrecord__recordList");
		mRecordList.setOnScrollListener(this);
		// The margins are read from the list's RelativeLayout params, so the list must sit inside
		// a RelativeLayout.
		RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mRecordList.getLayoutParams();
		int sw = FloatWindowUtil.getScreenWidth(this);
		int sh = FloatWindowUtil.getScreenHeight(this);
		// Uses the shorter screen side, so the width is the same in either orientation. Example:
		// 720x1280 with 16 px margins on each side gives 720 - 16 - 16 = 688.
		mListWidth = (sw < sh ? sw : sh) - listParams.leftMargin - listParams.rightMargin;
	}

	private int mFirstVisibleItem = 0;

	@Override
	protected void onPause() {
		// Stores the scroll position, because onResume replaces the adapter and would otherwise
		// reset the list to the top.
		mFirstVisibleItem = mRecordList.getFirstVisiblePosition();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// 更新数据,恢复状态
		mRecordList.setAdapter(RecordFloatWindowService.updater(this).obtainAdapter(this, mListWidth));
		mRecordList.setSelection(mFirstVisibleItem);
		refreshLoginState();
		super.onResume();
	}

	// 刷新登陆状态
	private void refreshLoginState() {
		// Shows the stored nickname when logged in, otherwise the login prompt text. The login
		// handler and onResume both call this.
		if (CCRecordConfig.getLoginState(RecordManageActivity.this)) {
			mUserNameText.setText(CCRecordConfig.getUserNickName(this));
		} else {
			mUserNameText.setText(IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__login"));
		}
	}

	@Override
	protected void onDestroy() {
		// 恢复状态
		RecordFloatWindowService.setNeedFloatWindowFlag(true);
		RecordFloatWindowService.updater(this).removeAdapter();
		RecordFloatWindowService.updater(this).removeCountListener();
		super.onDestroy();
	}

	// The record being published is kept, so a screen made again still schedules its upload.
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mCurShareViewHolder != null) {
			// The record's date is stored as its key, and onRestoreInstanceState looks the record
			// up again with findRecord.
			outState.putString(AppConstants.RECORD_TIME, mCurShareViewHolder.rinfo.date);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The rebuilt holder carries only rinfo and no views; onActivityResult reads nothing else
		// from it.
		String recordTime = savedInstanceState.getString(AppConstants.RECORD_TIME);
		if (recordTime != null) {
			mCurShareViewHolder = new RecordViewHolder();
			mCurShareViewHolder.rinfo = RecordFloatWindowService.updater(this).findRecord(this, recordTime);
		}
	}

	// 发布上传录像
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// mCurShareViewHolder is set in onUploadClick before PublishActivity starts, or restored
		// with the screen; logout clears it, so a result arriving after logout would find no
		// holder.
		if (resultCode == Activity.RESULT_OK && requestCode == CODE_PUBLISH) {
			// The title and description from PublishActivity are written into the record. The
			// record is saved through updateRecord before its upload is scheduled.
			mCurShareViewHolder.rinfo.desc = data.getStringExtra(AppConstants.RECORD_DESC);
			mCurShareViewHolder.rinfo.title = data.getStringExtra(AppConstants.RECORD_TITLE);
			RecordFloatWindowService.updater(this).updateRecord(RecordManageActivity.this, mCurShareViewHolder.rinfo);
			RecordFloatWindowService.uploader(this).scheduleUploadTask(RecordManageActivity.this, mCurShareViewHolder.rinfo);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Logged out opens LoginActivity. Logged in with the file present opens the publish screen.
	 * Logged in with the file missing shows a toast and removes the record.
	 */
	private void onUploadClick(RecordViewHolder vholder) {
		// 判断登陆
		if (CCRecordConfig.getLoginState(getApplicationContext())) {
			if (FileUtil.isFileExists(vholder.rinfo.savePath)) {
				// 跳转发布页面
				mCurShareViewHolder = vholder;
				Intent intent = new Intent(RecordManageActivity.this, PublishActivity.class);
				intent.putExtra(AppConstants.RECORD_TIME, vholder.rinfo.date);
				startActivityForResult(intent, CODE_PUBLISH);
			} else {
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__toast_deleted_record_file"),
						Toast.LENGTH_SHORT);
				RecordFloatWindowService.updater(this).deleteRecord(RecordManageActivity.this, vholder.rinfo);
			}
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		}
	}

	// 取消上传
	private void onCancelUploadClick(RecordViewHolder vholder) {
		// Passes the row's record to the uploader to cancel its running task.
		RecordFloatWindowService.uploader(this).cancelUploadingTask(RecordManageActivity.this, vholder.rinfo);
	}

	/**
	 * Opens the package's comment page for this record when that package is installed, otherwise
	 * opens AppConstants.CC_WEBSITE in a browser.
	 */
	private void onCommentClick(RecordViewHolder vholder) {
		if (hasInstallCC()) {
			goToCC(AppConstants.VALUE_CC_RECORD_COMMENT, vholder.rinfo.recordId);
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(AppConstants.CC_WEBSITE));
			startActivity(intent);
		}
	}

	/**
	 * Starts the launch intent of the installed package, with the tag as an extra. The record id
	 * is added only for the comment tag; onMoreClick passes null because it never needs one.
	 */
	private void goToCC(String tag, String recordId) {
		Intent intent = getPackageManager().getLaunchIntentForPackage(AppConstants.CC_PACKAGE_NAME);
		intent.putExtra(AppConstants.KEY_CC_RECORD, tag);
		if (tag.equals(AppConstants.VALUE_CC_RECORD_COMMENT)) {
			intent.putExtra(AppConstants.KEY_RECORD_ID, recordId);
		}
		// The NEW_TASK flag starts the other app in its own task rather than on this screen's back
		// stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Set one interval in the past so the very first thumbnail tap already passes the gap check.
	 */
	private long mLastClickTimeStamp = System.nanoTime() - sTimeInterval;

	private void onThumbnailClick(RecordViewHolder vholder) {
		// Measured before branching but used only by the PAUSED and UPLOADING cases. The timestamp
		// is updated only when an action is accepted.
		long stampDiff = System.nanoTime() - mLastClickTimeStamp;
		if (vholder.rinfo.state == RecordInfo.PAUSED) {
			// 点击间隔超过时间间隔，则加入上传任务
			if ((vholder.rinfo.uploadTask == null || vholder.rinfo.uploadTask.isCancelled()) && stampDiff > sTimeInterval) {
				RecordFloatWindowService.uploader(this).scheduleUploadTask(RecordManageActivity.this, vholder.rinfo);
				mLastClickTimeStamp = System.nanoTime();
			} else {
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__toast_doing"), 1500);
			}
		} else if (vholder.rinfo.state == RecordInfo.UPLOADING) {
			// 点击间隔超过时间间隔，则暂停上传
			if (vholder.rinfo.uploadTask != null && !vholder.rinfo.uploadTask.isCancelled() && stampDiff > sTimeInterval) {
				RecordFloatWindowService.uploader(this).pauseUploadingTask(RecordManageActivity.this, vholder.rinfo);
				mLastClickTimeStamp = System.nanoTime();
			} else {
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__toast_doing"), 1500);
			}
		} else if (vholder.rinfo.state == RecordInfo.WAITING) {
			// 上传排队中，暂停等待
			RecordFloatWindowService.uploader(this).pauseWaitingTask(RecordManageActivity.this, vholder.rinfo);
		} else if (vholder.rinfo.state == RecordInfo.NOT_START) {
			// 判断文件存在
			if (FileUtil.isFileExists(vholder.rinfo.savePath)) {
				// 如果有视频，播放视频
				playOfflineRecord(vholder.rinfo, false);
			} else {
				// 没有视频显示文件删除的toast，并且删除数据库
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__toast_deleted_record_file"),
						Toast.LENGTH_SHORT);
				RecordFloatWindowService.updater(this).deleteRecord(RecordManageActivity.this, vholder.rinfo);
			}
		} else if (vholder.rinfo.state == RecordInfo.FINISHED) {
			// 判断文件存在
			if (FileUtil.isFileExists(vholder.rinfo.savePath)) {
				// 如果有视频，播放本地视频
				playOfflineRecord(vholder.rinfo, true);
			} else {
				// 没有本地视频，播放线上视频
				playOnlineRecord(vholder.rinfo);
			}
		}
	}

	/**
	 * Holds the record while the mobile-data dialog is open, so the dialog callback in onClick can
	 * play it.
	 */
	private RecordInfo mCurPlayingRecord;

	/**
	 * Plays at once on WiFi or when mobile playback is allowed in settings. Otherwise it remembers
	 * the record and asks first, with this screen as the listener for both dialog buttons.
	 */
	private void playOnline(RecordInfo rinfo) {
		// 非WiFi网络且未允许使用移动网络播放
		if (!NetWorkUtil.isWifiConnected(RecordManageActivity.this)
				&& !CCRecordConfig.getPlayUsingMobileNetwork(RecordManageActivity.this)) {
			// 显示提示框，“使用移动流量播放?”，确定按钮，取消按钮
			mCurPlayingRecord = rinfo;
			UIHelper.showAlert(
					RecordManageActivity.this,
					IdentifierUtil.getStringId(RecordManageActivity.this, "ccrecord__msg_play_using_mobile_network"),
					IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__cancel"), this,
					IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__btn_continue_watch"), this, false);
		} else {
			// WiFi网络或已允许移动网络播放，则播放线上视频
			playOnlineRecord(rinfo);
		}
	}

	/**
	 * Hands the local path to any app that accepts video/mp4. Any exception from starting it, such
	 * as no matching app, goes to the catch block.
	 */
	private void playOfflineRecord(RecordInfo rinfo, boolean isUploaded) {
		// 播放本地视频
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(rinfo.savePath), "video/mp4");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			// 本地播放失败，视频已上传则播放远程视频
			if (isUploaded) {
				playOnline(rinfo);
			} else {
				e.printStackTrace();
				UIHelper.makeToast(RecordManageActivity.this, IdentifierUtil.getString(
						RecordManageActivity.this, "ccrecord__play_local_record_fail"), Toast.LENGTH_LONG);
			}
		}
	}

	private void playOnlineRecord(RecordInfo rinfo) {
		try {
			// Nothing happens when url is blank. The flv address is preferred with type video/flv;
			// if it is null or empty, url is used with video/mp4.
			if (!rinfo.url.trim().isEmpty()) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				String url = rinfo.flv;
				String type = "video/flv";
				if (StringUtil.isNullOrEmpty(url)) {
					url = rinfo.url;
					type = "video/mp4";
				}
				intent.setDataAndType(Uri.parse(url), type);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			UIHelper.makeToast(RecordManageActivity.this,
					IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__play_local_record_fail"), Toast.LENGTH_LONG);
		}
	}

	// 点击到登陆界面Or退出登陆
	private void onLoginClick() {
		// When logged in, asks before logging out; the cancel button gets no listener. When logged
		// out, opens LoginActivity.
		if (CCRecordConfig.getLoginState(RecordManageActivity.this)) {
			// 显示退出登陆提示框
			UIHelper.showAlert(
					this,
					IdentifierUtil.getStringId(RecordManageActivity.this, "ccrecord__msg_has_login"),
					IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__cancel"),
					null,
					IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__logout"),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							logout();
						}
					}, true);
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		}
	}

	// 退出登陆
	private void logout() {
		// The label is reset first. The pending share and all uploader tasks are dropped, because
		// they belong to the old account.
		mUserNameText.setText(IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__login"));
		// 清除用户信息，保留游戏账号和密码
		mCurShareViewHolder = null;
		RecordFloatWindowService.uploader(RecordManageActivity.this).clearTask(RecordManageActivity.this);
		// The account and password are read before clearUserInfomation and written back after it.
		// This keeps them for the next silentLogin, while every other user field is cleared.
		String gameAccount = CCRecordConfig.getGameAccount(RecordManageActivity.this);
		String gamePwd = CCRecordConfig.getGamePwd(RecordManageActivity.this);
		CCRecordConfig.clearUserInfomation(getApplicationContext());
		CCRecordConfig.saveGameAccount(RecordManageActivity.this, gameAccount);
		CCRecordConfig.saveGamePwd(RecordManageActivity.this, gamePwd);
		// The login state is set to false last, after the saved fields are restored.
		CCRecordConfig.saveLoginState(RecordManageActivity.this, false);
	}

	private void onMoreClick() {
		// CC 已安装 打开CC录像更多页面
		if (hasInstallCC()) {
			goToCC(AppConstants.VALUE_CC_RECORD_MORE, null);
		} else {
			// CC 未安装 打开下载页面
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(AppConstants.CC_WEBSITE));
			startActivity(intent);
		}
	}

	/**
	 * Scans every installed package for AppConstants.CC_PACKAGE_NAME. A null list counts as not
	 * installed.
	 */
	public boolean hasInstallCC() {
		boolean installed = false;
		PackageManager pkgManager = getPackageManager();
		List<PackageInfo> pkgInfo = pkgManager.getInstalledPackages(0);
		if (pkgInfo == null) {
			return false;
		}
		for (PackageInfo pi : pkgInfo) {
			if (pi.packageName.equals(AppConstants.CC_PACKAGE_NAME)) {
				installed = true;
				break;
			}
		}
		return installed;
	}

	/**
	 * Both dialog buttons close the row that was swiped open. Only the delete button removes the
	 * record, using the captured final holder.
	 */
	private void onDeleteClick(final RecordViewHolder vholder) {
		// 弹出提示框是否删除
		UIHelper.showAlert(
				RecordManageActivity.this,
				IdentifierUtil.getStringId(RecordManageActivity.this, "ccrecord__msg_delete_record"),
				IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__cancel"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mLastHScrollView != null) {
							scrollToLeft(mLastHScrollView);
							mLastHScrollView = null;
						}
					}
				},
				IdentifierUtil.getString(RecordManageActivity.this, "ccrecord__delete"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						RecordFloatWindowService.updater(RecordManageActivity.this).deleteRecord(RecordManageActivity.this, vholder.rinfo);
						if (mLastHScrollView != null) {
							scrollToLeft(mLastHScrollView);
							mLastHScrollView = null;
						}
					}
				}, false);
	}

	private void onShareClick(RecordViewHolder vholder) {
		LogUtils.fastLog("onShareClick");
		// The share link is the base share URL plus "/" plus the record id.
		ShareUtil.shareRecordVideo(this, vholder.rinfo.title, AppConstants.SDK_RECORD_SHARE_URL + "/" + vholder.rinfo.recordId, "");
	}

	@Override
	public void onClick(View v) {
		// The ids are resolved by resource name at runtime and are not compile-time constants, so
		// an if-chain is used instead of a switch. Row buttons carry their RecordViewHolder in the
		// view tag.
		final int vid = v.getId();
		if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_upload")) {
			// 上传点击事件
			final RecordViewHolder vholder = (RecordViewHolder) v.getTag();
			onUploadClick(vholder);
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_cancel_upload")) {
			// 取消按钮点击事件
			final RecordViewHolder vholder = (RecordViewHolder) v.getTag();
			onCancelUploadClick(vholder);
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_comment")) {
			final RecordViewHolder vholder = (RecordViewHolder) v.getTag();
			onCommentClick(vholder);
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__layout_record_thumbnail")) {
			final RecordViewHolder vholder = (RecordViewHolder) v.getTag();
			// 缩略图点击事件
			onThumbnailClick(vholder);
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__layout_login")) {
			// 登陆点击事件. 未登陆跳转到登陆界面，已登陆退出登陆
			onLoginClick();
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__layout_moreRecord")) {
			// 更多点击事件
			onMoreClick();
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_delete")) {
			// 删除点击事件
			final RecordViewHolder vholder = (RecordViewHolder) v.getTag();
			onDeleteClick(vholder);
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_share")) {
			// 分享点击事件
			final RecordViewHolder vholder = (RecordViewHolder) v.getTag();
			onShareClick(vholder);
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_topother")) {
			// setting设置点击事件
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int vid = v.getId();
		boolean bFlag = false;
		// Only row scroll views are handled. Every other view returns false, so its default touch
		// handling runs.
		if (vid == IdentifierUtil.getViewId(this, "item_scrollView")) {
			bFlag = onScrollItemTouch((HorizontalScrollView) v, event);
		}
		return bFlag;
	}

	/**
	 * The holder of the record being published, kept across PublishActivity and state saves. The
	 * swiped-open row, of which at most one exists at a time. The time view currently highlighted
	 * as selected.
	 */
	private RecordViewHolder mCurShareViewHolder = null;
	private HorizontalScrollView mLastHScrollView = null;
	private View mLastFocus = null;

	public boolean onScrollItemTouch(HorizontalScrollView hscroll, final MotionEvent event) {
		boolean bFlag = false;
		RecordViewHolder vholder = (RecordViewHolder) hscroll.getTag();
		int state = vholder.rinfo.state;
		switch (event.getAction()) {
		// The touched row's time view becomes the highlighted one, and the previous highlight is
		// cleared.
		case MotionEvent.ACTION_DOWN:
			if (mLastFocus != null) {
				mLastFocus.setSelected(false);
			}
			vholder.time.setSelected(true);
			mLastFocus = vholder.time;
			// 判断上一触碰后滑出的item HorizontalScrollView
			if (mLastHScrollView != null && mLastHScrollView != hscroll) {
				scrollToLeft(mLastHScrollView);
				mLastHScrollView = null;
			}
			// FINISHED or UPLOADING rows return true so the touch is consumed and the
			// HorizontalScrollView does not swipe open the delete area; mDownX is not recorded for
			// them.
			if (state == RecordInfo.FINISHED || state == RecordInfo.UPLOADING) {
				bFlag = true;
				break;
			}
			mDownX = event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			if (state == RecordInfo.FINISHED || state == RecordInfo.UPLOADING) {
				bFlag = true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (state == RecordInfo.FINISHED || state == RecordInfo.UPLOADING) {
				bFlag = true;
				break;
			}
			float upX = event.getX();
			// Example: down at 300 and up at 240 gives 60, at least 50, so the row opens and
			// becomes mLastHScrollView. Up at 270 gives only 30, so the row snaps back.
			if (mDownX - upX >= DELETE_SLIDE_PRECISION) {
				mLastHScrollView = hscroll;
				scrollToRight(hscroll);
			} else {
				scrollToLeft(hscroll);
				// mLastHScrollView is cleared only when it points at this row, so another open row
				// is never forgotten.
				if (hscroll == mLastHScrollView) {
					mLastHScrollView = null;
				}
			}
			break;
		default:
			break;
		}
		return bFlag;
	}

	private void scrollToLeft(final HorizontalScrollView hscroll) {
		LogUtils.fastLog("scrollToLeft");
		// Posting defers the scroll until the current touch event has been handled by the
		// HorizontalScrollView itself.
		hscroll.post(new Runnable() {
			@Override
			public void run() {
				hscroll.fullScroll(HorizontalScrollView.FOCUS_LEFT);
			}
		});
	}

	private void scrollToRight(final HorizontalScrollView hscroll) {
		LogUtils.fastLog("scrollToRight");
		hscroll.post(new Runnable() {
			@Override
			public void run() {
				hscroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
			}
		});
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the negative button starts playback of mCurPlayingRecord; the other button only
		// closes the dialog.
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			playOnlineRecord(mCurPlayingRecord);
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any change in scroll state closes the open row and clears the selected highlight.
		if (mLastHScrollView != null) {
			scrollToLeft(mLastHScrollView);
			mLastHScrollView = null;
		}
		if (mLastFocus != null) {
			mLastFocus.setSelected(false);
			mLastFocus = null;
		}
	}
}
