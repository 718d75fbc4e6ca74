/*
 * Lets the user name and describe a stored screen recording, then hands the typed text back to the
 * launching screen as an activity result. onCreate looks the recording up by the time string from
 * the launching Intent and prefills the thumbnail, title and description. The publish button
 * checks the title and the network, then finishes with RESULT_OK and the title and description as
 * extras. Back, from the key or the top bar, asks before discarding typed text and finishes with
 * RESULT_CANCELED. The play button opens the saved file in an external video viewer.
 */
package com.netease.cc.record.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.database.DBUtil;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.NetWorkUtil;
import com.netease.cc.record.util.UIHelper;

public class PublishActivity extends BaseActivity implements DialogInterface.OnClickListener, View.OnClickListener {

	public static final String RECORD_SAVE_PATH = "record_save_path";
	private ImageView mRecordThumbnail;
	private String mRecordTime = "";
	/**
	 * Stays null when no stored record matches the time; play() checks for that.
	 */
	private RecordInfo mRecordInfo = null;
	public EditText mInputRecordName;
	public EditText mInputRecordBrief;

	public ImageButton mBtnPlay;
	public Button mBtnPublish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(IdentifierUtil
				.getLayoutId(this, "ccrecord__activity_publish"));
		initTitle(getResources().getString(
				IdentifierUtil.getStringId(this, "ccrecord__title_publish")));
		mTextTopBack.setOnClickListener(mTextTopBackOnClickListener);
		initView();
		Intent intent = getIntent();

		// The time string is the key that the record lookup below uses.
		mRecordTime = intent.getStringExtra(AppConstants.RECORD_TIME);

		if (!mRecordTime.isEmpty()) {
			mRecordInfo = DBUtil
					.queryRecordInfoByTime(PublishActivity.this, mRecordTime);

			// With no matching record, the thumbnail and both inputs stay blank.
			if (null != mRecordInfo) {
				mRecordThumbnail.setImageBitmap(mRecordInfo.thumbnail);
				// Only prefill titles of up to 20 characters
				if (mRecordInfo.title.length() <= 20) {
					mInputRecordName.setText(mRecordInfo.title);
				}
				mInputRecordBrief.setText(mRecordInfo.desc);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The typed text is saved so it survives recreation, for example on rotation.
		outState.putString(AppConstants.RECORD_TITLE, mInputRecordName.getText()
				.toString());
		outState.putString(AppConstants.RECORD_DESC, mInputRecordBrief.getText()
				.toString());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// The framework calls this after onCreate, so restored text replaces the values prefilled
		// from the database.
		if (savedInstanceState.containsKey(AppConstants.RECORD_TITLE)) {
			mInputRecordName.setText(savedInstanceState.getString(AppConstants.RECORD_TITLE));
		}
		if (savedInstanceState.containsKey(AppConstants.RECORD_DESC)) {
			mInputRecordBrief.setText(savedInstanceState.getString(AppConstants.RECORD_DESC));
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	private void initView() {
		mRecordThumbnail = (ImageView) findViewById(IdentifierUtil.getViewId(this,
				"ccrecord__record_thumbnail"));
		mBtnPlay = (ImageButton) findViewById(IdentifierUtil.getViewId(this,
				"ccrecord__btn_play"));
		mBtnPublish = (Button) findViewById(IdentifierUtil.getViewId(this,
				"ccrecord__btn_publish"));

		mInputRecordName = (EditText) findViewById(IdentifierUtil.getViewId(this,
				"ccrecord__input_record_name"));
		mInputRecordBrief = (EditText) findViewById(IdentifierUtil.getViewId(this,
				"ccrecord__input_record_brief"));

		mBtnPlay.setOnClickListener(this);
		mBtnPublish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// View ids are resolved by resource name at runtime, so the clicked id is compared with
		// the id looked up for each button's name.
		if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_publish")) {
			checkNetworkBeforePublish();
		} else if (vid == IdentifierUtil.getViewId(this, "ccrecord__btn_play")) {
			play();
		}
	}

	protected View.OnClickListener mTextTopBackOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			checkInputBeforeFinish();
		}
	};

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This activity is the listener for both buttons of the mobile-network dialog. Only
		// BUTTON_NEGATIVE publishes; BUTTON_POSITIVE and any other value just let the dialog
		// close.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				publish();
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back is always consumed here, so the activity never finishes without going through the
		// discard check.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			checkInputBeforeFinish();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	private void cancel() {
		setResult(RESULT_CANCELED);
		finish();
	}

	/**
	 * If both fields are blank or only whitespace, the screen closes at once. Otherwise an alert
	 * asks first, and only the button with the listener cancels.
	 */
	private void checkInputBeforeFinish() {
		String title = mInputRecordName.getText().toString();
		String desc = mInputRecordBrief.getText().toString();
		if (title.trim().isEmpty() && desc.trim().isEmpty()) {
			cancel();
		} else {
			UIHelper.showAlert(
					this,
					IdentifierUtil.getStringId(this, "ccrecord__msg_cancel_publish"),
					getResources().getString(
							IdentifierUtil.getStringId(this, "ccrecord__cancel")),
					null,
					getResources().getString(
							IdentifierUtil.getStringId(this, "ccrecord__confirm")),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							cancel();
						}
					}, false);
		}
	}

	@SuppressLint("NewApi")
	private void publish() {
		String title = mInputRecordName.getText().toString();
		String desc = mInputRecordBrief.getText().toString();
		// Title and description go back untrimmed; the caller receiving the result acts on them.
		Intent intent = new Intent();
		intent.putExtra(AppConstants.RECORD_TITLE, title);
		intent.putExtra(AppConstants.RECORD_DESC, desc);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void checkNetworkBeforePublish() {
		String title = mInputRecordName.getText().toString();
		// The checks run in order. A blank title only shows a toast. Next, if Wi-Fi is off and the
		// setting for uploading over mobile data is off, the user is asked. Otherwise publishing
		// happens at once, so with Wi-Fi connected nobody is prompted.
		if (title.trim().isEmpty()) {
			UIHelper.makeToast(this, getResources().getString(
					IdentifierUtil.getStringId(this, "ccrecord__msg_input_name")),
					Toast.LENGTH_SHORT);
		} else if (!NetWorkUtil.isWifiConnected(this)
				&& !CCRecordConfig.getUploadUsingMobileNetwork(this)) {
			UIHelper.showAlert(
					this,
					IdentifierUtil.getStringId(this,
							"ccrecord__msg_upload_using_mobile_network"),
					getResources().getString(
							IdentifierUtil.getStringId(this, "ccrecord__cancel")),
					this,
					getResources().getString(
							IdentifierUtil.getStringId(this,
									"ccrecord__btn_continue_publish")), this, false);
		} else {
			publish();
		}
	}

	@SuppressLint("NewApi")
	private void play() {
		// A missing record or a blank path shows a toast and closes the screen with
		// RESULT_CANCELED.
		if (null == mRecordInfo || mRecordInfo.savePath.trim().isEmpty()) {
			UIHelper.makeToast(PublishActivity.this, getResources().getString(
					IdentifierUtil.getStringId(this, "ccrecord__msg_file_not_exist")),
					Toast.LENGTH_SHORT);
			cancel();
		} else {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The save path is parsed as a URI and typed as video/mp4, so the system picks a
				// video player.
				intent.setDataAndType(Uri.parse(mRecordInfo.savePath), "video/mp4");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				UIHelper
						.makeToast(
								PublishActivity.this,
								getResources()
										.getString(
												IdentifierUtil
														.getStringId(
																this,
																"ccrecord__play_local_record_fail")),
								Toast.LENGTH_LONG);
			}
		}
	}
}
