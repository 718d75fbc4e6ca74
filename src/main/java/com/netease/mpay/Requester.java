package com.netease.mpay;

import android.content.Context;

/** Asks for the game's config (RequestRunnable) and keeps the result unless cancelled first. */
class Requester {
    final Context context;
    final String gameId;
    /**
     * volatile because cancel and the reads may happen on different threads.
     */
    private volatile boolean cancelled = false;
    volatile TaskResult result;

    Requester(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;
    }

    void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }

    void onResult(TaskResult result) {
        this.result = result;
    }
}
