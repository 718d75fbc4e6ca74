package com.netease.pushservice;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Asks the service to connect again when mobile data comes back.
 */
public class PhoneStateChangeListener extends PhoneStateListener {
    private final PushService service;

    public PhoneStateChangeListener(PushService service) {
        this.service = service;
    }

    @Override
    public void onDataConnectionStateChanged(int state) {
        // Only a change to connected triggers this. Losing data is left to the socket failing.
        if (state == TelephonyManager.DATA_CONNECTED) {
            service.connect();
        }
    }
}
