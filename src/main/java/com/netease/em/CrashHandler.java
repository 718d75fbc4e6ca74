package com.netease.em;

import android.content.Context;

/**
 * Uncaught Java exceptions in the game are reported through DumpHandler.post_java_exception, then
 * handed on to the handler that was installed before (the crash reporter's).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly, so getInstance always returns this same instance.
     */
    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return instance;
    }

    private CrashHandler() {
    }

    public void init(Context context) {
        // a second init (the activity made again) must not hand exceptions on to itself
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        // Kept so that every exception still reaches the handler that was installed before.
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Reported before the previous handler runs, because the default handler ends the process.
        DumpHandler.post_java_exception(e);
        // With no earlier handler, the exception is only reported.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
