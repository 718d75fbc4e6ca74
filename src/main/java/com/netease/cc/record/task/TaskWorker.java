package com.netease.cc.record.task;

import android.os.Handler;
import android.os.Looper;

public class TaskWorker {
	private static TaskThread sThread = null;
	private static Handler	  sWorkerHandler = null;

	/**
	 * Starts one looper thread on first use. The caller spins until that thread has published its
	 * handler; callers are serialized, so only one thread is started.
	 */
	public static synchronized Handler getHandler() {
		if (sWorkerHandler == null) {
			sThread = new TaskThread();
			sThread.start();
			// wait until the worker thread has created its handler
			while (true) {
				if (TaskThread.sHandler != null) {
					break;
				}
			}
			sWorkerHandler = TaskThread.sHandler;
		}
		
		return sWorkerHandler;
	}
	
	public static synchronized void destroy() {
		if (sWorkerHandler != null) {
			// quitting the looper ends the thread; the next getHandler waits for a new handler
			sWorkerHandler.getLooper().quit();
			TaskThread.sHandler = null;
			sWorkerHandler = null;
			sThread = null;
		}
	}
	
	/**
	 * The handler is static so that getHandler can poll for it from another thread.
	 */
	private static class TaskThread extends Thread {
		public static volatile Handler	sHandler = null;
		
		@Override
		public void run() {
			Looper.prepare();
			sHandler = new Handler();
			Looper.loop();
		}
	}
}
