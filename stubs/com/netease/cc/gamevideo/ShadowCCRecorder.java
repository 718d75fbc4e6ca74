/*
 * Stand-in for the recorder's native library (libccvideo, not rebuilt): a Robolectric shadow of
 * CCRecorder's native methods, registered in robolectric.properties. It keeps what it is told;
 * Start and Stop write the video file it was told, and PostCaptrue writes the picture and tells
 * CCNotificationMgr, as the library does.
 */
package com.netease.cc.gamevideo;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Implements(CCRecorder.class)
public class ShadowCCRecorder {
    /** FPS each quality starts with, low to super. */
    private static final int[] QUALITY_FPS = {10, 15, 24, 30};

    public String path, name, user;
    public int quality = CCRecorder.CCVIDEO_QUALITY_MEDIUM, fps = QUALITY_FPS[1], audio, codec, game;
    public boolean recording;

    @Implementation
    protected int Regist(String username, String authCode, int gameType) {
        user = username;
        game = gameType;
        return 0;
    }

    @Implementation protected int SetFilePath(String p) { path = p; return 0; }
    @Implementation protected int SetFileName(String n) { name = n; return 0; }
    @Implementation protected int SetAudioSource(int src) { audio = src; return 0; }
    @Implementation protected int SetCodecMode(int mode) { codec = mode; return 0; }
    @Implementation protected int SetVideoFPS(int f) { fps = f; return 0; }
    @Implementation protected int GetVideoFPS() { return fps; }

    @Implementation
    protected int SetVideoQuality(int q) {
        quality = q;
        fps = QUALITY_FPS[q];
        return 0;
    }

    @Implementation
    protected String GetVideoFileName() {
        return new File(path, name + ".mp4").getPath();
    }

    @Implementation
    protected int Start() {
        recording = true;
        return write(GetVideoFileName(), ("video " + name + " quality " + quality + " fps " + fps + "\n").getBytes(), false);
    }

    @Implementation
    protected int Stop() {
        recording = false;
        return write(GetVideoFileName(), new byte[4096], true);
    }

    @Implementation
    protected int PostCaptrue(String dir, int x, int y, int w, int h, int finishCallback) {
        String picture = new File(dir, name + ".jpg").getPath();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(Math.max(1, w / 8), Math.max(1, h / 8), Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return -1;
        }
        CCNotificationMgr.OnScreenCaptureListenerFinished(picture);
        return 0;
    }

    private static int write(String file, byte[] data, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
