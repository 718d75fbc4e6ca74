/*
 * Wraps a multipart request body so that every byte written while it is sent passes through a
 * counting stream that reports the running total to a listener. writeTo creates a new
 * CountingOutputStream for each send and keeps it in a field, so pause and start act only on the
 * stream of the latest writeTo and do nothing before the first one. While paused, writes wait
 * inside the counting stream until start clears the flag.
 */
package com.netease.cc.record.http;

import android.util.Log;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class CustomMultipartEntity extends MultipartEntity{
	private CountingOutputStream cos; 
	private final ProgressListener listener;
	
	public CustomMultipartEntity(final ProgressListener listener){
		super();
		this.listener = listener;
	}
	
	public CustomMultipartEntity(final HttpMultipartMode mode, final ProgressListener listener){
		super(mode);
		this.listener = listener;
	}
	
	public CustomMultipartEntity(final HttpMultipartMode mode, final String boundary, final Charset charset,final ProgressListener listener){
		super(mode,boundary, charset);
		this.listener = listener;
	}
	
	@Override
	public void writeTo(final OutputStream os) throws IOException{
		// A new counter per send means the reported count starts again at zero each time writeTo
		// runs.
		cos = new CountingOutputStream(os, this.listener);
		super.writeTo(cos);
	}
	
	public void pause(){
		if(cos != null){
			cos.isPause = true;
		}
	}
	
	public void start(){
		if(cos != null){
			cos.isPause = false;
		}
	}
	
	public interface ProgressListener {
		void transferred(long num);
	}
		
	public class CountingOutputStream extends FilterOutputStream {	
		private final ProgressListener listener;
	    private long transferred;
	    /**
	     * volatile so that a change made by pause or start on another thread is seen by the
	     * writing thread's wait loop.
	     */
	    private volatile boolean isPause = false;
	    public CountingOutputStream(final OutputStream out,final ProgressListener listener) {
	        super(out);
	        this.listener = listener;
	        transferred = 0;
	        Log.i("onProgressUpdate", "CountingOutputStream isPause: " + isPause);
	    }
	    @Override
	    public void write(byte[] b, int off, int len) throws IOException {
	    	// Spins without sleeping until start clears the flag, and no bytes are passed on
	    	// meanwhile.
	    	while(isPause){}
	        out.write(b, off, len);
	        transferred += len;
	        // The listener gets the cumulative count, not len: two writes of 1024 bytes report
	        // 1024 and then 2048.
	        listener.transferred(transferred);
	    }
	    @Override
	    public void write(int b) throws IOException {
	    	// The single-byte path checks the flag every 500 ms instead, and an interrupt is
	    	// printed while the wait goes on.
	    	while(isPause){			 	
			 	try{
			 	    Thread.sleep(500);
			 	}catch (InterruptedException e){
			 	    e.printStackTrace();
			 	}
			}
	        out.write(b);
	        transferred++;
	        listener.transferred(transferred);
	    }  
	    
	}
	
}
