/*
 * Small working replacement for the crash reporter: once started it catches uncaught exceptions,
 * gives each crash an identity, calls the callback, posts the default entity (with the file the
 * callback set, else the stack trace) and then hands the exception on to the handler that was there
 * before.
 */
package com.netease.androidcrashhandler;

import android.content.Context;

import java.util.UUID;

public class AndroidCrashHandler {
    private static AndroidCrashHandler sInstance = null;
    private final MyNetworkUtils networkUtils = new MyNetworkUtils();
    private MyCrashCallBack callBack;
    private String crashIdentity;
    private boolean started = false;

    public static AndroidCrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new AndroidCrashHandler();
        }
        return sInstance;
    }

    public MyNetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public void setCallBack(MyCrashCallBack callBack) {
        this.callBack = callBack;
    }

    public String getCrashIdentity() {
        return crashIdentity;
    }

    public void setEngineVersion(String version) {
        networkUtils.getDefaultPostEntity().setParam("engine_version", version);
    }

    public void setResVersion(String version) {
        networkUtils.getDefaultPostEntity().setParam("res_version", version);
    }

    public void startCrashHandle(Context context) {
        if (started) {
            return;
        }
        started = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crashIdentity = UUID.randomUUID().toString();
                MyPostEntity entity = networkUtils.getDefaultPostEntity();
                entity.setFile(MyNetworkUtils.stackTrace(e), crashIdentity + ".txt", "text/plain");
                if (callBack != null) {
                    callBack.crashCallBack();
                }
                entity.setParam("crash_id", crashIdentity);
                networkUtils.post(entity);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }
}
