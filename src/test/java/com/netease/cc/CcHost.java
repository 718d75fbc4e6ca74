package com.netease.cc;

import android.os.Environment;

import com.netease.cc.record.floatwindow.database.RecordDatabaseOpenHelper;
import com.netease.cc.record.service.RecordFloatWindowService;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.CcServer;

/**
 * The recorder's test host: one server stand-in for the whole run, set as cc.server before the
 * recorder's constants are first read, and an SD card that is there.
 */
public class CcHost {
    /**
     * One server serves the whole run, because cc.server is read only once.
     */
    private static CcServer server;

    public static synchronized CcServer server() throws Exception {
        if (server == null) {
            server = new CcServer();
            // The system property must be set before the recorder's constants are first read.
            System.setProperty("cc.server", server.start());
            // This is the account the login tests sign in with.
            server.addAccount("player@163.com", "secret");
        }
        // This is set on every call, since Robolectric resets shadow state between tests.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the recorder's singletons hold the previous test's application
        ReflectionHelpers.setStaticField(RecordFloatWindowService.class, "sUpdater", null);
        ReflectionHelpers.setStaticField(RecordFloatWindowService.class, "sUploader", null);
        ReflectionHelpers.setStaticField(RecordDatabaseOpenHelper.class, "mInstance", null);
        return server;
    }
}
