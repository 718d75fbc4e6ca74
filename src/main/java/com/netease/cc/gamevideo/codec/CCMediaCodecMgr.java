/*
 * Static front over one CCMediaCodec encoder shared by the whole process, plus stored paths and a
 * launcher for a separate codec server process. Callers run initVideoCodec, then startEncode, then
 * encodeVideo for each frame, and stopEncode to finish. While no encoder exists, the forwarding
 * methods do nothing or return -1. The debug flag is copied into each encoder when it is created,
 * so EnableDebug here affects only encoders made afterwards.
 */
package com.netease.cc.gamevideo.codec;

import android.media.MediaCodecInfo;

import java.io.InputStream;

public class CCMediaCodecMgr
{
	public static class CodecServerRunnable implements Runnable{
	    public String mCodecPath;
	    public String mParam;
	    
	    public CodecServerRunnable(String codecPath, String param){
	    	mCodecPath = codecPath;
	    	mParam = param;
	    	if( 0 == mCodecPath.length()){
	    		
	    	}
	    }
	    
	    public void run(){
	    }
	}
	
	static void CreateCodec()
	{
		
	}

	private static CCMediaCodec 	mCodec = null;
	private static boolean 	DebugInfo = false;
	private static String 			mCodecPath = "";
	private static String			mLibPath = "";
	private static int 				mYUVFormat = -1;
	
	public static void SetCodecPath(String path)
	{
		// One trailing slash is removed, so "/sdcard/codec/" becomes "/sdcard/codec". An empty
		// string makes charAt(-1) throw StringIndexOutOfBoundsException.
		if(path.charAt(path.length() - 1) == '/'){
			mCodecPath = path.substring(0,path.length()-1);
		}else{
			mCodecPath = path;
		}
	}
	
	public static void SetLibPath(String libpath)
	{
		if(libpath.charAt(libpath.length() - 1) == '/'){
			mLibPath = libpath.substring(0,libpath.length()-1);
		}else{
			mLibPath = libpath;
		}
	}

	public static void EnableDebug(int debug)
	{
		if(debug > 0)
		{
			DebugInfo = true;
		}
		else
		{
			DebugInfo = false;
		}
	}	
	
	public static void initVideoCodec(int w, int h, int f, int br, int yuvsize)
	{
		// A new encoder replaces any earlier one, which is closed first.
		close();
		mCodec = new CCMediaCodec();
		mCodec.EnableDebug(DebugInfo);
		
		if(mCodec != null)
		{
			mCodec.initVideoCodec(w, h, f, br, yuvsize);
		}
	}

	public static void initAudioCodec()
	{
		if(mCodec != null)
		{
			mCodec.initAudioCodec();
		}
	}

	public static void startEncode(String path)
	{
		if(mCodec != null)
		{
			mCodec.startEncode(path);
		}
	}

	public static void stopEncode()
	{
		if(mCodec != null)
		{
			mCodec.stopEncode();
			// With the reference dropped, later calls do nothing until initVideoCodec runs again.
			mCodec = null;
		}
	}

	public static void close()
	{
		if(mCodec != null)
		{
			// The reference is kept, so the forwarding calls still reach the closed encoder.
			mCodec.close();
		}
	}

	public static int encodeAudio(byte[] data)
	{
		if(mCodec != null)
		{
			return mCodec.encodeAudio(data);
		}

		return -1;
	}

	public static int encodeVideo()
	{
		if(mCodec != null)
		{
			return mCodec.encodeVideo();
		}

		return -1;
	}

	/**
	 * Computed once and then cached: 0 when the chosen format is YUV420Planar, and 1 for any other
	 * result, including -1 when no format was recognized.
	 */
	public static int selectyuvformat()
	{
		if(mYUVFormat < 0)
		{
            if(CCMediaCodec.selectColorFormat() == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)
            {
                mYUVFormat = 0;
            }
            else
            {
                mYUVFormat = 1;
            }
		}

		return mYUVFormat;
	}

    public static void StartCodecServer(final String codecPath,String param)
    {
    	// The work runs on a new thread because it waits for both child processes.
    	new Thread(new Runnable()
    	{
    	    public void run()
    	    {
		    	String codecpath = mCodecPath;
		    	String libpach = mLibPath;
		    	// Neither parameter is used; the stored paths decide what runs, or fixed defaults
		    	// when no codec path has been set.
		    	if(0 == mCodecPath.length())
		    	{
					codecpath = "/data/data/org.cocos2dx.hellocpp/lib/libcccodecsvr.so";
			    	libpach = "/data/data/org.cocos2dx.hellocpp/lib";
		    	}
		    	

                // Executable for all, writable by this app alone.
                String[] cmdchmd = {"chmod", "755", codecpath};
            	// The server is started with the library directory as its only argument.
            	String[] command = {codecpath, libpach};
        	
				try {
                    Process p = Runtime.getRuntime().exec(cmdchmd);
                    // chmod has to finish before the server is launched, so the file already has
                    // the execute bit when it is run.
                    p.waitFor();
                    p.destroy();

					// Error output is merged into standard output, so one read loop drains both.
					Process pp = new ProcessBuilder(command).redirectErrorStream(true).start();
					// The server's output is read to its end, so it never blocks on a full pipe.
					InputStream out = pp.getInputStream();
					byte[] buf = new byte[1024];
					while (out.read(buf) != -1) {
					}
					// The wait comes after the end of the stream is reached, so this thread lives
					// as long as the server does.
					pp.waitFor();
					pp.destroy();

				} catch (Exception e) {
					e.printStackTrace();
    	        } 
    	    }

    	}).start();
    }
}
