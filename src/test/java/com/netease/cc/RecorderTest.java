/*
 * Exercises the recording SDK under Robolectric: the game-facing calls that start and stop the
 * float-window service and store login and settings, the float bar's record, stop, drag and remove
 * controls, and the encoder bridge in CCMediaCodecMgr and CCMediaCodec. setUp gives every test an
 * ARM ABI. cpuCheckAndEmptyPassword replaces it with x86_64 to reach the CPU rejection path. Tests
 * that need the bar call showBar, which builds and starts the service and keeps its controller in
 * a field. tearDown destroys that service only when the field was set, so tests that never show
 * the bar destroy nothing.
 */
package com.netease.cc;

import android.app.Application;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.netease.cc.gamevideo.ShadowCCRecorder;
import com.netease.cc.gamevideo.codec.CCMediaCodec;
import com.netease.cc.gamevideo.codec.CCMediaCodecMgr;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.RecordFloatBarWindow;
import com.netease.cc.record.floatwindow.RecordFloatWindowManager;
import com.netease.cc.record.floatwindow.database.DBUtil;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.Md5;
import com.netease.em.GameHost;
import com.netease.em.SdkController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.MediaCodecInfoBuilder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    private Application app;
    /**
     * Set only by showBar; JUnit makes a new instance for each test, so it stays null in tests
     * that never show the bar.
     */
    private ServiceController<RecordFloatWindowService> service;

    @Before
    public void setUp() throws Exception {
        // The returned server is ignored here; UploadTest keeps the result of the same call as its
        // stub server.
        CcHost.server();
        app = RuntimeEnvironment.getApplication();
        // Build.CPU_ABI is a static final field, so it is overwritten by reflection; this is the
        // default every test starts from.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "armeabi-v7a");
    }

    @After
    public void tearDown() {
        // Only tests that went through showBar have a service to destroy; the rest leave the field
        // null.
        if (service != null) {
            service.destroy();
        }
    }

    private RecordFloatBarWindow showBar() throws Exception {
        // startCommand(0, 1) passes no flags and start id 1 after create(), as the system would
        // when starting the service.
        service = Robolectric.buildService(RecordFloatWindowService.class).create().startCommand(0, 1);
        // The helper waits until the manager reports the window showing; if it never does, the
        // assert fails the test before the static field is read.
        assertTrue(GameHost.idleUntil(() -> RecordFloatWindowManager.getInstance().isFloatWindowShowing()));
        // The bar object is read from the manager's private static field, since the tests need the
        // window itself to find its buttons and layout params.
        return ReflectionHelpers.getStaticField(RecordFloatWindowManager.class, "mFloatBarWindow");
    }

    private ImageButton button(View bar, String name) {
        // Ids are looked up by resource name at runtime through IdentifierUtil, so a name that no
        // longer matches a layout id yields no view and the test fails at its first use of the
        // button.
        return (ImageButton) bar.findViewById(IdentifierUtil.getViewId(app, name));
    }

    @Test
    public void gameStartsAndStopsTheRecorderThroughTheSdk() throws Exception {
        // The game is launched before the started-service list is cleared, so nothing started
        // during launch is mistaken for the service openCCControl starts.
        GameHost.launch();
        shadowOf(app).clearStartedServices();
        SdkController.openCCControl();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordFloatWindowService.class.getName(), started.getComponent().getClassName());
        // Opening the control by itself leaves the stored game type at GAME_UNKNOWN.
        assertEquals(CCRecordManager.GAME_UNKNOWN, CCRecordConfig.getGameType(app));
        SdkController.closeCCControl();
        assertEquals(RecordFloatWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // login stores only the Md5 of the password and does not by itself mark the user as logged
        // in.
        CCRecordManager.login(app, "game-account", "pw");
        assertEquals(Md5.encode("pw"), CCRecordConfig.getGamePwd(app));
        assertFalse(CCRecordConfig.getLoginState(app));
        // With true and 24, setVideoFPS makes 24 the stored rate.
        CCRecordManager.setVideoFPS(app, true, 24);
        assertEquals(24, CCRecordConfig.getVideoFPS(app));
        // On the ARM ABI regist succeeds and passes the account to the recorder, whose shadow
        // records it in its user field.
        assertTrue(CCRecordManager.regist("acc", "guid", 3));
        assertEquals("acc", ((ShadowCCRecorder) Shadow.extract(CCRecordManager.getCCRecorder())).user);
    }

    @Test
    public void cpuCheckAndEmptyPassword() {
        // With x86_64, startService starts no service, shows the cpu-disable toast, and regist
        // returns false.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
        CCRecordManager.startService(app, 5);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(app.getString(IdentifierUtil.getStringId(app, "ccrecord__cpu_disable")), ShadowToast.getTextOfLatestToast());
        assertFalse(CCRecordManager.regist("acc", "guid", 3));

        // An empty password is stored as an empty string rather than as a hash.
        CCRecordManager.login(app, "game-account", "");
        assertEquals("", CCRecordConfig.getGamePwd(app));
    }

    @Test
    public void floatBarRecordsKeepsLongRecordingsAndDropsShortOnes() throws Exception {
        RecordFloatBarWindow bar = showBar();
        RecordFloatWindowManager manager = RecordFloatWindowManager.getInstance();

        // While recording, the stop button is visible and upload is disabled.
        button(bar, "ccrecord__recordBtn").performClick();
        assertEquals(View.VISIBLE, button(bar, "ccrecord__stopBtn").getVisibility());
        assertFalse(button(bar, "ccrecord__uploadBtn").isEnabled());
        // The recording in progress is read as item 0 of the updater's adapter, or null when the
        // adapter is empty, which the next assert rejects.
        RecordInfo record = RecordFloatWindowService.updater(app).obtainAdapter(app, 100).getCount() > 0
                ? (RecordInfo) RecordFloatWindowService.updater(app).obtainAdapter(app, 100).getItem(0) : null;
        assertNotNull(record);
        // The file at captruePath already exists as soon as recording starts.
        assertTrue(new File(record.captruePath).isFile());
        // Three manager ticks make the recording long enough to be kept when it is stopped.
        for (int i = 0; i < 3; i++) {
            manager.tick();
        }
        button(bar, "ccrecord__stopBtn").performClick();
        // The kept file exceeds 4096 bytes and its database row can be found again by its date.
        assertTrue(new File(record.savePath).length() > 4096);
        assertEquals(record.savePath, DBUtil.queryRecordInfoByTime(app, record.date).savePath);

        // The one-second sleep keeps the second recording's date apart from the first one's,
        // because rows are looked up by date.
        SystemClock.sleep(1000);
        button(bar, "ccrecord__recordBtn").performClick();
        // Stopped with no ticks, this recording is short: it gets no database row, its file is
        // removed, and the fixed toast text below is shown.
        RecordInfo shortOne = (RecordInfo) RecordFloatWindowService.updater(app).obtainAdapter(app, 100).getItem(0);
        button(bar, "ccrecord__stopBtn").performClick();
        assertNull(DBUtil.queryRecordInfoByTime(app, shortOne.date));
        assertFalse(new File(shortOne.savePath).exists());
        assertEquals("取消录制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeNeedsTwoTapsAndTheBarSnapsToASideAfterADrag() throws Exception {
        RecordFloatBarWindow bar = showBar();
        // The bar's private WindowManager.LayoutParams, read by reflection so that the snap
        // position can be checked.
        WindowManager.LayoutParams params = ReflectionHelpers.getField(bar, "params");
        long t = SystemClock.uptimeMillis();
        // Press at (10,10), drag to (200,300), move back to (120,300) and release; after the
        // release, x is awaited until it reaches 0.
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 300, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 300, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 120, 300, 0));
        assertTrue(GameHost.idleUntil(() -> params.x == 0));

        // The first tap on remove only shows the cancel-float-window toast and stops nothing; the
        // second tap stops the service.
        button(bar, "ccrecord__removeBtn").performClick();
        assertEquals(app.getString(IdentifierUtil.getStringId(app, "ccrecord__toast_cancel_float_window")), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStoppedService());
        button(bar, "ccrecord__removeBtn").performClick();
        assertEquals(RecordFloatWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void encoderBridgePicksTheYuvFormatAndRunsWhatTheJvmCan() throws Exception {
        // The trailing slash is dropped: "/data/codec/" is stored as "/data/codec".
        CCMediaCodecMgr.SetCodecPath("/data/codec/");
        assertEquals("/data/codec", ReflectionHelpers.getStaticField(CCMediaCodecMgr.class, "mCodecPath"));
        MediaFormat avc = MediaFormat.createVideoFormat("video/avc", 640, 480);
        // Registers a fake AVC encoder that offers the surface format and YUV420 planar;
        // selectyuvformat returns 0 for this list.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar}).build()).build());
        assertEquals(0, CCMediaCodecMgr.selectyuvformat());
        // encodeVideo returns -1 here, before any video codec has been set up.
        assertEquals(-1, CCMediaCodecMgr.encodeVideo());
        try {
            // a direct buffer has no backing array on this JVM: array() throws, and initVideoCodec passes it up
            CCMediaCodecMgr.initVideoCodec(640, 480, 15, 1000000, 640 * 480 * 3 / 2);
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // a frame without the start code is dropped and its buffer handed back: the encoder keeps taking frames
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        // Robolectric's ShadowMediaCodec backs this encoder with 64-byte buffers and a codec that
        // copies each input buffer to output, so every all-zero 64-byte frame comes out unchanged.
        MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
        codec.configure(avc, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        CCMediaCodec encoder = new CCMediaCodec();
        encoder.startEncode("movie");
        // Over twelve zero frames, only the first consume returns 0 and the rest return -1, while
        // every feed still gets a non-negative result.
        for (int i = 0; i < 12; i++) {
            assertTrue(encoder.feedCodec(codec, new byte[64]) >= 0);
            assertEquals(i == 0 ? 0 : -1, encoder.consumeCodec(codec, false));
        }

        // the codec server is run with the lib folder and left unwritable to others
        File dir = Files.createTempDirectory("codec").toFile();
        // The server is a shell script that creates a file named started in the folder given as
        // its first argument, so that file appearing in dir shows the process ran with the lib
        // folder.
        File server = new File(dir, "cccodecsvr");
        Files.write(server.toPath(), "#!/bin/sh\ntouch \"$1/started\"\n".getBytes());
        CCMediaCodecMgr.SetCodecPath(server.getPath());
        CCMediaCodecMgr.SetLibPath(dir.getPath() + "/");
        CCMediaCodecMgr.StartCodecServer("", "");
        // The script runs outside the test thread, so the test waits for its file to appear.
        assertTrue(GameHost.idleUntil(() -> new File(dir, "started").exists()));
        assertFalse(Files.getPosixFilePermissions(server.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
    }
}
