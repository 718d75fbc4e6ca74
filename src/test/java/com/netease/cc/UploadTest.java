/*
 * Checks RecordUploader against the stub CcServer: whole uploads, resuming from a part the server
 * already holds, pausing mid-upload, and a queue of several records. setUp signs in to the stub,
 * stores the uid and token in CCRecordConfig, and then takes the uploader from
 * RecordFloatWindowService. Each test writes random files through record(), schedules them, and
 * waits with GameHost.idleUntil for the state the uploader sets. Tests that call server.hold()
 * keep requests open so a large upload is caught in flight; tearDown releases them and zeroes the
 * held counter.
 */
package com.netease.cc;

import android.app.Application;

import com.netease.cc.record.RecordUploader;
import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.service.RecordFloatWindowService;
import com.netease.cc.record.util.IdentifierUtil;

import com.netease.em.GameHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Random;

import stubserver.CcServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private Application app;
    private CcServer server;
    private RecordUploader uploader;
    /**
     * Counts the records made by this test instance. For example, the first record gets the title
     * "clip 0" and a date ending in 0, then made becomes 1 and seeds its bytes.
     */
    private int made = 0;

    @Before
    public void setUp() throws Exception {
        server = CcHost.server();
        app = RuntimeEnvironment.getApplication();
        // signIn returns the uid at index 0 and the token at index 1; the last test shows the
        // uploader uses the stored token, since replacing it makes the upload fail.
        String[] signedIn = server.signIn("player@163.com");
        CCRecordConfig.saveUserUID(app, signedIn[0]);
        CCRecordConfig.saveToken(app, signedIn[1]);
        uploader = RecordFloatWindowService.uploader(app);
    }

    @After
    public void tearDown() {
        // Releases any request still held, then resets the count of held requests to zero.
        server.release();
        server.held.set(0);
    }

    private byte[] bytesOf(RecordInfo r) throws Exception {
        return java.nio.file.Files.readAllBytes(new File(r.savePath).toPath());
    }

    /** The paused upload's task has ended. */
    private static boolean uploadCancelled() {
        // True once the FileUpload log tag has a line starting with onCancelled.
        return ShadowLog.getLogsForTag("FileUpload").stream().anyMatch(l -> l.msg.startsWith("onCancelled"));
    }

    private RecordInfo record(int size) throws Exception {
        RecordInfo r = new RecordInfo();
        r.date = "2026-12-13 10:00:0" + made;
        r.title = "clip " + made++;
        r.savePath = new File(app.getCacheDir(), r.title + ".mp4").getPath();
        byte[] data = new byte[size];
        // The seed is the already-incremented count, so each record in a test gets different bytes
        // and therefore a different md5 key on the server.
        new Random(made).nextBytes(data);
        try (FileOutputStream out = new FileOutputStream(r.savePath)) {
            out.write(data);
        }
        RecordFloatWindowService.updater(app).addNewRecord(app, r);
        return r;
    }

    @Test
    public void recordIsUploadedWhole() throws Exception {
        RecordInfo r = record(300 * 1024);
        uploader.scheduleUploadTask(app, r);
        // With nothing else queued, scheduling marks the record UPLOADING at once; FINISHED comes
        // later.
        assertEquals(RecordInfo.UPLOADING, r.state);
        assertTrue(GameHost.idleUntil(() -> r.state == RecordInfo.FINISHED));
        String md5 = CcServer.md5(bytesOf(r));
        // The server keys stored files by the md5 of their content, and the stored bytes must
        // equal the local file exactly.
        assertArrayEquals(bytesOf(r), server.files.get(md5).toByteArray());
        assertEquals(100f, r.progress, 0f);
        // The flv link is built from the server url and the record id that the upload assigned.
        assertEquals(server.url() + "/v/" + r.recordId + ".flv", r.flv);
        assertEquals(r.title, server.videos.get(r.recordId).get("title"));
        assertEquals(r.date, server.videos.get(r.recordId).get("createtime"));
    }

    @Test
    public void partialUploadResumesFromWhereTheServerStands() throws Exception {
        RecordInfo r = record(200 * 1024);
        byte[] data = bytesOf(r);
        String md5 = CcServer.md5(data);
        // The server already holds the first 50 × 1024 = 51200 bytes, so the upload must resume
        // there; the server records that offset as the video's start value.
        server.storePart(md5, Arrays.copyOf(data, 50 * 1024));
        uploader.scheduleUploadTask(app, r);
        assertTrue(GameHost.idleUntil(() -> r.state == RecordInfo.FINISHED));
        assertArrayEquals(data, server.files.get(md5).toByteArray());
        assertEquals("51200", server.videos.get(r.recordId).get("start"));
        // No .tmp file is left beside the recording once the upload finishes.
        assertFalse(new File(r.savePath + ".tmp").exists());
    }

    @Test
    public void pausedUploadStopsAndResumesFromTheServersState() throws Exception {
        server.hold();
        // At 8 MiB the upload is still running while the server holds its request, so the pause
        // lands mid-transfer.
        RecordInfo r = record(8 * 1024 * 1024);
        uploader.scheduleUploadTask(app, r);
        assertTrue(GameHost.idleUntil(() -> server.held.get() >= 1 && r.progress > 0));
        uploader.pauseUploadingTask(app, r);
        assertEquals(RecordInfo.PAUSED, r.state);
        server.release();
        // The check below runs only after the paused task has logged its cancellation.
        assertTrue(GameHost.idleUntil(UploadTest::uploadCancelled));
        // the paused request was not sent again, whole, on a new connection
        byte[] data = bytesOf(r);
        String md5 = CcServer.md5(data);
        assertTrue(!server.files.containsKey(md5) || server.files.get(md5).size() < data.length);

        // Scheduling the same record again finishes it, and the server ends up with every byte.
        uploader.scheduleUploadTask(app, r);
        assertTrue(GameHost.idleUntil(() -> r.state == RecordInfo.FINISHED));
        assertArrayEquals(data, server.files.get(md5).toByteArray());
    }

    @Test
    public void queueGoesInOrderAndPauseCancelAndFailureLeaveItGoing() throws Exception {
        server.hold();
        RecordInfo first = record(8 * 1024 * 1024);
        RecordInfo second = record(1024);
        RecordInfo third = record(2048);
        uploader.scheduleUploadTask(app, first);
        uploader.scheduleUploadTask(app, second);
        uploader.scheduleUploadTask(app, third);
        // Only the first record starts; the two scheduled after it wait behind it.
        assertEquals(RecordInfo.WAITING, second.state);
        assertEquals(RecordInfo.WAITING, third.state);
        assertTrue(GameHost.idleUntil(() -> server.held.get() >= 1 && first.progress > 0));

        // cancelling a waiting record takes it out of the queue
        uploader.cancelUploadingTask(app, second);
        // NOT_START is also the state a failed upload returns to, as the end of this test shows.
        assertEquals(RecordInfo.NOT_START, second.state);
        // pausing the upload lets the queue go on
        uploader.pauseUploadingTask(app, first);
        assertEquals(RecordInfo.PAUSED, first.state);
        // Pausing first passes the queue straight to third, skipping the cancelled second.
        assertEquals(RecordInfo.UPLOADING, third.state);
        server.release();
        assertTrue(GameHost.idleUntil(() -> third.state == RecordInfo.FINISHED));
        assertTrue(GameHost.idleUntil(UploadTest::uploadCancelled));
        // The last file the server completed is third's, and second was never stored.
        assertEquals(Arrays.asList(CcServer.md5(bytesOf(third))), server.completed.subList(server.completed.size() - 1, server.completed.size()));
        assertFalse(server.files.containsKey(CcServer.md5(bytesOf(second))));

        // With an expired token, second's upload fails: the record returns to NOT_START and the
        // upload-failed toast is shown.
        CCRecordConfig.saveToken(app, "expired");
        uploader.scheduleUploadTask(app, second);
        assertTrue(GameHost.idleUntil(() -> second.state == RecordInfo.NOT_START));
        assertEquals(app.getString(IdentifierUtil.getStringId(app, "ccrecord__record_upload_failed")), ShadowToast.getTextOfLatestToast());
    }
}
