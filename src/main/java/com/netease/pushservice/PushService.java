/*
 * Runs the background push connection. onCreate builds a single-thread executor and a
 * TaskSubmitter, queues registration of a data-connection listener, creates the Network,
 * initializes PushServiceHelper and then queues a connect, so network work runs one task at a time
 * in submit order. onDestroy unregisters the listener, shuts the executor, stops the helper and
 * kills the process. restart schedules a broadcast to another package one second later, then tears
 * this service down.
 */
package com.netease.pushservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PushService extends Service {

	private static final String TAG = PushService.class.getSimpleName();
	
	// variable
	private PhoneStateListener phoneStateListener;
	private ExecutorService executorService;
	private TaskSubmitter taskSubmitter;
	private TelephonyManager telephonyManager;

	/**
	 * Counts binds minus unbinds since onCreate; it is only logged.
	 */
	private int clientCount = 0;

	// getter
	public ExecutorService getExecutorService() {
		return executorService;
	}

	public TaskSubmitter getTaskSubmitter() {
		return taskSubmitter;
	}

	private Network network;

	public Network getNetwork() {
		return network;
	}

	// public
	public void connect() {
		Log.d(TAG, "connect()...");
		// setEnable runs before connectAuto inside one task, so the two steps stay ordered on the
		// executor thread.
		taskSubmitter.submit(new Runnable() {
			public void run() {
				getNetwork().setEnable(true);
				getNetwork().connectAuto(PushService.this);
			}
		});
	}

	public void disconnect() {
		Log.d(TAG, "disconnect()...");
		taskSubmitter.submit(new Runnable() {
			public void run() {
				getNetwork().disconnect();
				Log.d(TAG,"disconnect done");
			}
		});
	}

	// inner class
	public class TaskSubmitter {
		final PushService pushService;

		public TaskSubmitter(PushService pushService) {
			this.pushService = pushService;
		}

		/**
		 * Returns null, without running the task, once the executor is shut down or terminated, or
		 * when the task is null.
		 */
		public Future submit(Runnable task) {
			Future result = null;
			if (!pushService.getExecutorService().isTerminated()
					&& !pushService.getExecutorService().isShutdown()
					&& task != null) {
				result = pushService.getExecutorService().submit(task);
			}
			return result;
		}

	}

	// override
	@Override
	public void onCreate() {
		super.onCreate();
		clientCount = 0;
		Log.d(TAG, "OnCreate");
		
		phoneStateListener = new PhoneStateChangeListener(this);
		// A single worker runs tasks in FIFO order, so start always finishes before the first
		// connect.
		executorService = Executors.newSingleThreadExecutor();
		taskSubmitter = new TaskSubmitter(this);
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		taskSubmitter.submit(new Runnable() {
			public void run() {
				start();
			}
		});

		network = new Network(this);
		PushServiceHelper.getInstance().init(this);
		// Called after network is assigned, because the queued task reads getNetwork when it runs.
		connect();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stop();
		PushServiceHelper.getInstance().stop();
		// Ends the whole process, including any task still queued on the executor.
		Process.killProcess(Process.myPid());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(TAG, "onStartCommand");
		// With START_STICKY the system may restart the service with a null intent.
		if (intent != null) {
			PushServiceHelper.getInstance().processStart(this, intent);
		}
		return START_STICKY;
	}
	
	public void restart(String pkgName) {
		// Does nothing when the target is this app's own package.
		if (pkgName.equals(this.getPackageName())) return; 
		Intent intentSelfService = PushServiceReceiver.createMethodIntent();
		intentSelfService.setPackage(pkgName);
		PendingIntent pendingScheduledintent = PendingIntent.getBroadcast(this, 0,
				intentSelfService, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager almgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		long lTime = SystemClock.elapsedRealtime();
		long lStart = 1000;
		// Fires one second after now on the elapsed clock; for example, now 50000 ms gives 51000
		// ms.
		almgr.set(AlarmManager.ELAPSED_REALTIME, lTime + lStart, pendingScheduledintent);
		stopSelf();
		// Calling onDestroy directly makes cleanup and the process kill happen at once.
		onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		clientCount--;
		Log.d(TAG, "on onUnbind service:cur["+getPackageName()+"],clientcount[" + clientCount + "]");
		return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		clientCount++;
		Log.d(TAG, "on bind service:cur["+getPackageName()+"],clientcount[" + clientCount + "]");
		// Returns no binder, so bound clients receive no interface even though the count rises.
		return null;
	}

	// helper

	private void registerConnectivityReceiver() {
		Log.d(TAG, "registerConnectivityReceiver()...");
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
	}

	private void unregisterConnectivityReceiver() {
		Log.d(TAG, "unregisterConnectivityReceiver()...");
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
	}

	

	private void start() {
		Log.d(TAG, "start()...");
		registerConnectivityReceiver();
	}

	private void stop() {
		Log.d(TAG, "stop()...");
		// An IllegalArgumentException is swallowed so the executor shutdown below still runs.
		try {
			unregisterConnectivityReceiver();
		} catch (IllegalArgumentException e) {
			// ignore
		}
		// Queued tasks still finish, but TaskSubmitter accepts no new ones afterwards.
		executorService.shutdown();

	}

}
