/*
 * Writes warnings under the tag mpay; a null message, or a throwable without one, is logged as
 * "null".
 */
package com.netease.mpay;

import android.util.Log;

class ErrorLogger {
    private static final String TAG = "mpay";

    static void log(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    static void log(Throwable e) {
        Log.w(TAG, String.valueOf(e.getMessage()), e);
    }
}
