/*
 * Java side of the native video recorder. Every method except the two static path setters is
 * implemented natively, so an instance is usable only after the ccvideo library is loaded. The int
 * constants, grouped by prefix, name values for codec mode, audio source, video quality and game
 * engine. The two path setters forward to CCMediaCodecMgr, which keeps the paths in static fields.
 */
package com.netease.cc.gamevideo;

import com.netease.cc.gamevideo.codec.CCMediaCodecMgr;

public class CCRecorder {

	public native int Regist(String username, String userauthcode, int gametype);
	public native int IsCameraEnable();
	public native int SetCameraEnable(boolean enable);
	public native int SetCameraFormat(int format);
	public native int SetCodecMode(int mode);
	public native int UpdateCameraFrame(byte[] data, int len, int w, int h, int fmt, int ishmirror, int isvmirror, int roattype, int sampletype);

    public static final int CCVIDEO_CODEC_SOFT = 0;
    public static final int CCVIDEO_CODEC_HARD = 1;

	/**
	 * 开始录制
	 * 
	 * @return int
	 */
	public native int Start();

	/**
	 * 设置文件名
	 * @param name
	 * @return
	 */
	public native int SetFileName(String name);

	public native String GetVideoFileName();
	
	/**
	 * 设置文件路径(必须投用户FULL PATH)
	 * 
	 * @param path
	 * @return
	 */
	public native int SetFilePath(String path);

    public static final int CCVIDEO_AUDIO_SRC_NONE = 0;
    public static final int CCVIDEO_AUDIO_SRC_MIC = 1;

    /**
     * 设置是否录制音频
     * @param src 0 - 不录制
     *            1 - mic1 录制
     * @return
     */
	public native int SetAudioSource(int src);

	
	/**
	 * 设置视频大小
	 * 
	 * @return int
	 */
	public native int Resize(int w, int h);

    public static final int CCVIDEO_QUALITY_LOW   = 0;
    public static final int CCVIDEO_QUALITY_MEDIUM = 1;
    public static final int CCVIDEO_QUALITY_HIGH  = 2;
    public static final int CCVIDEO_QUALITY_SUPER = 3;

    /**
     * 设置视频质量
     * @param nQuality
     * @return
     */
	public native int SetVideoQuality(int nQuality);
	
	/**
	 * 停止录制
	 * 
	 * @return int
	 */
	public native int Stop();
	/**
     * 截图
     * 
     * @param filename
     * @return int
     */
    public native int PostCaptrue(String filename, int w, int h, int quality, int sampletype, int finish_callback);

    /**
     * 设置视频帧数
     * @param videoFPS
     * @return
     */
    public native int SetVideoFPS(int videoFPS);

    public native int GetVideoFPS();

    public native int GetCaptureMS();

    public static final int CCVIDEO_GAMEENGINE_COCOA = 0;
    public static final int CCVIDEO_GAMEENGINE_UNITY = 1;

    /**
     * 编解码组件路径  自定义路径
     */
    public static void SetLibPath(String path) {
        // CCMediaCodecMgr strips one trailing slash before storing the path, and an empty path
        // throws there.
        CCMediaCodecMgr.SetLibPath(path);
    }

    /**
     * 编解码服务程序路径
     * @param path
     */
    public static void SetCodecPath(String path) {
        // Stored by CCMediaCodecMgr without a trailing slash; StartCodecServer later runs the file
        // at this path.
        CCMediaCodecMgr.SetCodecPath(path);
    }


}
