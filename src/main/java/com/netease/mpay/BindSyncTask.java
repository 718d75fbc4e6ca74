/*
 * Runs off the main thread after a password login replaces a stored session: it drops the previous
 * token of the urs record with account type 1 from the local store, then asks the server to log
 * that token out. The outcome is a TaskResult, but the class has no onPostExecute that consumes
 * it.
 */
package com.netease.mpay;

import android.content.Context;
import android.os.AsyncTask;

class BindSyncTask extends AsyncTask {
    
    UserInfo accountInfo;
    
    String token;
    String urs;
    
    String uid;
    
    GameApi apiClient;
    
    final LoginTask loginTask;

    public BindSyncTask(LoginTask loginTask, Context context, String appId, AccountRecord accountRecord, UserInfo accountInfo) {
    	this.loginTask = loginTask;
    	this.accountInfo = accountInfo;
    	
    	this.token = accountRecord.token;
    	this.urs = accountRecord.urs;
    	this.uid = accountRecord.uid;
    	apiClient = new GameApi(context, appId);
    }

    protected TaskResult syncInBackground(Void... args) {
    	// The local clear happens before the server call, so the stored token is gone even when
    	// the logout fails.
    	loginTask.accountStore.clearToken(urs, 1, token);
    	try {
    		if(token != null)
    			apiClient.logoutUser(accountInfo.deviceId, accountInfo.deviceKey, token, uid);
    		return new TaskResult().success(null);
    	} catch (ApiException ex) {
    		return new TaskResult().failure(ex.getErrorMessage());
    	}
    }

	@Override
	protected Object doInBackground(Object... params) {
		return syncInBackground();
	}
}
