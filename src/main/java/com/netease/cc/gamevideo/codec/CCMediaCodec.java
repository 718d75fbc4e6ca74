/*
 * Wraps an Android MediaCodec H.264 encoder that takes raw YUV frames from a buffer and hands the
 * encoded output to a CCMediaCodecOutput. initVideoCodec picks a YUV color format, allocates the
 * input and output buffers, gives them to the output object and starts the encoder; startEncode
 * then sets the recording flag and the time base. Each encodeVideo call queues the current YUV
 * buffer, drains every ready output buffer and signals the end of the frame. The first encoded
 * output must be the stream header, which is kept and passed on before any frame data. stopEncode
 * releases the encoder and drops all buffers.
 */
package com.netease.cc.gamevideo.codec;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;

import java.io.DataOutputStream;
import java.nio.ByteBuffer;

@TargetApi(16)
public class CCMediaCodec
{
    private static final String TAG = "CCVideo";
    /**
     * Static, so EnableDebug on any instance turns logging on or off for all instances.
     */
    private static boolean VERBOSE = false;           // lots of logging
    private CCMediaCodecOutput mCodecOutput = null;


    public void EnableDebug(boolean td)
    {
        VERBOSE = td;
    }

    private MediaCodec 			mVideoCodec = null;
    private long 						mStartMs = 0;
    private BufferInfo 		mBufferInfo = null;
    /**
     * Static and shared by all instances. It is set by selectColorFormat and stays -1 until a
     * recognized format is found.
     */
    private static int 				mYUVColorFormat = -1;
    private int 						mSwapBufferSize = 0;
    private byte[] 				mSwapBuffer = null;

	/**
	 * Holds the stream header once the first output has been seen; while it is null, output is
	 * treated as a possible header and not as frame data.
	 */
	private byte[] 				mInfo = null;

    /**
     * The buffer only grows: a request no larger than the current size returns the same array. For
     * example, requests for 100 and then 80 bytes both get the 100-byte array.
     */
    public byte[] GenSwapBuffer(int len)
    {
        if(len > mSwapBufferSize)
        {
            mSwapBufferSize = len;
            mSwapBuffer = new byte[len];
        }

        return mSwapBuffer;
    }

    private ByteBuffer 			mH264Output = null;
    private ByteBuffer 			mYUVInput = null;
    private byte[] 						mH264ByteArray = null;
    private byte[] 						mYUVByteArray = null;

    public void initVideoCodec(int w, int h, int fps, int bps, int yuvsize)
    {
    	try
    	{
    		if (VERBOSE) Log.d(TAG, "w "+ w + " h "+ h + " fps "+ fps + " bps "+ bps);

            mCodecOutput = new CCMediaCodecOutput();

            selectColorFormat();
            if (VERBOSE) Log.i(TAG, "colortype " + mYUVColorFormat);

            //inputdata
            if (mYUVInput != null) { mYUVInput.clear(); }
            if (mH264Output != null) { mH264Output.clear(); }

            // The output buffer gets the same yuvsize capacity, which bounds the encoded bytes
            // that one consumeCodec call can collect.
            mYUVInput = ByteBuffer.allocateDirect(yuvsize);
            mH264Output = ByteBuffer.allocateDirect(yuvsize);

            // These are the backing arrays of the two buffers, so bytes written to the YUV array
            // are what feedCodec queues, and encoded bytes copied into the H.264 array show up in
            // mH264Output.
            mYUVByteArray = mYUVInput.array();
            mH264ByteArray = mH264Output.array();
            // EnqueueH264Frame later passes only a length, so the output object reads the frame
            // bytes from the mH264Output it receives here.
            mCodecOutput.OnCodecBufferCreate(mYUVInput, mH264Output);

    		mVideoCodec = MediaCodec.createEncoderByType("video/avc");
    		final MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", w, h);
    		mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bps);
    		mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
    		mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mYUVColorFormat);
    		// Asks the encoder for a key frame every 5 seconds.
    		mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
    		mVideoCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    		mVideoCodec.start();
    	}
    	catch(Throwable e)
    	{
    		// A failure at any step, codec creation included, reaches the caller as the original
    		// throwable instead of being logged.
    		throw rethrow(e);
    	}

    }

    public void initAudioCodec()
    {

    }

    private boolean mIsRecording = false;
    
    @SuppressLint("NewApi") 
    public void startEncode(final String moviepath)
    {
   		// A second call while recording keeps the first start time; the moviepath argument is not
   		// used.
   		if (!mIsRecording)
    	{
    		mIsRecording = true;
    		// feedCodec subtracts this from the current clock to get each frame's presentation
    		// time.
    		mStartMs = System.currentTimeMillis();
    	}
    }

    public void stopEncode()
    {
    	if (mIsRecording)
    	{
        	mIsRecording = false;
            // Stopping also releases the encoder, so the next session needs initVideoCodec again.
            close();
    	}
    }

    @SuppressLint("NewApi") 
    public void close()
    {
        try
        {
            // Pending output is drained before stop and release. Setting the field to null lets a
            // repeated close skip the codec.
            if(mVideoCodec!=null)
            {
                consumeCodec(mVideoCodec, true);
                mVideoCodec.stop();
                mVideoCodec.release();
                mVideoCodec = null;


            }
            // With mInfo cleared, the next encoder must again deliver its header before any frame
            // is accepted.
            mInfo = null;
            mH264Output = null;
            mYUVInput = null;
            mH264ByteArray = null;
            mYUVByteArray = null;
            mSwapBuffer = null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

	private DataOutputStream dos = null;
	
    @SuppressLint("NewApi") 
    public int consumeCodec(MediaCodec codec, boolean end)
     {
        // A zero timeout makes each dequeue return at once, so only output that is already ready
        // is taken.
        int TIMEOUT_USEC = 0;
        // Returns -1 only when recording is off and this is not the final drain.
        if((codec == null || !mIsRecording) && !mIsRecording && !end)
        {
            if (VERBOSE) Log.i(TAG, "not recording");
            return -1;
        }

        // dstPos adds up across the loop, so each frame is appended after the earlier ones from
        // this call, and EnqueueH264Frame gets the running total. For example, frames of 300 and
        // 200 bytes report lengths of 300 and then 500.
        int dstPos = 0;
        {
            try
            {
                if(mBufferInfo == null)
                {
                    mBufferInfo = new BufferInfo();
                }

                ByteBuffer[] outputBuffers = codec.getOutputBuffers();
                int encoderStatus = codec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                while (encoderStatus >= 0 && mIsRecording) //output
                {
                    ByteBuffer outBuf = outputBuffers[encoderStatus];
                    // The bytes are copied out before the buffer goes back to the encoder, which
                    // may reuse it.
                    byte[] outData = new byte[mBufferInfo.size];
                    outBuf.get(outData);

                    if(mInfo!= null)
                    {
                        System.arraycopy(outData, 0, mH264ByteArray, dstPos, mBufferInfo.size);
                        dstPos += mBufferInfo.size;
                        // Microseconds are converted to milliseconds, for example 2,500,000 µs
                        // becomes 2500, and the same value is passed as both timestamps.
                        mCodecOutput.EnqueueH264Frame(dstPos, mBufferInfo.presentationTimeUs/1000, mBufferInfo.presentationTimeUs/1000);
                        WriteData(mH264ByteArray, dstPos);
                    }
                    else
                    {
                        // the first output must be the SPS/PPS header starting with the 00 00 00 01 start code
                        ByteBuffer confbb = ByteBuffer.wrap(outData);
                        // getInt reads the first four bytes big-endian, so only the bytes 00 00 00
                        // 01 give 1.
                        int magic = confbb.getInt();
                        if(magic == 1)
                        {
                            mInfo = new byte[outData.length];
                            System.arraycopy(outData, 0, mInfo, 0, outData.length);
                            mCodecOutput.EnqueueH264Header(mInfo, mInfo.length);
                            WriteData(mInfo, mInfo.length);
                        }
                        else
                        {
                            if (VERBOSE) Log.e(TAG, "Drop Video");
                            // The buffer just dequeued goes back to the encoder before returning.
                            codec.releaseOutputBuffer(encoderStatus, false);
                            return -1;
                        }
                    }

                    // Each buffer goes back to the encoder before the next dequeue; otherwise the
                    // encoder runs out of output buffers.
                    codec.releaseOutputBuffer(encoderStatus, false);
                    encoderStatus = codec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                }
            }
            catch (Throwable t)
            {
                // After a failure the method still returns 0.
                if (VERBOSE) Log.e(TAG, "Drop Video");
                t.printStackTrace();
            }
        }

        return 0;
    }

    private void WriteData(byte[] data, int size)
    {
    }
    

    public int feedCodec(MediaCodec codec, byte[] input)
    {
        if(codec == null || !mIsRecording)
        {
            return -1;
        }

        int index = -1;
        try
        {
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
    		// With a zero timeout, the frame is skipped when no input buffer is free, and the
    		// returned index is then negative.
    		final int inputBufIndex = codec.dequeueInputBuffer(0);

            if(inputBufIndex >= 0)
    		{
                ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                inputBuffer.clear();
                inputBuffer.put(input);
    			// The presentation time is in microseconds since startEncode; for example, 40 ms
    			// after the start gives 40000.
    			codec.queueInputBuffer(inputBufIndex, 0, input.length, (System.currentTimeMillis() - mStartMs) * 1000, 0);
    		}
            // A negative result means either that no input buffer was free or that the call
            // failed.
            index = inputBufIndex;
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
        
        return index;
    }
    
    @SuppressLint("NewApi") 
    public void drainCodec(MediaCodec codec, boolean endOfStream)
    {
    	return ;
    }

    public int encodeAudio(byte[] data)
    {
        return -1;
    }

    public int encodeVideo()
    {
        int res = 0;
        if (mIsRecording)
        {
            feedCodec(mVideoCodec, mYUVByteArray);
            res = consumeCodec(mVideoCodec, false);
        }

        // Called even when not recording, so the output side sees the end of every frame; res
        // stays 0 in that case.
        mCodecOutput.EnqueueFrameFinish();
        return res;
    }

    @SuppressLint("NewApi") 
	public static MediaCodecInfo selectCodec(String mimeType)
	{
		// Returns the first encoder in the platform list that declares the MIME type, compared
		// without regard to case, or null if there is none.
		int numCodecs = MediaCodecList.getCodecCount();
		for (int i = 0; i < numCodecs; i++)
		{
			MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
			if (codecInfo.isEncoder())
			{
				String[] types = codecInfo.getSupportedTypes();
				for (int j = 0; j < types.length; j++)
				{
					if (types[j].equalsIgnoreCase(mimeType))
					{
						return codecInfo;
					}
				}
			}
		}
		return null;
	}
	

	public static int selectColorFormat()
	{
		MediaCodecInfo codecInfo = selectCodec("video/avc");
		// If the device has no AVC encoder, codecInfo is null and this line throws.
		MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");
		// The loop keeps the last recognized format but stops at the first YUV420SemiPlanar. For
		// example, [Planar, SemiPlanar, PackedPlanar] yields SemiPlanar, and [PackedPlanar,
		// Planar] yields Planar.
		for (int i = 0; i < capabilities.colorFormats.length; i++)
		{
			int colorFormat = capabilities.colorFormats[i];

			{
				if (isRecognizedFormat(colorFormat))
				{
					mYUVColorFormat = colorFormat;
					if(mYUVColorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
						break;
				}
			}
		}

		// If no format matches, the earlier static value is returned, which is -1 on first use.
		return mYUVColorFormat;
	}

	/**
	 * Accepts the planar and semi-planar YUV420 variants listed; surface input and any other
	 * format are rejected.
	 */
	private static boolean isRecognizedFormat(int colorFormat)
	{
		switch (colorFormat) 
		{
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
        case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            return true;
		case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
        case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
        case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
            return true;
        case MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface:
		default:
			return false;
		}
	}


	/**
	 * Formats the first len bytes as uppercase two-digit hex, each followed by a space. For
	 * example, {0x0A, 0xFF} gives "0A FF ". len must not exceed the array length.
	 */
	public static String bytes2HexString(byte[] b, int len)
	{
		String ret = "";
		for (int i = 0; i < len ; i++)
		{
			// Masking with 0xFF turns a negative byte such as -1 into 255 before formatting.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1)
			{
				hex = '0' + hex;
			}
			ret += hex.toUpperCase(); 
			ret += " ";
		}
		return ret;
	}

	// Rethrows any throwable, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
