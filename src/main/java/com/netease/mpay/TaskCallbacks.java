/*
 * Small runnables and dialog listeners that link each task's outcome to its host. Each one keeps
 * the task that created it and reaches the host through that task's host or owner field. The retry
 * listeners build and execute a new task of the same kind from the old task's inputs instead of
 * running the old task again. The three payment closers differ only in type.
 */
package com.netease.mpay;

import android.content.DialogInterface;

/*
 * The tasks' dialog listeners and done runnables: retry starts the task again, abort or cancel
 * closes the host, done hands the result to the host.
 */

class LoginPrepareDoneRunnable implements Runnable {
    private final LoginPrepareTask task;
    private final TaskResult result;

    LoginPrepareDoneRunnable(LoginPrepareTask task, TaskResult result) {
        this.task = task;
        this.result = result;
    }

    public void run() {
        // result.data must hold the device id as a String; any other type throws
        // ClassCastException here.
        task.host.onDeviceReady((String) result.data);
    }
}

class LoginPrepareRetryListener implements DialogInterface.OnClickListener {
    private final LoginPrepareTask task;

    LoginPrepareRetryListener(LoginPrepareTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Builds a fresh task for the same host; the clicked button (which) is ignored.
        new LoginPrepareTask(task.host).execute(new Integer[0]);
    }
}

class LoginPrepareCancelListener implements DialogInterface.OnClickListener {
    private final LoginPrepareTask task;

    LoginPrepareCancelListener(LoginPrepareTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Finishes the login activity without calling onDeviceReady, so deviceId keeps whatever
        // value it had.
        task.host.close();
    }
}

class DeviceLoginSuccessRunnable implements Runnable {
    private final DeviceLoginTask task;
    private final DeviceInfo deviceInfo;

    DeviceLoginSuccessRunnable(DeviceLoginTask task, DeviceInfo deviceInfo) {
        this.task = task;
        this.deviceInfo = deviceInfo;
    }

    public void run() {
        // Only the server's device id reaches the host; deviceUdid and deviceKey are not passed
        // on.
        task.host.onDeviceReady(deviceInfo.deviceId);
    }
}

class DeviceLoginRetryListener implements DialogInterface.OnClickListener {
    private final DeviceLoginTask task;

    DeviceLoginRetryListener(DeviceLoginTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The new task gets the same host, so the retry reports to the same login screen.
        new DeviceLoginTask(task.host).execute();
    }
}

class DeviceLoginAbortListener implements DialogInterface.OnClickListener {
    private final DeviceLoginTask task;

    DeviceLoginAbortListener(DeviceLoginTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        task.host.close();
    }
}

class PointsSessionRunnable implements Runnable {
    private final PointsSessionTask task;

    PointsSessionRunnable(PointsSessionTask task) {
        this.task = task;
    }

    public void run() {
        // This only sets sessionReady; it passes no session id to the host.
        task.host.onPointsSessionReady();
    }
}

class PointsRefreshListener implements DialogInterface.OnClickListener {
    private final PointsSessionTask task;

    PointsRefreshListener(PointsSessionTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Copies token and extraParam from the failed task, so the retry asks for the same
        // session.
        new PointsSessionTask(task.host, task.token, task.extraParam).execute();
    }
}

class PointsAbortListener implements DialogInterface.OnClickListener {
    private final PointsSessionTask task;

    PointsAbortListener(PointsSessionTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        task.host.close();
    }
}

class PayRetryListener implements DialogInterface.OnClickListener {
    private final UnionPayTask task;

    PayRetryListener(UnionPayTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The new task takes the same owner and that owner's activity, so the retry pays the same
        // order.
        new UnionPayTask(task.owner, task.owner.activity).execute(new Integer[0]);
    }
}

/** Closes the payment host: used for abort, an expired token and a pay screen that won't open. */
class PayAbortListener implements DialogInterface.OnClickListener {
    private final UnionPayTask task;

    PayAbortListener(UnionPayTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        task.owner.close();
    }
}

/**
 * Adds no behavior; a click closes the payment host exactly as PayAbortListener does.
 */
class TokenExpiredListener extends PayAbortListener {
    TokenExpiredListener(UnionPayTask task) {
        super(task);
    }
}

/**
 * Also only a separate type; its click closes the host.
 */
class PayOpenFailedListener extends PayAbortListener {
    PayOpenFailedListener(UnionPayTask task) {
        super(task);
    }
}

/** Hands LoginTask's result to the game as its user, with the device the login used. */
class LoginCallbackAdapter implements LoginListener {
    private final LoginTask task;
    private final BackgroundAuthenticationCallback callback;

    LoginCallbackAdapter(LoginTask task, BackgroundAuthenticationCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    public void onLoginSuccess(LoginResult result) {
        // User takes deviceId, id, token, loginType and bindUserId in that order; the result's
        // values are copied as they are, so a null bindUserId stays null.
        callback.onLoginSuccess(new User(task.accountInfo.deviceId, result.id, result.token, result.loginType, result.bindUserId));
    }

    public void onLoginFailed(String message) {
        // The failure message is passed on unchanged.
        callback.onLoginFailed(message);
    }
}
