/*
 * Static relay that reports finished screenshots and recordings to at most one listener of each
 * kind. A later setter call replaces the earlier listener, and passing null unregisters it.
 */
package com.netease.cc.gamevideo;

import com.netease.cc.gamevideo.message.OnRecorderListener;
import com.netease.cc.gamevideo.message.OnScreenCaptureListener;

public class CCNotificationMgr {
    private static OnScreenCaptureListener  screenCaptureListener = null;
    private static OnRecorderListener       recorderListener = null;

    public static void setScreenCaptureListener(OnScreenCaptureListener screenCL) {
        screenCaptureListener = screenCL;
    }
    public static void setRecorderListener(OnRecorderListener recorderL) {
        recorderListener = recorderL;
    }

    public static void OnScreenCaptureListenerFinished(String result) {
        if(screenCaptureListener != null) screenCaptureListener.OnFinished(result);
    }

    /**
     * The result string is not passed on, so the recorder listener only learns that recording has
     * finished.
     */
    public static void OnRecorderFinished(String result) {
        if(recorderListener != null) recorderListener.OnFinished();
    }

}
