/*
 * Performs a login in the background in one of two modes chosen by the constructor: the password
 * constructor sets loginMode "1" and reports through a LoginCallbackAdapter around a
 * BackgroundAuthenticationCallback, while the token constructor sets "0", reports to a
 * LoginListener and may show a progress dialog. Password login registers the device if needed,
 * calls the login API, stores the account and spreads the new token to the other records of the
 * same uid. Token login checks a stored record with the server and clears it on rejection. Both
 * paths end in a TaskResult that showResult hands to the listener on the main thread.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.netease.mpay.widget.Base64Util;
import com.netease.mpay.widget.DeviceUtils;
import com.netease.mpay.widget.LoadingDialogFragment;
import com.netease.mpay.widget.R;

import java.util.ArrayList;

public class LoginTask extends AsyncTask {

    private String urs;
    private String password;
    private GameApi apiClient;
    private LoginListener listener;
    private Context context;
    private Resources resources;
    private boolean showProgress;
    private LoadingDialogFragment progressDialog;
    /**
     * Selects the path in loginInBackground; any value other than "1" or "0" yields a client
     * parameter error.
     */
    private String loginMode;
    
    private String uid;
    /**
     * Used only by token login, where it is a required input and the second argument of
     * logoutUser.
     */
    private byte[] cookie;
    private String token;
    private int accountType;
    private String appId;
    
    AccountStore accountStore;
    /**
     * Loaded only by the password constructor; loginWithPassword reloads it after device
     * registration.
     */
    UserInfo accountInfo;

    /**
     * 用密码登陆的LoginTask
     */
    public LoginTask(Context context, String appId, String urs, String password, BackgroundAuthenticationCallback callback) {
    	this.context = context;
    	this.resources = context.getResources();
    	accountStore = new AccountStore(context);
    	accountInfo = accountStore.loadUserInfo();
    	this.appId = appId;
    	this.urs = urs;
    	this.password = password;
    	this.apiClient = new GameApi(context, appId);
    	// Password logins never show the progress dialog, so progressDialog stays null for them.
    	this.showProgress = false;
    	this.loginMode = "1";
    	this.listener = new LoginCallbackAdapter(this, callback);
    }
    
    public LoginTask(Context context, String appId, String uid, byte[] cookie, String urs, int accountType, String token, boolean showProgress, LoginListener listener) {
        this.context = context;
        this.accountStore = new AccountStore(context);
        this.urs = urs;
        this.accountType = accountType;
        this.token = token;
        this.resources = context.getResources();
        this.uid = uid;
        this.cookie = cookie;
        this.showProgress = showProgress;
        this.listener = listener;
        this.apiClient = new GameApi(context, appId);
        this.loginMode = "0";
    }

    private TaskResult loginWithPassword() throws ApiException {
        TaskResult taskResult;
        LoginResult loginResult;
        // Either value missing yields the "does not exist" message; loginInBackground checks both
        // before calling here.
        if (urs != null && password != null) {
            // Device registration follows the same steps as LoginPrepareTask, except that the
            // unique device id goes through generateMacAddress instead of a single Base64
            // encoding.
            if (accountInfo == null || accountInfo.deviceKey == null || accountInfo.deviceId == null) {
            	String deviceId = "";
                DeviceInfo deviceInfo;
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(dm);
                String strSC;
                if(dm.widthPixels < dm.heightPixels)
                    strSC = dm.widthPixels + "x" + dm.heightPixels;
                else
                    strSC = dm.heightPixels + "x" + dm.widthPixels;

                PackageManager pm = context.getPackageManager();
                // Stays -1 if the app's own package cannot be found.
                int clientVer = -1;
                try {
                    clientVer = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }

                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                
                if (tm != null && tm.getDeviceId() != null) {
                	deviceId = tm.getDeviceId();
                }
                
                deviceInfo = apiClient.registerDevice(clientVer, generateMacAddress(DeviceUtils.getDeviceUniqueId(context)), Build.MODEL, Build.VERSION.SDK_INT, strSC, deviceId);
                accountStore.saveUserInfo(deviceInfo.deviceId, deviceInfo.deviceKey, deviceInfo.deviceUdid, deviceId);
            } else {
            	if(accountInfo.imei == null) {
            		String deviceId = "";
            		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null && tm.getDeviceId() != null) {
                    	deviceId = tm.getDeviceId();
                    }
                    accountStore.saveUserInfo(accountInfo.deviceId, accountInfo.deviceKey, accountInfo.deviceUdid, deviceId);
            	}
            }
            
            accountInfo = accountStore.loadUserInfo();
            
            // Looked up before the login saves the new token, so it still holds the previous token
            // that BindSyncTask needs below.
            AccountRecord accountRecord = accountStore.findAccount(urs, 1);
            
            loginResult = null;
            try {
            	loginResult = apiClient.login(accountInfo.deviceId, accountInfo.deviceKey, urs, password, accountInfo.imei, -1);
            } catch (ApiException e) {
            	// An invalid device clears the stored identity and accounts, then the exception is
            	// rethrown so loginInBackground turns it into a failure result.
            	if(e.isDeviceInvalid()) {
            		accountStore.clearUserInfo();
                    accountStore.clearAccounts();
            	}
            	throw e;
            }
            
            accountStore.saveAccount(loginResult.id, urs, loginResult.token, loginResult.loginType, loginResult.bindUserId, true, true);
            
            ArrayList<AccountRecord> allAccounts = accountStore.getAccountsByUid(loginResult.id);
            if(allAccounts != null && allAccounts.size() != 0) {
	            for (AccountRecord account : allAccounts) {
	            	// Every other urs of the same uid that still has a token gets the new token
	            	// and login type, keeping those records on one session; the urs just logged in
	            	// is skipped because saveAccount already stored it.
	            	if(!account.urs.equalsIgnoreCase(urs) && account.token != null) {
		            	accountStore.saveLinkedAccount(loginResult.id, account.urs, loginResult.token, loginResult.loginType, loginResult.bindUserId, true, true, false);
	            	}
	            }
            }
            // BindSyncTask starts only when this urs held a previous token; it drops that token
            // locally and logs it out on the server, and this task does not wait for its outcome.
            if (password != null && accountRecord != null && accountRecord.token != null) {
            	new BindSyncTask(this, context, appId, accountRecord, accountInfo).execute(new Void[0]);
            }
            taskResult = new TaskResult().success(loginResult);
        } else {
            taskResult = new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_login_doesnot_exist));
        }
        return taskResult;
    }
    
    /**
     * Appends "Mac", Base64 encodes the bytes, passes the text through encodeString, and keeps the
     * first twelve characters as six colon-separated pairs, so an encoded text beginning
     * "abcdefghijkl" gives "ab:cd:ef:gh:ij:kl". Fewer than twelve characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String generateMacAddress(String unique) {
        unique += "Mac";
        unique = Base64Util.encode(unique.getBytes());
        unique = Base64Util.encodeString(unique);
        StringBuilder result = new StringBuilder();
		result.append(unique.substring(0, 2));
		result.append(":");
		result.append(unique.substring(2, 4));
		result.append(":");
		result.append(unique.substring(4, 6));
		result.append(":");
		result.append(unique.substring(6, 8));
		result.append(":");
		result.append(unique.substring(8, 10));
		result.append(":");
		result.append(unique.substring(10, 12));
    	return result.toString();
    }

    private TaskResult loginWithToken() throws ApiException {
        TaskResult taskResult;
        LoginResult loginResult;

        // All four inputs are required; any null fails before the store is touched.
        if (cookie == null || uid == null || urs == null || token == null) {
            return new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_login_doesnot_exist));
        }

        AccountRecord accountRecord = accountStore.findAccount(urs, accountType);
        if (accountRecord == null || accountRecord.uid == null) {
            taskResult = new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_login_doesnot_exist));
        } else {
            // verifyUser receives both the stored uid and the caller's uid, plus the caller's
            // token and the urs and account type of the stored record.
            if(!apiClient.verifyUser(accountRecord.uid, uid, token, accountRecord.urs, accountRecord.accountType)) {
            	// On rejection, type 1 clears every token of the uid and logs out on the server,
            	// where a logout error is only logged; types 2 and 3 clear just this record; any
            	// other type clears nothing. All cases report an expired token.
            	if(accountRecord.accountType == 1) {
            		accountStore.clearTokensByUid(accountRecord.uid, accountRecord.token);
                	try {
						apiClient.logoutUser(uid, cookie, token, accountRecord.uid);
					} catch (ApiException e) {
						ErrorLogger.log(e);
					} 
            	} else if (accountRecord.accountType == 2 || accountRecord.accountType == 3) {
            		accountStore.clearToken(accountRecord.urs, accountRecord.accountType, accountRecord.token);
            	}
            	return new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_token_expired));
            }
            // The result is rebuilt from the stored record, so its token is the stored one and
            // extraInfo becomes bindUserId.
            loginResult = new LoginResult();
            loginResult.token = accountRecord.token;
            loginResult.id = accountRecord.uid;
            loginResult.loginType = accountRecord.accountType;
            loginResult.bindUserId = accountRecord.extraInfo;

            accountStore.saveAccount(loginResult.id, urs, loginResult.token, loginResult.loginType, loginResult.bindUserId, true, true);
            
            taskResult = new TaskResult().success(loginResult);
        }
        return taskResult;
    }

    protected TaskResult loginInBackground(Integer... params) {
        TaskResult taskResult;
        try
        {
            // Password mode checks urs before password, so with both null the urs message wins.
            if(loginMode != null && loginMode.equals("1")) {
            	if (urs == null) {
            		taskResult = new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_urs_empty));
            	} else if (password == null) {
            		taskResult = new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_password_empty));
            	} else {
            		taskResult = loginWithPassword();
            	}
            } else if (loginMode != null && loginMode.equals("0")) {
            	taskResult = loginWithToken();
            } else {
            	taskResult = new TaskResult().failure(resources.getString(R.string.netease_mpay__login_login_failed_login_client_param_error));
            }
        } catch (ApiException e) {
            ErrorLogger.log(e);
            taskResult = new TaskResult().failure(e.getErrorMessage());
        }

        return taskResult;
    }

    protected void showResult(TaskResult taskResult) {

    	// Dismisses only when showProgress is set, matching onPreExecute, which created the dialog
    	// under the same condition.
    	if (showProgress) {
    		progressDialog.dismissAllowingStateLoss();
    	}
    	
        if (taskResult.succeeded) {
            listener.onLoginSuccess((LoginResult) taskResult.data);
        } else {
            listener.onLoginFailed(taskResult.message);
        }
        super.onPostExecute(taskResult);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loginInBackground((Integer[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((TaskResult) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The cast requires the context of a progress-showing task to be a FragmentActivity.
        if (showProgress) {
            progressDialog = LoadingDialogFragment.newInstance(R.layout.netease_mpay__login_progress_dialog, R.id.netease_mpay__login_text, resources.getString(R.string.netease_mpay__login_login_in_progress), null, false);
            progressDialog.showAllowStateLoss(((FragmentActivity) context).getSupportFragmentManager(), "progress_dialog");
        }
    }
}
