/*
 * Logs a user in with the typed account name and password, registering the device first if needed,
 * and reports the credentials back to the caller. onPreExecute captures the input fields, the
 * encrypted password, the auto-login flag, stored device info, the screen size and the version
 * code, then shows a progress dialog. performLogin runs in the background and sets tokenExpired
 * and pendingAccount, which onPostExecute reads afterwards. onPostExecute removes the dialog,
 * unbinds a replaced token, and then either reports the error or delivers the result through the
 * listener or the activity result.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.netease.mpay.widget.Base64Util;
import com.netease.mpay.widget.DeviceUtils;
import com.netease.mpay.widget.LoadingDialogFragment;
import com.netease.mpay.widget.R;

import java.util.ArrayList;

class LoginTask2 extends AsyncTask<Integer, Integer, TaskResult> {
    LoadingDialogFragment progressDialog;

    String userName;
    String password;
    String encryptedPassword;
    UserInfo userInfo;
    int appVersionCode;
    String screenSize;
    GameApi apiClient;
    /**
     * This is set in the background when the server reports an expired token or the stored token
     * fails verification; onPostExecute then clears the password and unbinds the stored record.
     */
    boolean tokenExpired = false;
    final LoginController host;
    /**
     * This holds the stored record whose token was replaced by a fresh password login, so that
     * onPostExecute can unbind the old token.
     */
    AccountRecord pendingAccount = null;
    boolean autoLogin = false;

    LoginTask2(LoginController host) {
        this.host = host;
    }

    private TaskResult performLogin() throws ApiException {
        // Device registration and the IMEI backfill follow the same steps as in DeviceLoginTask.
        if (userInfo == null || userInfo.deviceKey == null || userInfo.deviceId == null) {
            String deviceId = "";
            TelephonyManager telManager = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null && telManager.getDeviceId() != null) {
                deviceId = telManager.getDeviceId();
            }
            DeviceInfo deviceInfo = apiClient.registerDevice(appVersionCode, Base64Util.encodeString(DeviceUtils.getDeviceUniqueId(host.activity)), android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT, screenSize, deviceId);
            host.accountStore.saveUserInfo(deviceInfo.deviceId, deviceInfo.deviceKey, deviceInfo.deviceUdid, deviceId);
        } else if (userInfo.imei == null) {
            TelephonyManager telManager = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = "";
            if (telManager != null && telManager.getDeviceId() != null) {
                deviceId = telManager.getDeviceId();
            }
            host.accountStore.saveUserInfo(userInfo.deviceId, userInfo.deviceKey, userInfo.deviceUdid, deviceId);
        }
        userInfo = host.accountStore.loadUserInfo();
        // This looks up the stored record for the typed name; the same type value 1 is used again
        // for recordLogin and getLastUserName.
        AccountRecord account = host.accountStore.findAccount(userName, 1);
        LoginResult loginResult = null;
        // A password login runs whenever auto-login is off, no record exists, or the record has no
        // token; only auto-login with a stored token takes the verify path.
        if (account == null || account.token == null || !autoLogin) {
            try {
                loginResult = apiClient.login(userInfo.deviceId, userInfo.deviceKey, userName, encryptedPassword, userInfo.imei, -1);
            } catch (ApiException e) {
                // An invalid-device error wipes the stored device info and all accounts, so the
                // next attempt registers again; every error is rethrown so doInBackground reports
                // it.
                if (e.isDeviceInvalid()) {
                    host.accountStore.clearUserInfo();
                    host.accountStore.clearAccounts();
                } else if (e.isTokenExpired()) {
                    tokenExpired = true;
                }
                throw e;
            }
            // The fresh token is saved under the typed name before the same uid's other records
            // are updated.
            host.accountStore.saveAccount(loginResult.id, userName, loginResult.token, loginResult.loginType, loginResult.bindUserId, true, true);
            // refresh the other stored accounts that belong to the same user id
            ArrayList<AccountRecord> accounts = host.accountStore.getAccountsByUid(loginResult.id);
            if (accounts != null && accounts.size() != 0) {
                for (AccountRecord record : accounts) {
                    // The record just saved is skipped by a case-insensitive name match, and only
                    // the other records that already hold a token receive the new token.
                    if (!record.urs.equalsIgnoreCase(userName)) {
                        if (record.token != null) {
                            host.accountStore.saveLinkedAccount(loginResult.id, record.urs, loginResult.token, loginResult.loginType, loginResult.bindUserId, true, true, false);
                        }
                    }
                }
            }
            // keep the previously stored account so its old token can be unbound afterwards
            if (encryptedPassword != null && account != null && account.token != null) {
                // The old record is kept only when an encrypted password was used and a token was
                // already stored, so an old token is unbound only when it was actually replaced.
                pendingAccount = account;
            }
        } else {
            // On the auto-login path the stored token is checked with the server; a rejection
            // returns a failed result directly instead of throwing, and sets tokenExpired.
            if (!apiClient.verifyUser(account.uid, userInfo.deviceId, account.token, account.urs, account.accountType)) {
                tokenExpired = true;
                return new TaskResult().failure(host.resources.getString(R.string.netease_mpay__login_login_failed_token_expired));
            } else {
                // The result is built from the stored record so onPostExecute treats both paths
                // alike; the record's extraInfo takes the place of bindUserId.
                loginResult = new LoginResult();
                loginResult.token = account.token;
                loginResult.id = account.uid;
                loginResult.loginType = account.accountType;
                loginResult.bindUserId = account.extraInfo;
                host.accountStore.saveAccount(account.uid, userName, loginResult.token, loginResult.loginType, loginResult.bindUserId, true, true);
            }
        }
        return new TaskResult().success(loginResult);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The views are read here on the UI thread; performLogin works only with these copied
        // values.
        userName = host.userNameInput.getText().toString();
        password = host.passwordInput.getText().toString();
        encryptedPassword = host.getDesPassword(password);
        autoLogin = host.isAutoLogin();
        userInfo = host.accountStore.loadUserInfo();

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        if(dm.widthPixels < dm.heightPixels) {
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
            this.appVersionCode = -1;
        }
        progressDialog = LoadingDialogFragment.newInstance(R.layout.netease_mpay__login_progress_dialog, R.id.netease_mpay__login_text,
                host.resources.getString(R.string.netease_mpay__login_login_in_progress), null, false);
        progressDialog.showAllowStateLoss(host.activity.getSupportFragmentManager(), "progress_dialog");
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        try {
            return performLogin();
        } catch (ApiException e) {
            return new TaskResult().failure(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);
        // The dialog is dismissed before the finishing check, so it is removed even when the
        // activity is closing.
        progressDialog.dismissAllowingStateLoss();
        if(pendingAccount != null) {
            // The unbind of a replaced token is started whether or not the login succeeded and
            // whether or not the activity is finishing.
            new UnbindTask(host, pendingAccount, userInfo, false).execute(new Void[0]);
        }
        if (!host.isFinishing()) {
            if (!result.succeeded) {
                host.toast.showMessage(result.message, 2000);
                if (tokenExpired) {
                    // After an expired token, the current name is reset to the last-used one and
                    // the password is cleared. The record for the name shown in the input is then
                    // unbound using freshly loaded device info.
                    host.currentUserName = host.accountStore.getLastUserName(1);
                    host.passwordInput.setText("");
                    AccountRecord account = host.accountStore.findAccount(host.userNameInput.getText().toString(), 1);
                    if (account != null) {
                        new UnbindTask(host, account, host.accountStore.loadUserInfo(), true).execute(new Void[0]);
                    }
                }
            } else {
                LoginController.recordLogin(host.activity, userName, 1);
                LoginResult loginResult = (LoginResult) result.data;
                // When loginType is "1", the listener is called. Otherwise the result goes back
                // through setResult with code 0 under the bundle keys "0" to "3", and key "3" is
                // added only when bindUserId is present.
                if (host.loginType.equals("1")) {
                    host.loginListener.onLoginSuccess(new User(userInfo.deviceId, loginResult.id, loginResult.token, 1, loginResult.bindUserId));
                    host.activity.finish();
                } else {
                    Intent dataIntent = new Intent();
                    Bundle resultParam = new Bundle();
                    resultParam.putString("0", userInfo.deviceId);
                    resultParam.putString("1", loginResult.id);
                    resultParam.putString("2", loginResult.token);
                    if (loginResult.bindUserId != null) {
                        resultParam.putString("3", loginResult.bindUserId);
                    }
                    dataIntent.putExtras(resultParam);
                    host.activity.setResult(0, dataIntent);
                    host.activity.finish();
                }
            }
        }

    }
}
