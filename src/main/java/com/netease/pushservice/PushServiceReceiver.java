package com.netease.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the push service when it receives the intent that createMethodIntent builds.
 */
public class PushServiceReceiver extends BroadcastReceiver {
    public static final String ACTION_START = "com.netease.pushservice.START";

    public static Intent createMethodIntent() {
        return new Intent(ACTION_START);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast delivered here starts the service; the action is not checked.
        context.startService(new Intent(context, PushService.class));
    }
}
