/*
 * Gets a device identity for the login controller, registering this device with the game server
 * when no usable identity is stored and otherwise reusing the stored one. onPreExecute runs on the
 * UI thread and fills the shared fields: stored user info, a screen-size string, the API client
 * and the app version code. performLogin then uses those fields in the background. onPostExecute
 * either offers retry or abort on failure, or hands the device credentials on through a delayed
 * runnable.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.netease.mpay.widget.Base64Util;
import com.netease.mpay.widget.DeviceUtils;
import com.netease.mpay.widget.R;

class DeviceLoginTask extends AsyncTask<Integer, Integer, TaskResult> {
    UserInfo userInfo;
    int appVersionCode;
    String screenSize;
    GameApi apiClient;
    final LoginController host;

    DeviceLoginTask(LoginController host) {
        this.host = host;
    }

    private TaskResult performLogin() throws ApiException {
        // Registration runs when there is no stored record or its key or id is missing; a complete
        // record that lacks only the IMEI just has it filled in below.
        if (userInfo == null || userInfo.deviceKey == null || userInfo.deviceId == null) {
            // When the telephony service is unavailable or reports no id, the empty default is
            // what gets sent and stored.
            String deviceId = "";
            TelephonyManager telManager = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null && telManager.getDeviceId() != null) {
                deviceId = telManager.getDeviceId();
            }
            // The unique id is Base64-encoded before sending; any ApiException thrown here
            // propagates to doInBackground, which turns it into a failed result.
            DeviceInfo deviceInfo = apiClient.registerDevice(appVersionCode, Base64Util.encodeString(DeviceUtils.getDeviceUniqueId(host.activity)), android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT, screenSize, deviceId);
            // The server-issued id, key and udid are persisted together with the local telephony
            // id.
            host.accountStore.saveUserInfo(deviceInfo.deviceId, deviceInfo.deviceKey, deviceInfo.deviceUdid, deviceId);
        } else if (userInfo.imei == null) {
            TelephonyManager telManager = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = "";
            if (telManager != null && telManager.getDeviceId() != null) {
                deviceId = telManager.getDeviceId();
            }
            host.accountStore.saveUserInfo(userInfo.deviceId, userInfo.deviceKey, userInfo.deviceUdid, deviceId);
        }
        // Reloading from the store after either save makes the result reflect what was persisted
        // rather than the registration response.
        userInfo = host.accountStore.loadUserInfo();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceId = userInfo.deviceId;
        deviceInfo.deviceKey = userInfo.deviceKey;
        deviceInfo.deviceUdid = userInfo.deviceUdid;
        // Only id, key and udid are passed on; the IMEI stays in the store.
        return new TaskResult().success(deviceInfo);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This runs on the UI thread before doInBackground, so every field set here is ready when
        // performLogin reads it.
        userInfo = host.accountStore.loadUserInfo();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // The shorter side is always written first, so a 1080 by 1920 display gives "1080x1920" in
        // either orientation.
        if (dm.widthPixels < dm.heightPixels) {
            screenSize = dm.widthPixels + "x" + dm.heightPixels;
        } else {
            screenSize = dm.heightPixels + "x" + dm.widthPixels;
        }
        apiClient = new GameApi(host.activity, host.gameId);

        PackageManager packageManager = host.activity.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(host.activity.getPackageName(), 0);
            this.appVersionCode = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
            // If the package lookup fails, -1 is still sent to registerDevice as the version code.
            this.appVersionCode = -1;
        }
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        try {
            return performLogin();
        } catch (ApiException e) {
            // Only ApiException is turned into a failed result carrying the server's message;
            // other exceptions are not caught here.
            return new TaskResult().failure(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);
        // No dialog or callback is started for an activity that is already closing.
        if (host.isFinishing()) {
            return;
        }
        if (!result.succeeded) {
            host.alertHelper.showChoiceDialog(result.message, host.resources.getString(R.string.netease_mpay__login_login_failed_login_act_refresh), new DeviceLoginRetryListener(this), host.resources.getString(R.string.netease_mpay__login_login_failed_login_act_abort), new DeviceLoginAbortListener(this), false);
        } else {
            final DeviceInfo deviceInfo = (DeviceInfo) result.data;
            // On success, the next step runs through a runnable posted 33 ms later on a Handler
            // created on this UI thread.
            new Handler().postDelayed(new DeviceLoginSuccessRunnable(this, deviceInfo), 33);
        }
    }
}
