/*
 * Makes sure the device is registered before login proceeds. doInBackground checks the stored
 * UserInfo and, when it lacks a device id or key, gathers screen size, app version code, model,
 * SDK level, an encoded unique id and the telephony device id, registers the device with the
 * server and saves the returned identity. onPostExecute then either posts LoginPrepareDoneRunnable
 * on a Handler or shows a retry/cancel dialog whose listeners receive this task. Both stages give
 * up when the host activity is finishing.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.netease.mpay.widget.Base64Util;
import com.netease.mpay.widget.DeviceUtils;
import com.netease.mpay.widget.R;

class LoginPrepareTask extends AsyncTask {

    final LoginController host;
    
    UserInfo accountInfo;

    LoginPrepareTask(LoginController host) {
        this.host = host;
    }

    private TaskResult collectDeviceInfo() throws ApiException {
        // Registration runs when the field accountInfo lacks an id or key; when only imei is
        // missing, the existing identity is saved again with the current telephony device id, or
        // an empty string when none is available.
        if(accountInfo == null || accountInfo.deviceKey == null || accountInfo.deviceId == null) {
            GameApi api = new GameApi(host.activity, host.gameId);
            String strSC = "";
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            // The shorter side always comes first, so 1920 wide by 1080 high and 1080 wide by 1920
            // high both give "1080x1920".
            if(dm.widthPixels < dm.heightPixels)
                strSC = dm.widthPixels + "x" + dm.heightPixels;
            else
                strSC = dm.heightPixels + "x" + dm.widthPixels;

            PackageManager pm = host.activity.getPackageManager();
            // Stays -1 when the package lookup fails.
            int clientVer = -1;
            try {
                clientVer = pm.getPackageInfo(host.activity.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            
            TelephonyManager tm = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = "";
            
            if(tm != null && tm.getDeviceId() != null)
                deviceId = tm.getDeviceId();
            DeviceInfo ret = api.registerDevice(clientVer, Base64Util.encodeString(DeviceUtils.getDeviceUniqueId(host.activity)), Build.MODEL, Build.VERSION.SDK_INT, strSC, deviceId);
            host.accountStore.saveUserInfo(ret.deviceId, ret.deviceKey, ret.deviceUdid, deviceId);
        } else if(accountInfo.imei == null) {
            TelephonyManager tm = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = "";
            if(tm != null && tm.getDeviceId() != null)
                deviceId = tm.getDeviceId();
            host.accountStore.saveUserInfo(accountInfo.deviceId, accountInfo.deviceKey, accountInfo.deviceUdid, deviceId);
        }
        // Reloading from the store makes the returned id the one actually saved, whichever branch
        // ran.
        accountInfo = host.accountStore.loadUserInfo();

        return new TaskResult().success(accountInfo.deviceId);
    }

    protected TaskResult loginInBackground(Integer... params) {
        // The empty failure message is never shown, because showResult also returns early for a
        // finishing activity.
        if(host.activity.isFinishing()) {
            return new TaskResult().failure("");
        }

        UserInfo userInfo = host.accountStore.loadUserInfo();
        
        if(userInfo == null || userInfo.deviceKey == null || userInfo.deviceId == null) {
            try {
                return collectDeviceInfo();
            } catch (ApiException se) {
                // An invalid device wipes the stored identity and accounts so the next attempt
                // registers from scratch.
                if(se.isDeviceInvalid()) {
                    host.accountStore.clearUserInfo();
                    host.accountStore.clearAccounts();
                }
                
                return new TaskResult().failure(se.getErrorMessage());
            }
        } else {
            // An already registered device skips the network entirely.
            return new TaskResult().success(userInfo.deviceId);
        }
    }

    protected void showResult(TaskResult taskResult) {
        if(host.activity.isFinishing()) {
            return;
        }

        if(taskResult.succeeded)  {
            // The Handler is created here in onPostExecute, so the runnable delayed by 33 ms runs
            // on the main thread.
            new Handler().postDelayed(new LoginPrepareDoneRunnable(this, taskResult), 33L);
        } else {
            host.alertHelper.showChoiceDialog(taskResult.message, host.resources.getString(R.string.netease_mpay__login_login_failed_login_act_refresh), new LoginPrepareRetryListener(this), host.resources.getString(R.string.netease_mpay__login_login_failed_login_act_cancel), new LoginPrepareCancelListener(this), false);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loginInBackground((Integer[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((TaskResult) result);
    }
}
