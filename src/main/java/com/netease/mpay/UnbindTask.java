/*
 * Clears stored login tokens in the background, either all tokens of a uid when unbindAll is set
 * or else the urs record with account type 1, and logs the token out on the server only when no
 * record of that uid keeps a non-empty token. Unlike BindTask, the account type is fixed to 1
 * instead of taken from the record.
 */
package com.netease.mpay;

import android.os.AsyncTask;

import java.util.ArrayList;

public class UnbindTask extends AsyncTask {
	UserInfo accountInfo;
    
    String token;
    String urs;
    
    String uid;
    
    boolean unbindAll;
    
    GameApi apiClient;
    
    final LoginController host;

    public UnbindTask(LoginController host, AccountRecord accountRecord, UserInfo accountInfo, boolean unbindAll) {
    	this.host = host;
    	this.accountInfo = accountInfo;
    	
    	this.token = accountRecord.token;
    	this.urs = accountRecord.urs;
    	this.uid = accountRecord.uid;
    	
    	this.unbindAll = unbindAll;
    	
    	apiClient = new GameApi(host.context, host.gameId);
    }

    protected TaskResult unbindInBackground(Void... args) {
    	if(unbindAll) {
    		host.accountStore.clearTokensByUid(uid, token);
    	} else {
    		host.accountStore.clearToken(urs, 1, token);
    	}
    	
    	// another record of this uid still holds a token
    	ArrayList<AccountRecord> accounts = host.accountStore.getAccountsByUid(uid);
    	
    	for(AccountRecord account : accounts) {
    		if (account.token != null && !account.token.equals("")) {
    			return new TaskResult().success(null);
    		}
    	}
    	
    	try {
    		// A null token skips the logout yet reports success; a server error becomes a failure
    		// with its message.
    		if(token != null)
    			apiClient.logoutUser(accountInfo.deviceId, accountInfo.deviceKey, token, uid);
    		return new TaskResult().success(null);
    	} catch (ApiException ex) {
    		return new TaskResult().failure(ex.getErrorMessage());
    	}
    }

	@Override
	protected Object doInBackground(Object... params) {
		return unbindInBackground((Void[]) params);
	}
}
