/*
 * Removes a stored login in the background: it clears either all tokens of a uid or one record's
 * token, then logs the session out on the server only when no record of that uid keeps a token.
 * Token, urs, type and uid are read from the AccountRecord at construction, so later changes to
 * that record have no effect.
 */
package com.netease.mpay;

import android.os.AsyncTask;

import java.util.ArrayList;

public class BindTask extends AsyncTask {
	UserInfo accountInfo;
    
    String token;
    String urs;
    int accountType;
    
    String uid;
    
    boolean unbind;
    
    GameApi apiClient;
    
    final LoginController host;

    public BindTask(LoginController host, AccountRecord accountRecord, UserInfo accountInfo, boolean unbind) {
    	this.host = host;
    	this.accountInfo = accountInfo;
    	
    	this.token = accountRecord.token;
    	this.urs = accountRecord.urs;
    	this.accountType = accountRecord.accountType;
    	this.uid = accountRecord.uid;
    	
    	this.unbind = unbind;
    	
    	apiClient = new GameApi(host.context, host.gameId);
    }

    protected TaskResult bindInBackground(Void... args) {
    	// Unbind clears every token of the uid; otherwise only the record matching urs, account
    	// type and token.
    	if(unbind) {
    		host.accountStore.clearTokensByUid(uid, token);
    	} else {
    		host.accountStore.clearToken(urs, accountType, token);
    	}
    	
    	// another record of this uid still holds a token
    	ArrayList<AccountRecord> accounts = host.accountStore.getAccountsByUid(uid);
    	
    	// A single non-empty token ends the task with success before any server call, since the
    	// shared session is still in use; the logout below runs only when every record of the uid
    	// is empty.
    	for(AccountRecord account : accounts) {
    		if (account.token != null && !account.token.equals("")) {
    			return new TaskResult().success(null);
    		}
    	}
    	
    	try {
    		// A null token skips the server call but still reports success.
    		if(token != null)
    			apiClient.logoutUser(accountInfo.deviceId, accountInfo.deviceKey, token, uid);
    		return new TaskResult().success(null);
    	} catch (ApiException ex) {
    		return new TaskResult().failure(ex.getErrorMessage());
    	}
    }

	@Override
	protected Object doInBackground(Object... params) {
		return bindInBackground();
	}
}
