package com.netease.cc.gamevideo.message;

/** Told the path of the picture the recorder captured. */
public interface OnScreenCaptureListener {
    /**
     * Receives the file path of the picture that was captured.
     */
    void OnFinished(String filePath);
}
