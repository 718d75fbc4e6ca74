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
    GameApi requester;
    boolean tokenExpired = false;
    final ServiceContext host;
    AccountRecord pendingAccount = null;
    boolean autoLogin = false;

    LoginTask2(ServiceContext host) {
        this.host = host;
    }

    private TaskResult performLogin() throws ApiException {
        if (userInfo == null || userInfo.ticket == null || userInfo.uid == null) {
            String deviceId = "";
            TelephonyManager telManager = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null && telManager.getDeviceId() != null) {
                deviceId = telManager.getDeviceId();
            }
            DeviceInfo deviceInfo = requester.registerDevice(appVersionCode, Base64Util.encode(DeviceUtils.getDeviceIdentifier(host.activity)), android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT, screenSize, deviceId);
            host.accountStore.saveAccount(deviceInfo.uid, deviceInfo.ticket, deviceInfo.token, deviceId);
        } else if (userInfo.deviceId == null) {
            TelephonyManager telManager = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = "";
            if (telManager != null && telManager.getDeviceId() != null) {
                deviceId = telManager.getDeviceId();
            }
            host.accountStore.saveAccount(userInfo.uid, userInfo.ticket, userInfo.token, deviceId);
        }
        userInfo = host.accountStore.getCurrentUser();
        AccountRecord account = host.accountStore.findAccount(userName, 1);
        LoginResult loginResult = null;
        if (account == null || account.token == null || !autoLogin) {
            try {
                loginResult = requester.login(userInfo.uid, userInfo.ticket, userName, encryptedPassword, userInfo.deviceId, Base64Util.encodeText(password));
            } catch (ApiException e) {
                if (e.clearsAccount()) {
                    host.accountStore.clearCurrentUser();
                    host.accountStore.clearToken();
                } else if (!e.isRecoverable()) {
                    tokenExpired = true;
                }
                throw e;
            }
            host.accountStore.updateAccount(loginResult.userId, userName, loginResult.token, loginResult.verifyKey, loginResult.alias, true, true);
            // refresh the other stored accounts that belong to the same user id
            ArrayList<AccountRecord> accounts = host.accountStore.findAccountsByUid(loginResult.userId);
            if (accounts != null && accounts.size() != 0) {
                for (AccountRecord record : accounts) {
                    if (!record.accountName.equalsIgnoreCase(userName)) {
                        if (record.token != null) {
                            host.accountStore.updateAccount(loginResult.userId, record.accountName, loginResult.token, loginResult.verifyKey, loginResult.alias, true, true, false);
                        }
                    }
                }
            }
            // keep the previously stored account so its old token can be unbound afterwards
            if (encryptedPassword != null && account != null && account.token != null) {
                pendingAccount = account;
            }
        } else {
            if (!requester.verifyUser(account.userId, userInfo.uid, account.token, account.accountName, account.verifyKey)) {
                tokenExpired = true;
                return new TaskResult().withError(host.resources.getString(R.string.netease_mpay__login_login_failed_token_expired));
            } else {
                loginResult = new LoginResult();
                loginResult.token = account.token;
                loginResult.userId = account.userId;
                loginResult.verifyKey = account.verifyKey;
                loginResult.alias = account.alias;
                host.accountStore.updateAccount(account.userId, userName, loginResult.token, loginResult.verifyKey, loginResult.alias, true, true);
            }
        }
        return new TaskResult().withData(loginResult);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        userName = host.userNameInput.getText().toString();
        password = host.passwordInput.getText().toString();
        encryptedPassword = host.getDesPassword(password);
        autoLogin = host.isAutoLogin();
        userInfo = host.accountStore.getCurrentUser();

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) host.activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        if(dm.widthPixels < dm.heightPixels) {
            screenSize = dm.widthPixels + "x" + dm.heightPixels;
        } else {
            screenSize = dm.heightPixels + "x" + dm.widthPixels;
        }
        requester = new GameApi(host.activity, host.gameId);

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
        progressDialog.showAllowStateLoss((host.activity).getSupportFragmentManager(), "progress_dialog");
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        try {
            return performLogin();
        } catch (ApiException e) {
            return new TaskResult().withError(e.getErrorMessage());
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);
        progressDialog.dismissAllowingStateLoss();
        if(pendingAccount != null) {
            new UnbindTask(host, pendingAccount, userInfo, false).execute(new Void[0]);
        }
        if (!host.isFinishing()) {
            if (!result.success) {
                host.toast.showMessage(result.message, 2000);
                if (tokenExpired) {
                    host.currentUserName = host.accountStore.getLastUserName(1);
                    host.passwordInput.setText("");
                    AccountRecord account = host.accountStore.findAccount(host.userNameInput.getText().toString(), 1);
                    if (account != null) {
                        new UnbindTask(host, account, host.accountStore.getCurrentUser(), true).execute(new Void[0]);
                    }
                }
            } else {
                SessionContext.recordLogin(host.activity, userName, 1);
                LoginResult loginResult = (LoginResult) result.data;
                if (host.loginType.equals("1")) {
                    host.loginListener.onLoginSuccess(new User(userInfo.uid, loginResult.userId, loginResult.token, 1, loginResult.alias));
                    host.activity.finish();
                } else {
                    Intent dataIntent = new Intent();
                    Bundle resultParam = new Bundle();
                    resultParam.putString("0", userInfo.uid);
                    resultParam.putString("1", loginResult.userId);
                    resultParam.putString("2", loginResult.token);
                    if (loginResult.alias != null) {
                        resultParam.putString("3", loginResult.alias);
                    }
                    dataIntent.putExtras(resultParam);
                    host.activity.setResult(0, dataIntent);
                    host.activity.finish();
                }
            }
        }

    }
}
