/*
 * Small working replacement for the push SDK's inner manager: it keeps the sound, vibrate and
 * repeat-protect switches, makes a device id once and keeps it, and starts or stops the app's push
 * service (com.netease.pushservice.PushService), telling it the device id as the client reports
 * it (with the package when multi-package support is on) and the package to deliver to.
 */
package com.netease.inner.pushclient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    public static final String SERVICE_CLASS = "com.netease.pushservice.PushService";
    public static final String EXTRA_DEVID = "devid";
    public static final String EXTRA_PACKAGE = "package";

    private static PushManager sInstance = null;
    private Context context;
    private boolean sound = true;
    private boolean vibrate = true;
    private boolean repeatProtect = true;

    public static PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        return sInstance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void enableSound(boolean flag) { sound = flag; }
    public void enableVibrate(boolean flag) { vibrate = flag; }
    public void enableRepeatProtect(boolean flag) { repeatProtect = flag; }
    public boolean isSoundEnabled() { return sound; }
    public boolean isVibrateEnabled() { return vibrate; }

    public String getDevId() {
        SharedPreferences sp = context.getSharedPreferences("com.netease.inner.pushclient", 0);
        String devId = sp.getString("devid", null);
        if (devId == null) {
            devId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("devid", devId).commit();
        }
        return devId;
    }

    private Intent serviceIntent() {
        return new Intent().setClassName(context, SERVICE_CLASS);
    }

    public void startService() {
        context.startService(serviceIntent().putExtra(EXTRA_DEVID, com.netease.pushclient.PushManager.getDevId(context))
                .putExtra(EXTRA_PACKAGE, context.getPackageName()));
    }

    public void stopService() {
        context.stopService(serviceIntent());
    }
}
