package com.netease.cc;

import android.os.Environment;
import android.os.Looper;

import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.CcServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The recorder's test host: one server stand-in for the whole run, set as cc.server before the
 * recorder's constants are first read, and an SD card that is there.
 */
public class CcHost {
    private static CcServer server;

    public static synchronized CcServer server() throws Exception {
        if (server == null) {
            server = new CcServer();
            System.setProperty("cc.server", server.start());
            server.addAccount("player@163.com", "secret");
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return server;
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
