/*
 * One instance is shared by the whole process. processStart records the device id and the package,
 * then asks the service to connect. Network reads getDevId when it registers and calls
 * onRegistered and onMessage, which turn into broadcasts to that package. Broadcasts are dropped
 * until init has set the service and a start intent has set the package, and again after stop.
 */
package com.netease.pushservice;

import android.content.Intent;

import com.netease.pushclient.PushClientReceiver;

/**
 * Keeps the device id and the package the push client gave when it started the service, and hands
 * what the push server sends on to that package's PushClientReceiver as broadcasts.
 */
public class PushServiceHelper {
    private static final PushServiceHelper instance = new PushServiceHelper();
    private PushService service;
    /**
     * These are volatile because Network's threads read them while the service's start path writes
     * them.
     */
    private volatile String devId;
    private volatile String packageName;

    public static PushServiceHelper getInstance() {
        return instance;
    }

    public void init(PushService service) {
        this.service = service;
    }

    public String getDevId() {
        return devId;
    }

    public void processStart(PushService service, Intent intent) {
        String id = intent.getStringExtra(com.netease.inner.pushclient.PushManager.EXTRA_DEVID);
        // A start intent without a device id keeps the previous id and package but still triggers
        // a connect.
        if (id != null) {
            devId = id;
            packageName = intent.getStringExtra(com.netease.inner.pushclient.PushManager.EXTRA_PACKAGE);
        }
        service.connect();
    }

    void onRegistered(String id) {
        broadcast(new Intent(PushClientReceiver.ACTION_NEW_DEVID).putExtra(PushClientReceiver.EXTRA_DEVID, id));
    }

    void onMessage(String title, String msg) {
        broadcast(new Intent(PushClientReceiver.ACTION_MESSAGE)
                .putExtra(PushClientReceiver.EXTRA_TITLE, title).putExtra(PushClientReceiver.EXTRA_MSG, msg));
    }

    private void broadcast(Intent intent) {
        // The package restriction sends each broadcast only to the client app that started the
        // service.
        if (service != null && packageName != null) {
            service.sendBroadcast(intent.setPackage(packageName));
        }
    }

    public void stop() {
        if (service != null) {
            service.getNetwork().disconnect();
        }
        service = null;
    }
}
