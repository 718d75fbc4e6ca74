/*
 * Shows and saves recording settings: video quality, frame rate, encoder mode, microphone capture,
 * and upload and playback over mobile data. Each control first gets its state from CCRecordConfig
 * or the recorder, and only then gets this activity as its checked-change listener, so loading the
 * screen writes nothing back. onCheckedChanged routes each change by view id. It saves the value
 * to CCRecordConfig, also applies quality and frame rate to mCCRecorder, and then redraws the
 * group. When the activity was opened with the "from" extra set to "bar", closing it sets the
 * float-window flag on RecordFloatWindowService.
 */
package com.netease.cc.record.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.netease.cc.CCRecordManager;
import com.netease.cc.gamevideo.CCRecorder;
import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.LogUtils;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    static{
        // Runs once, when the class is first initialized and before any instance exists. If one of
        // the three native libraries cannot be found, System.loadLibrary throws
        // UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("AudioCC");
        System.loadLibrary("ccmixer");
        System.loadLibrary("ccvideo");
    }

    /**
     * Each row is shown or hidden once, during initView, and its buttons get listeners only when
     * it is shown.
     */
    private RelativeLayout mVideoFPSLayout, mVideoCodecLayout;
    //清晰度设置
    private RadioButton mLowSharpnessBtn;//低清晰度
    private RadioButton mStandardSharpnessBtn;//标准清晰度
    private RadioButton mHighSharpnessBtn;//高清晰度
    private RadioButton mSuperSharpnessBtn;//超级清晰度

    private ToggleButton mMicToggle;//录视频时视频音频
    private ToggleButton mUploadToggle;//数流量情况下自动上传
    private ToggleButton mPlayToggle;//播放视频是否在WLAN下

    /**
     * Quality and frame-rate reads and writes go through this object, and the frame-rate buttons
     * show its current rate, not the saved one.
     */
    private CCRecorder mCCRecorder;
    private RadioButton m8VideoFPSBtn;//录制帧率8
    private RadioButton m10VideoFPSBtn;//录制帧率10
    private RadioButton m12VideoFPSBtn;//录制帧率12
    private RadioButton m15VideoFPSBtn;//录制帧率15
    private RadioButton m24VideoFPSBtn;//录制帧率24
    private RadioButton m30VideoFPSBtn;//录制帧率30
    /**
     * The two encoder buttons stay null when their row is hidden, because they are looked up and
     * used only when it is shown.
     */
    private RadioButton mVideoCodecSoftBtn;//软编码
    private RadioButton mVideoCodecHardBtn;//硬编码

    /**
     * This is true while a sharpness change is being applied. The first FPS button that then
     * becomes checked is the value the recorder picked, not a user choice, so it must not be
     * saved. refreshVideoFPSView lowers it when done, also when no button changed.
     */
    private boolean isAutoSetFPS = false;

    /**
     * A caller puts this key with the value below on the launch intent. Only an exact "bar" value
     * sets mIsFromBar.
     */
    public static String INTENT_KEY_FROM = "from";
    public static String INTENT_FROM_BAR = "bar";
    /**
     * Set in onCreate from the launch intent and read only in onDestroy.
     */
    private boolean mIsFromBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IdentifierUtil.getLayoutId(this, "ccrecord__activity_setting"));
        initTitle(getResources().getString(IdentifierUtil.getStringId(this, "ccrecord__title_setting")));
        // Must be fetched before initView, because initSharpness and refreshVideoFPSView call into
        // it.
        mCCRecorder = CCRecordManager.getCCRecorder();
        initView();

        // Reset before the intent checks, so a missing intent or extra leaves the flag false.
        mIsFromBar = false;
        Intent intent = getIntent();
        if(intent == null){
            return;
        }

        if(intent.hasExtra(INTENT_KEY_FROM)){
            String from = intent.getStringExtra(INTENT_KEY_FROM);
            if(from.equals(INTENT_FROM_BAR)){
                mIsFromBar = true;
            }
        }
    }

    /**
     * 初始化页面
     */
    private void initView(){
        mLowSharpnessBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__low_sharpness"));
        mStandardSharpnessBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__standard_sharpness"));
        mHighSharpnessBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__high_sharpness"));
        mSuperSharpnessBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__super_sharpness"));

        mUploadToggle = (ToggleButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__upload_toggle"));
        mPlayToggle = (ToggleButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__play_toggle"));
        mMicToggle = (ToggleButton) findViewById(IdentifierUtil.getViewId(this,"ccrecord__record_mic_toggle"));

        // Quality is set up before the frame-rate group, so the rate shown is the one left after
        // the quality and any saved rate have been applied.
        initSharpness();
        initVideoFPSLayout();
        initRecordMicView();
        initVideoCodecLayout();

        // Both toggles get their saved state before their listeners are attached below, so this
        // does not trigger a save.
        mUploadToggle.setChecked(CCRecordConfig.getUploadUsingMobileNetwork(this));
        mPlayToggle.setChecked(CCRecordConfig.getPlayUsingMobileNetwork(this));

        // Listeners are attached only after every group has its initial state. Attaching them
        // earlier would send the initial setChecked calls into onCheckedChanged, writing the
        // loaded values back and re-running a whole quality change.
        mLowSharpnessBtn.setOnCheckedChangeListener(this);
        mStandardSharpnessBtn.setOnCheckedChangeListener(this);
        mHighSharpnessBtn.setOnCheckedChangeListener(this);
        mSuperSharpnessBtn.setOnCheckedChangeListener(this);
        mUploadToggle.setOnCheckedChangeListener(this);
        mPlayToggle.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化视频编码
     */
    private void initVideoCodecLayout() {
        mVideoCodecLayout = (RelativeLayout) findViewById(IdentifierUtil.getViewId(this, "ccrecord__layout_video_codec_group"));
        int sdkInt = Build.VERSION.SDK_INT;
        String version = Build.VERSION.RELEASE;

        // For example, API 15 or API 21 hides the row, API 17 to 20 shows it, and API 16 depends
        // on the release string.
        if (sdkInt < Build.VERSION_CODES.JELLY_BEAN || sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            mVideoCodecLayout.setVisibility(View.GONE);
        } else if (sdkInt == Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // Removes the "4.1." prefix and parses the rest. "4.1.2" becomes 2 and shows the
                // row, and "4.1.1" becomes 1 and hides it. "4.1" stays unchanged, fails to parse,
                // and the catch hides the row.
                int i = Integer.parseInt(version.replaceAll("4.1.", ""));
                if (i >= 2) {
                    mVideoCodecLayout.setVisibility(View.VISIBLE);
                } else {
                    mVideoCodecLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mVideoCodecLayout.setVisibility(View.GONE);
                LogUtils.error("SettingActivity", e.getMessage(), e);
            }
        } else {
            mVideoCodecLayout.setVisibility(View.VISIBLE);
        }

        if (mVideoCodecLayout.getVisibility() == View.VISIBLE) {
            mVideoCodecSoftBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__video_codec_soft"));
            mVideoCodecHardBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__video_codec_hard"));

            // The state is set before the listeners are attached, so no save happens here.
            refreshVideoCodecView();

            mVideoCodecSoftBtn.setOnCheckedChangeListener(this);
            mVideoCodecHardBtn.setOnCheckedChangeListener(this);
        }
    }

    private void refreshVideoCodecView() {
        // Only the hard constant checks the hard button. Any other stored value, including one
        // never saved, shows soft. Both buttons are set here because the code unchecks the other
        // button itself.
        int videoCodecMode = CCRecordConfig.getVideoCodecMode(this);
        if(videoCodecMode == CCRecorder.CCVIDEO_CODEC_HARD){//hard
            mVideoCodecSoftBtn.setChecked(false);
            mVideoCodecHardBtn.setChecked(true);
        }
        else{//default soft
            mVideoCodecSoftBtn.setChecked(true);
            mVideoCodecHardBtn.setChecked(false);
        }
    }

    private void initVideoFPSLayout() {
        mVideoFPSLayout = (RelativeLayout) findViewById(IdentifierUtil.getViewId(this, "ccrecord__layout_video_FPS_group"));
        // The six buttons are looked up even when the group is hidden, because a sharpness change
        // refreshes them; they are wired only when the group is shown.
        m8VideoFPSBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__8_video_FPS"));
        m10VideoFPSBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__10_video_FPS"));
        m12VideoFPSBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__12_video_FPS"));
        m15VideoFPSBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__15_video_FPS"));
        m24VideoFPSBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__24_video_FPS"));
        m30VideoFPSBtn = (RadioButton) findViewById(IdentifierUtil.getViewId(this, "ccrecord__30_video_FPS"));
        // A hidden group gets no listeners, so on a quality change refreshVideoFPSView only
        // updates invisible buttons and clears isAutoSetFPS.
        if (!CCRecordConfig.isShowVideoFPSSetting(this)) {
            mVideoFPSLayout.setVisibility(View.GONE);
        } else {
            mVideoFPSLayout.setVisibility(View.VISIBLE);

            refreshVideoFPSView();

            m8VideoFPSBtn.setOnCheckedChangeListener(this);
            m10VideoFPSBtn.setOnCheckedChangeListener(this);
            m12VideoFPSBtn.setOnCheckedChangeListener(this);
            m15VideoFPSBtn.setOnCheckedChangeListener(this);
            m24VideoFPSBtn.setOnCheckedChangeListener(this);
            m30VideoFPSBtn.setOnCheckedChangeListener(this);
        }
    }

    private void refreshVideoFPSView() {
        // Checking a button that was not already checked calls onCheckedChanged for it while
        // listeners are attached. Unchecking the others reports isChecked false, which the
        // frame-rate branches ignore. A rate that matches none of the six values leaves every
        // button as it was.
        int videoFPSData = mCCRecorder.GetVideoFPS();
        switch (videoFPSData) {
            case AppConstants.VALUE_8_FPS:
                m8VideoFPSBtn.setChecked(true);
                m10VideoFPSBtn.setChecked(false);
                m12VideoFPSBtn.setChecked(false);
                m15VideoFPSBtn.setChecked(false);
                m24VideoFPSBtn.setChecked(false);
                m30VideoFPSBtn.setChecked(false);
                break;
            case AppConstants.VALUE_10_FPS:
                m10VideoFPSBtn.setChecked(true);
                m8VideoFPSBtn.setChecked(false);
                m12VideoFPSBtn.setChecked(false);
                m15VideoFPSBtn.setChecked(false);
                m24VideoFPSBtn.setChecked(false);
                m30VideoFPSBtn.setChecked(false);
                break;
            case AppConstants.VALUE_12_FPS:
                m12VideoFPSBtn.setChecked(true);
                m8VideoFPSBtn.setChecked(false);
                m10VideoFPSBtn.setChecked(false);
                m15VideoFPSBtn.setChecked(false);
                m24VideoFPSBtn.setChecked(false);
                m30VideoFPSBtn.setChecked(false);
                break;
            case AppConstants.VALUE_15_FPS:
                m15VideoFPSBtn.setChecked(true);
                m8VideoFPSBtn.setChecked(false);
                m10VideoFPSBtn.setChecked(false);
                m12VideoFPSBtn.setChecked(false);
                m24VideoFPSBtn.setChecked(false);
                m30VideoFPSBtn.setChecked(false);
                break;
            case AppConstants.VALUE_24_FPS:
                m24VideoFPSBtn.setChecked(true);
                m8VideoFPSBtn.setChecked(false);
                m10VideoFPSBtn.setChecked(false);
                m12VideoFPSBtn.setChecked(false);
                m15VideoFPSBtn.setChecked(false);
                m30VideoFPSBtn.setChecked(false);
                break;
            case AppConstants.VALUE_30_FPS:
                m30VideoFPSBtn.setChecked(true);
                m8VideoFPSBtn.setChecked(false);
                m10VideoFPSBtn.setChecked(false);
                m12VideoFPSBtn.setChecked(false);
                m15VideoFPSBtn.setChecked(false);
                m24VideoFPSBtn.setChecked(false);
                break;
        }
        // Cleared even when no button changed, for example when the rate was already shown or
        // matched no case. Without this, the next tap on a frame rate would count as automatic and
        // would not be saved.
        isAutoSetFPS = false;
    }

    private void initRecordMicView() {
        int recordAudioSrcData = CCRecordConfig.getRecordAudioSrc(this);

        // Only the microphone value turns the toggle on. Any other stored source shows it off.
        if (CCRecorder.CCVIDEO_AUDIO_SRC_MIC == recordAudioSrcData) {
            mMicToggle.setChecked(true);
        } else {
            mMicToggle.setChecked(false);
        }
        // Attached after the toggle gets its state, so loading the screen does not save the source
        // again.
        mMicToggle.setOnCheckedChangeListener(this);
    }

    private void refreshVideoFPSData() {
        int videoFPSData = CCRecordConfig.getVideoFPS(this);
        // The default value means no rate was saved, so the recorder keeps the rate it has after
        // the quality was set. Any other saved value replaces it. Every SetVideoQuality call in
        // this activity is followed by this method, so a saved rate is applied after the quality.
        if (videoFPSData != AppConstants.VALUE_DEFAULT_FPS) {
            mCCRecorder.SetVideoFPS(videoFPSData);
        }
    }

    private void initSharpness(){
        //初始化清晰度
        int sharpness = CCRecordConfig.getSharpness(this);
        // The quality goes to the recorder before the saved rate, so the saved rate is the one
        // left on the recorder.
        mCCRecorder.SetVideoQuality(sharpness);
        refreshVideoFPSData();
        switch(sharpness){
            case CCRecorder.CCVIDEO_QUALITY_LOW:
                mLowSharpnessBtn.setChecked(true);
                mStandardSharpnessBtn.setChecked(false);
                mHighSharpnessBtn.setChecked(false);
                mSuperSharpnessBtn.setChecked(false);
                break;

            case CCRecorder.CCVIDEO_QUALITY_MEDIUM:
                mLowSharpnessBtn.setChecked(false);
                mStandardSharpnessBtn.setChecked(true);
                mHighSharpnessBtn.setChecked(false);
                mSuperSharpnessBtn.setChecked(false);
                break;

            case CCRecorder.CCVIDEO_QUALITY_HIGH:
                mLowSharpnessBtn.setChecked(false);
                mStandardSharpnessBtn.setChecked(false);
                mHighSharpnessBtn.setChecked(true);
                mSuperSharpnessBtn.setChecked(false);
                break;

            case CCRecorder.CCVIDEO_QUALITY_SUPER:
                mLowSharpnessBtn.setChecked(false);
                mStandardSharpnessBtn.setChecked(false);
                mHighSharpnessBtn.setChecked(false);
                mSuperSharpnessBtn.setChecked(true);
                break;
            // An unknown stored quality matches no case and leaves all four buttons unchecked,
            // though the recorder still received that value above.
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch compares the id against a fresh IdentifierUtil lookup, tried in order until
        // one matches. The quality, frame-rate and encoder branches act only on isChecked true, so
        // the false events from unchecking the other buttons do nothing. The three toggles act on
        // both states.
        int id = buttonView.getId();
        if(id == IdentifierUtil.getViewId(this,"ccrecord__low_sharpness")){
            if(isChecked){
                // A quality choice, shown here for low and repeated below, raises the flag, saves
                // and applies the quality, and re-applies the saved rate. It then unchecks the
                // other three quality buttons and shows the recorder's rate. If that rate checks a
                // different frame-rate button, that button's branch sees the flag and saves
                // nothing, so the flag must be raised before refreshVideoFPSView runs.
                isAutoSetFPS = true;
                CCRecordConfig.saveSharpness(this, CCRecorder.CCVIDEO_QUALITY_LOW);
                mCCRecorder.SetVideoQuality(CCRecorder.CCVIDEO_QUALITY_LOW);
                refreshVideoFPSData();
                // Each of these calls comes back into this method with isChecked false, which is
                // ignored.
                mStandardSharpnessBtn.setChecked(false);
                mHighSharpnessBtn.setChecked(false);
                mSuperSharpnessBtn.setChecked(false);
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this,"ccrecord__standard_sharpness")){
            if(isChecked){
                isAutoSetFPS = true;
                CCRecordConfig.saveSharpness(this, CCRecorder.CCVIDEO_QUALITY_MEDIUM);
                mCCRecorder.SetVideoQuality(CCRecorder.CCVIDEO_QUALITY_MEDIUM);
                refreshVideoFPSData();
                mLowSharpnessBtn.setChecked(false);
                mHighSharpnessBtn.setChecked(false);
                mSuperSharpnessBtn.setChecked(false);
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this,"ccrecord__high_sharpness")){
            if(isChecked){
                isAutoSetFPS = true;
                CCRecordConfig.saveSharpness(this, CCRecorder.CCVIDEO_QUALITY_HIGH);
                mCCRecorder.SetVideoQuality(CCRecorder.CCVIDEO_QUALITY_HIGH);
                refreshVideoFPSData();
                mLowSharpnessBtn.setChecked(false);
                mStandardSharpnessBtn.setChecked(false);
                mSuperSharpnessBtn.setChecked(false);
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this,"ccrecord__super_sharpness")){
            if(isChecked){
                isAutoSetFPS = true;
                CCRecordConfig.saveSharpness(this, CCRecorder.CCVIDEO_QUALITY_SUPER);
                mCCRecorder.SetVideoQuality(CCRecorder.CCVIDEO_QUALITY_SUPER);
                refreshVideoFPSData();
                mLowSharpnessBtn.setChecked(false);
                mStandardSharpnessBtn.setChecked(false);
                mHighSharpnessBtn.setChecked(false);
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this,"ccrecord__upload_toggle")){
            // Saved for both states, with no call to the recorder.
            CCRecordConfig.saveUploadUsingMobileNetwork(this, isChecked);
        }
        else if(id == IdentifierUtil.getViewId(this,"ccrecord__play_toggle")){
            CCRecordConfig.savePlayUsingMobileNetwork(this, isChecked);
        }
        else if(id == IdentifierUtil.getViewId(this,"ccrecord__record_mic_toggle")){
            // On saves the microphone source and off saves the none source. The value is only
            // stored here and is not passed to the recorder.
            CCRecordConfig.saveRecordAudioSrc(this, isChecked ? CCRecorder.CCVIDEO_AUDIO_SRC_MIC : CCRecorder.CCVIDEO_AUDIO_SRC_NONE);
        }
        else if(id == IdentifierUtil.getViewId(this, "ccrecord__8_video_FPS")){
            if(isChecked){
                // After a user tap the flag is false, so the rate is saved and applied. After a
                // quality change the flag is true, so the recorder's own rate is only shown. In
                // both cases refreshVideoFPSView then unchecks the other five buttons.
                if(!isAutoSetFPS) {
                    CCRecordConfig.saveVideoFPS(this, AppConstants.VALUE_8_FPS);
                    mCCRecorder.SetVideoFPS(AppConstants.VALUE_8_FPS);
                }else {
                    // This branch runs inside the refreshVideoFPSView of a quality change, so the
                    // refresh below runs nested inside that one.
                    isAutoSetFPS = false;
                }
                // For example, a tap on 8 while 15 is shown saves and applies 8. The refresh then
                // finds 8 already checked, so no callback follows, and it unchecks 15, whose false
                // event is ignored.
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this, "ccrecord__10_video_FPS")){
            if(isChecked){
                if(!isAutoSetFPS) {
                    CCRecordConfig.saveVideoFPS(this, AppConstants.VALUE_10_FPS);
                    mCCRecorder.SetVideoFPS(AppConstants.VALUE_10_FPS);
                }else {
                    isAutoSetFPS = false;
                }
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this, "ccrecord__12_video_FPS")){
            if(isChecked){
                if(!isAutoSetFPS) {
                    CCRecordConfig.saveVideoFPS(this, AppConstants.VALUE_12_FPS);
                    mCCRecorder.SetVideoFPS(AppConstants.VALUE_12_FPS);
                }else {
                    isAutoSetFPS = false;
                }
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this, "ccrecord__15_video_FPS")){
            if(isChecked){
                if(!isAutoSetFPS) {
                    CCRecordConfig.saveVideoFPS(this, AppConstants.VALUE_15_FPS);
                    mCCRecorder.SetVideoFPS(AppConstants.VALUE_15_FPS);
                }else {
                    isAutoSetFPS = false;
                }
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this, "ccrecord__24_video_FPS")){
            if(isChecked){
                if(!isAutoSetFPS) {
                    CCRecordConfig.saveVideoFPS(this, AppConstants.VALUE_24_FPS);
                    mCCRecorder.SetVideoFPS(AppConstants.VALUE_24_FPS);
                }else {
                    isAutoSetFPS = false;
                }
                refreshVideoFPSView();
            }
        }
        else if(id == IdentifierUtil.getViewId(this, "ccrecord__30_video_FPS")){
            if(isChecked){
                if(!isAutoSetFPS) {
                    CCRecordConfig.saveVideoFPS(this, AppConstants.VALUE_30_FPS);
                    mCCRecorder.SetVideoFPS(AppConstants.VALUE_30_FPS);
                }else {
                    isAutoSetFPS = false;
                }
                refreshVideoFPSView();
            }
        }
        else if (id == IdentifierUtil.getViewId(this, "ccrecord__video_codec_soft")) {
            if (isChecked) {
                // The encoder mode is only stored, and this activity does not pass it to the
                // recorder. The refresh unchecks the other encoder button.
                CCRecordConfig.saveVideoCodecMode(this, CCRecorder.CCVIDEO_CODEC_SOFT);
                refreshVideoCodecView();
            }
        }
        else if (id == IdentifierUtil.getViewId(this, "ccrecord__video_codec_hard")) {
            if (isChecked) {
                // Same as the soft branch. The refresh checks hard and unchecks soft.
                CCRecordConfig.saveVideoCodecMode(this, CCRecorder.CCVIDEO_CODEC_HARD);
                refreshVideoCodecView();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only when the activity was launched with the bar extra. The flag is set before
        // super.onDestroy runs.
        if(mIsFromBar){
            RecordFloatWindowService.setNeedFloatWindowFlag(true);
        }
        super.onDestroy();
    }
}
