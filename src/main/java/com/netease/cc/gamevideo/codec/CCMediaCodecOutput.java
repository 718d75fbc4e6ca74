package com.netease.cc.gamevideo.codec;

import java.nio.ByteBuffer;

/**
 * Hands the encoder's buffers and its H.264 stream to the native recorder (libccvideo).
 */
public class CCMediaCodecOutput {
    /** The YUV input and H.264 output buffers that the native recorder reads and fills. */
    public native void OnCodecBufferCreate(ByteBuffer yuvInput, ByteBuffer h264Output);

    /** The SPS/PPS header that opens the stream. */
    public native void EnqueueH264Header(byte[] header, int length);

    /** The frames now in the output buffer: their length, presentation and decode times in ms. */
    public native void EnqueueH264Frame(int length, long pts, long dts);

    /** One encodeVideo call is done. */
    public native void EnqueueFrameFinish();
}
