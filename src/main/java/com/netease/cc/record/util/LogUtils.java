package com.netease.cc.record.util;

import android.util.Log;

/**
 * Logging for the recorder; a null message is logged as "null".
 */
public class LogUtils {
    private static final String TAG = "ccRecordSDK";

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Logs at debug level under the fixed tag ccRecordSDK instead of a tag from the caller.
     */
    public static void fastLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
