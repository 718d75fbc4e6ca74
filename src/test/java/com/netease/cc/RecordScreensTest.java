/*
 * Robolectric tests of the recorder's list, login, publish, web and settings screens. Each screen
 * is driven through views looked up by resource name, and results are checked through started
 * intents, toasts, dialogs, stored config and database rows. Every test first calls CcHost.server,
 * which provides the test server and clears the recorder's static singletons. Asynchronous work is
 * awaited with GameHost.idleUntil, and dialog buttons are answered through the main looper.
 */
package com.netease.cc;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.netease.cc.gamevideo.ShadowCCRecorder;
import com.netease.cc.record.activity.FindPasswordActivity;
import com.netease.cc.record.activity.LoginActivity;
import com.netease.cc.record.activity.PublishActivity;
import com.netease.cc.record.activity.RecordManageActivity;
import com.netease.cc.record.activity.RegisterActivity;
import com.netease.cc.record.activity.SettingActivity;
import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.database.DBUtil;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.Md5;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.netease.em.GameHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.SocketTimeoutException;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // This runs before any activity is built, so each test gets a new database helper and a
        // mounted SD card instead of the previous test's state.
        CcHost.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Strings are resolved by name through IdentifierUtil, the same way the screens look them up,
     * so expected texts follow the app's resources.
     */
    private String text(String name) {
        return app.getString(IdentifierUtil.getStringId(app, name));
    }

    /**
     * The cast is unchecked: the type of the caller's variable chooses T, so a wrong view type
     * fails where the result is assigned.
     */
    private static <T extends View> T view(Activity activity, String name) {
        return (T) IdentifierUtil.getView(activity, name);
    }

    /** A record in the database, with its files when withFiles. */
    RecordInfo record(String date, int state, boolean withFiles) throws Exception {
        RecordInfo r = new RecordInfo();
        r.date = date;
        r.title = date + "录制";
        r.state = state;
        // Every record shares recordId 77, so the share text and the online url both end in 77.
        r.recordId = "77";
        r.url = "http://v.example/77.mp4";
        r.flv = "http://v.example/77.flv";
        // Spaces in the date become underscores in the names of the video and thumbnail files.
        r.savePath = new File(app.getCacheDir(), date.replace(' ', '_') + ".mp4").getPath();
        r.captruePath = new File(app.getCacheDir(), date.replace(' ', '_') + ".jpg").getPath();
        if (withFiles) {
            try (FileOutputStream out = new FileOutputStream(r.savePath)) {
                // 1024 * 1024 zero bytes make exactly 1 MiB, which the list is expected to show as
                // 1.0M.
                out.write(new byte[1024 * 1024]);
            }
            try (FileOutputStream out = new FileOutputStream(r.captruePath)) {
                // A real 16 by 12 JPEG is written so the thumbnail file can be decoded.
                Bitmap.createBitmap(16, 12, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        }
        // The id returned by the database is stored on the object, and the returned object is the
        // one later tests change.
        r.id = DBUtil.addRecordInfoToDB(app, r);
        return r;
    }

    private ActivityController<RecordManageActivity> listScreen;

    private RecordManageActivity openList(int expected) throws Exception {
        // setup takes the activity through create, start and resume; the controller is kept so a
        // test can recreate the screen later.
        listScreen = Robolectric.buildActivity(RecordManageActivity.class).setup();
        RecordManageActivity list = listScreen.get();
        ListView records = view(list, "ccrecord__recordList");
        // The list fills asynchronously, so the test waits for the adapter count instead of
        // reading it straight away.
        assertTrue(GameHost.idleUntil(() -> records.getAdapter().getCount() == expected));
        return list;
    }

    /** Taps a button of the dialog on screen; the dialog hands the tap on through the main looper. */
    private static void answerDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // The button's effect is posted, so idling the main looper lets it run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(RecordManageActivity list, int position) {
        ListView records = view(list, "ccrecord__recordList");
        // A row is built fresh from the adapter rather than taken from laid-out children, but it
        // carries the same click listeners that the adapter sets.
        return records.getAdapter().getView(position, null, records);
    }

    private static void click(View row, String name) {
        row.findViewById(IdentifierUtil.getViewId(row.getContext(), name)).performClick();
    }

    @Test
    public void recordListShowsRecordsAndActsOnThem() throws Exception {
        // One local record that has not been uploaded and has files, plus one finished record with
        // no files; only the first is expected to count as unshared.
        record("2026-12-01 10:00:00", RecordInfo.NOT_START, true);
        record("2026-12-02 10:00:00", RecordInfo.FINISHED, false);
        RecordManageActivity list = openList(2);
        assertEquals("1", ((TextView) view(list, "ccrecord__text_unshareNum")).getText().toString());
        assertEquals(View.GONE, view(list, "ccrecord__text_no_record").getVisibility());
        assertEquals(text("ccrecord__login"), ((TextView) view(list, "ccrecord__text_username")).getText().toString());

        // Row 0 is the later, finished record, so the list is expected to show the newest record
        // first, with its time cut to minutes.
        View uploaded = row(list, 0);
        assertEquals("2026-12-02 10:00", ((TextView) uploaded.findViewById(IdentifierUtil.getViewId(app, "ccrecord__item_record_time"))).getText().toString());
        assertEquals(View.VISIBLE, uploaded.findViewById(IdentifierUtil.getViewId(app, "ccrecord__btn_share")).getVisibility());
        // A finished record's thumbnail opens its flv url, not a local file.
        click(uploaded, "ccrecord__layout_record_thumbnail");
        Intent online = shadowOf(app).getNextStartedActivity();
        assertEquals("http://v.example/77.flv", online.getDataString());
        click(uploaded, "ccrecord__btn_share");
        // The share button starts a chooser, and the actual share intent is the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConstants.SDK_RECORD_SHARE_URL + "/77"));
        click(uploaded, "ccrecord__btn_comment");
        assertEquals(AppConstants.CC_WEBSITE, shadowOf(app).getNextStartedActivity().getDataString());

        View local = row(list, 1);
        assertEquals("1.0M", ((TextView) local.findViewById(IdentifierUtil.getViewId(app, "ccrecord__item_record_size"))).getText().toString());
        // A local record's thumbnail plays its own file as video/mp4.
        click(local, "ccrecord__layout_record_thumbnail");
        assertEquals("video/mp4", shadowOf(app).getNextStartedActivity().getType());
        // While logged out, the upload button opens the login screen instead of the publish
        // screen.
        click(local, "ccrecord__btn_upload");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Setting the stored login flag alone is enough for upload to open the publish screen for
        // a result.
        CCRecordConfig.saveLoginState(app, true);
        click(local, "ccrecord__btn_upload");
        ShadowActivity.IntentForResult publish = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("2026-12-01 10:00:00", publish.intent.getStringExtra("record_time"));
        // A publish result renames the record and queues it for upload.
        shadowOf(list).receiveResult(publish.intent, Activity.RESULT_OK,
                new Intent().putExtra("record_title", "Boss fight").putExtra("record_desc", "first try"));
        // Item 1 is the RecordInfo object the adapter holds, so later state checks read that live
        // object.
        RecordInfo queued = (RecordInfo) ((ListView) view(list, "ccrecord__recordList")).getAdapter().getItem(1);
        assertEquals("Boss fight", queued.title);
        assertEquals(RecordInfo.UPLOADING, queued.state);
        // Cancelling the upload returns the record to NOT_START.
        click(row(list, 1), "ccrecord__btn_cancel_upload");
        assertEquals(RecordInfo.NOT_START, queued.state);

        view(list, "ccrecord__layout_moreRecord").performClick();
        assertEquals(AppConstants.CC_WEBSITE, shadowOf(app).getNextStartedActivity().getDataString());
        view(list, "ccrecord__btn_topother").performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The negative button is the one that confirms the delete: afterwards the list drops to
        // one row and the row is gone from the database.
        click(row(list, 0), "ccrecord__btn_delete");
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(GameHost.idleUntil(() -> ((ListView) view(list, "ccrecord__recordList")).getAdapter().getCount() == 1));
        assertNull(DBUtil.queryRecordInfoByTime(app, "2026-12-02 10:00:00"));

        // the screen is made again while the publish screen is open: the result still queues the upload
        click(row(list, 0), "ccrecord__btn_upload");
        publish = shadowOf(list).getNextStartedActivityForResult();
        // The asserts below read the queued object taken before recreation, so the new activity
        // instance must update that same RecordInfo when it receives the result under the original
        // request code.
        RecordManageActivity again = listScreen.recreate().get();
        shadowOf(again).callOnActivityResult(publish.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("record_title", "Boss fight 2").putExtra("record_desc", ""));
        assertEquals("Boss fight 2", queued.title);
        assertEquals(RecordInfo.UPLOADING, queued.state);
        // Cancelling leaves the record not uploading when the test ends.
        click(row(again, 0), "ccrecord__btn_cancel_upload");
    }

    @Test
    public void thumbnailStatesSwipeAndLoginBar() throws Exception {
        // This record has no files on disk, which the NOT_START click below depends on.
        record("2026-12-03 10:00:00", RecordInfo.NOT_START, false);
        RecordManageActivity list = openList(1);
        RecordInfo missing = (RecordInfo) ((ListView) view(list, "ccrecord__recordList")).getAdapter().getItem(0);
        View row = row(list, 0);

        // The root of the row is the HorizontalScrollView that the activity's touch handler takes.
        HorizontalScrollView scroll = (HorizontalScrollView) row;
        long t = SystemClock.uptimeMillis();
        // A 40 px swipe to the left, from 300 to 260, leaves no row open.
        list.onScrollItemTouch(scroll, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        list.onScrollItemTouch(scroll, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 260, 10, 0));
        assertNull(ReflectionHelpers.getField(list, "mLastHScrollView"));
        // A 50 px swipe, from 300 to 250, opens the row and makes it the remembered one, so the
        // threshold lies between 40 and 50 px.
        list.onScrollItemTouch(scroll, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        list.onScrollItemTouch(scroll, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 250, 10, 0));
        assertEquals(scroll, ReflectionHelpers.getField(list, "mLastHScrollView"));

        missing.state = RecordInfo.WAITING;
        // For a WAITING record, a thumbnail click pauses it.
        click(row, "ccrecord__layout_record_thumbnail");
        assertEquals(RecordInfo.PAUSED, missing.state);
        missing.state = RecordInfo.FINISHED;
        // For a FINISHED record, the down event is consumed.
        assertTrue(list.onScrollItemTouch(scroll, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0)));
        missing.state = RecordInfo.NOT_START;
        // For a NOT_START record with a missing file, a click reports the file as deleted and
        // removes the record, which leaves the list showing its empty text.
        click(row, "ccrecord__layout_record_thumbnail");
        assertEquals(text("ccrecord__toast_deleted_record_file"), ShadowToast.getTextOfLatestToast());
        assertTrue(GameHost.idleUntil(() -> view(list, "ccrecord__text_no_record").getVisibility() == View.VISIBLE));

        // While logged out, the login bar opens the login screen.
        view(list, "ccrecord__layout_login").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        CCRecordManager.login(app, "game", "pw");
        CCRecordConfig.saveLoginState(app, true);
        CCRecordConfig.saveUserNickName(app, "nick");
        view(list, "ccrecord__layout_login").performClick();
        // While logged in, the bar asks before logging out; the negative answer logs out, keeps
        // the game account and empties the nickname.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(CCRecordConfig.getLoginState(app));
        assertEquals("game", CCRecordConfig.getGameAccount(app));
        assertEquals("", CCRecordConfig.getUserNickName(app));
    }

    @Test
    public void silentLoginWithTheStoredGameAccount() throws Exception {
        // Only the game account is stored. Opening the list logs in with it in the background and
        // then shows the server's nickname together with the success toast.
        CCRecordManager.login(app, "player@163.com", "secret");
        RecordManageActivity list = openList(0);
        assertTrue(GameHost.idleUntil(() -> CCRecordConfig.getLoginState(app)));
        assertTrue(GameHost.idleUntil(() -> "player".contentEquals(((TextView) view(list, "ccrecord__text_username")).getText())));
        assertEquals(text("ccrecord__tip_login_success"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText user = view(login, "ccrecord__input_username");
        EditText pwd = view(login, "ccrecord__input_password");
        ListView mails = view(login, "ccrecord__listView_mail");
        TextView tip = view(login, "ccrecord__text_loginfailtip");
        // A partial address shows 4 mail suggestions, and picking the first one completes the
        // address.
        user.setText("player@1");
        assertEquals(View.VISIBLE, mails.getVisibility());
        assertEquals(4, mails.getAdapter().getCount());
        shadowOf(mails).performItemClick(0);
        assertEquals("player@163.com", user.getText().toString());

        // An empty password shows the tip for missing input without sending anything.
        view(login, "ccrecord__btn_login").performClick();
        assertEquals(text("ccrecord__tip_inputemptyinfo"), tip.getText().toString());

        pwd.setText("wrong");
        // The server rejects the wrong password: the tip appears and the screen stays open.
        view(login, "ccrecord__btn_login").performClick();
        assertTrue(GameHost.idleUntil(() -> text("ccrecord__login_failure_tip").contentEquals(tip.getText())));
        assertFalse(login.isFinishing());

        // a request that fails (timeout, no connectivity) shows the tip too
        tip.setText("");
        ((AsyncHttpResponseHandler) ReflectionHelpers.getField(login, "mResponseHandler")).onFailure(new SocketTimeoutException(), null);
        // onFailure is called directly to act out a timeout; its effect is posted, so the looper
        // is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text("ccrecord__login_failure_tip"), tip.getText().toString());

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the button only shows a toast; the saved network is put back so
        // the next login can reach the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        view(login, "ccrecord__btn_login").performClick();
        assertEquals(text("ccrecord__tip_networkdisenable"), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);

        pwd.setText("secret");
        view(login, "ccrecord__btn_login").performClick();
        // A correct login finishes the screen and stores the nickname and the Md5 of the password.
        assertTrue(GameHost.idleUntil(login::isFinishing));
        assertTrue(CCRecordConfig.getLoginState(app));
        assertEquals("player", CCRecordConfig.getUserNickName(app));
        assertEquals(Md5.encode("secret"), CCRecordConfig.getPassword(app));

        view(login, "ccrecord__btn_register").performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        view(login, "ccrecord__text_find_password").performClick();
        assertEquals(FindPasswordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Both web screens load their page. With canGoBack forced to true, Back steps back in the
        // WebView history once and is consumed.
        for (Class<? extends Activity> page : new Class[]{RegisterActivity.class, FindPasswordActivity.class}) {
            Activity web = Robolectric.buildActivity(page).setup().get();
            WebView webView = view(web, "ccrecord__webView");
            assertEquals(page == RegisterActivity.class ? AppConstants.REGISTER_URL : AppConstants.FIND_PASSWORD_URL,
                    shadowOf(webView).getLastLoadedUrl());
            shadowOf(webView).setCanGoBack(true);
            assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
        }
    }

    @Test
    public void publishScreen() throws Exception {
        // The record has real files, so the play button points at an existing savePath.
        RecordInfo r = record("2026-12-04 10:00:00", RecordInfo.NOT_START, true);
        Intent open = new Intent().putExtra("record_time", r.date);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        EditText title = view(publish, "ccrecord__input_record_name");
        assertEquals("", title.getText().toString()); // 21 characters: not prefilled
        view(publish, "ccrecord__btn_play").performClick();
        assertEquals(r.savePath, shadowOf(app).getNextStartedActivity().getDataString());

        // An empty name only shows a toast.
        view(publish, "ccrecord__btn_publish").performClick();
        assertEquals(text("ccrecord__msg_input_name"), ShadowToast.getTextOfLatestToast());
        title.setText("Boss fight");
        ((EditText) view(publish, "ccrecord__input_record_brief")).setText("first try");
        view(publish, "ccrecord__btn_publish").performClick();
        // The negative button confirms the publish; the result carries the title and the
        // description.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        assertEquals("Boss fight", shadowOf(publish).getResultIntent().getStringExtra("record_title"));
        assertEquals("first try", shadowOf(publish).getResultIntent().getStringExtra("record_desc"));

        r.title = "short";
        Locale locale = Locale.getDefault();
        // The update runs under a locale whose digits are not ASCII and is restored in finally.
        // Reopening must still find the record by its time and prefill the short title.
        Locale.setDefault(Locale.forLanguageTag("ar-EG")); // its digits are not ASCII
        try {
            DBUtil.updateRecordInfoToDB(app, r);
        } finally {
            Locale.setDefault(locale);
        }
        PublishActivity again = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        assertEquals("short", ((EditText) view(again, "ccrecord__input_record_name")).getText().toString());
        // Back is consumed and only opens the dialog; the negative answer finishes the screen with
        // RESULT_CANCELED.
        assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(again.isFinishing());
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void settingsScreen() {
        // The shadow records the quality and fps that the settings push into the recorder.
        ShadowCCRecorder recorder = Shadow.extract(CCRecordManager.getCCRecorder());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The FPS and codec groups start hidden.
        assertEquals(View.GONE, view(settings, "ccrecord__layout_video_FPS_group").getVisibility());
        assertEquals(View.GONE, view(settings, "ccrecord__layout_video_codec_group").getVisibility());
        ((RadioButton) view(settings, "ccrecord__low_sharpness")).setChecked(true);
        // Low sharpness is stored as 0 and pushed to the recorder as 0.
        assertEquals(0, CCRecordConfig.getSharpness(app));
        assertEquals(0, recorder.quality);
        ((ToggleButton) view(settings, "ccrecord__record_mic_toggle")).setChecked(false);
        ((ToggleButton) view(settings, "ccrecord__upload_toggle")).setChecked(true);
        ((ToggleButton) view(settings, "ccrecord__play_toggle")).setChecked(true);
        // Turning the mic off is stored as audio source 0, and both mobile-network switches are
        // stored as on.
        assertEquals(0, CCRecordConfig.getRecordAudioSrc(app));
        assertTrue(CCRecordConfig.getUploadUsingMobileNetwork(app));
        assertTrue(CCRecordConfig.getPlayUsingMobileNetwork(app));

        // After this call, the rebuilt screen is expected to show 10 fps as checked.
        CCRecordManager.setVideoFPS(app, true, 0);
        // Only the rebuild sees SDK_INT 19; finally sets it back to 35 so other code keeps the
        // usual level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertTrue(((RadioButton) view(settings, "ccrecord__10_video_FPS")).isChecked());
        ((RadioButton) view(settings, "ccrecord__24_video_FPS")).setChecked(true);
        // Choosing 24 fps stores it, pushes it to the recorder and unchecks 10, so the buttons
        // behave as one group.
        assertEquals(24, CCRecordConfig.getVideoFPS(app));
        assertEquals(24, recorder.fps);
        assertFalse(((RadioButton) view(settings, "ccrecord__10_video_FPS")).isChecked());
        ((RadioButton) view(settings, "ccrecord__high_sharpness")).setChecked(true);
        // Changing the sharpness leaves the recorder's fps at 24.
        assertEquals(24, recorder.fps);
        ((RadioButton) view(settings, "ccrecord__15_video_FPS")).setChecked(true);
        assertEquals(15, CCRecordConfig.getVideoFPS(app));
        assertEquals(15, recorder.fps);
        // The codec group is visible on this rebuilt screen, unlike on the first one.
        assertEquals(View.VISIBLE, view(settings, "ccrecord__layout_video_codec_group").getVisibility());
        ((RadioButton) view(settings, "ccrecord__video_codec_soft")).setChecked(true);
        assertEquals(0, CCRecordConfig.getVideoCodecMode(app));
        ((RadioButton) view(settings, "ccrecord__video_codec_hard")).setChecked(true);
        // The soft codec is stored as 0 and the hard codec as 1, and checking hard unchecks soft.
        assertEquals(1, CCRecordConfig.getVideoCodecMode(app));
        assertFalse(((RadioButton) view(settings, "ccrecord__video_codec_soft")).isChecked());
    }
}
