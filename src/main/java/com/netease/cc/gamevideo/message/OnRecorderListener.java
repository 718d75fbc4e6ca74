package com.netease.cc.gamevideo.message;

/** Told that the recorder finished. */
public interface OnRecorderListener {
    /**
     * Called when the recorder has finished; it carries no result.
     */
    void OnFinished();
}
