package com.netease.cc.record.task;

import android.os.Handler;
import android.os.Looper;

public class TaskWorker {
	private static TaskThread sThread = null;
	private static Handler	  sWorkerHandler = null;

	/**
	 * Starts one looper thread on first use. The caller spins until that thread has published its
	 * handler.
	 */
	public static Handler getHandler() {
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
	
	public static void destroy() {
		if (sWorkerHandler != null) {
			sThread.interrupt();
			sWorkerHandler = null;
			sThread = null;
		}
	}
	
	/**
	 * The handler is static so that getHandler can poll for it from another thread.
	 */
	private static class TaskThread extends Thread {
		public static Handler	sHandler = null;
		
		@Override
		public void run() {
			Looper.prepare();
			sHandler = new Handler();
			Looper.loop();
		}
	}
}
