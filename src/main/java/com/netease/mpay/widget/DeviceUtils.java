package com.netease.mpay.widget;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    /** The id this device keeps for the app (Android's ANDROID_ID). */
    public static String getDeviceUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Callers get an empty string, never null, when the setting is absent.
        return id == null ? "" : id;
    }
}
