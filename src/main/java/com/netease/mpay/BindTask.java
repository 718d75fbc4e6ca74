package com.netease.mpay;

import android.os.AsyncTask;

import java.util.ArrayList;

public class BindTask extends AsyncTask {
	UserInfo accountInfo;
    
    String token;
    String urs;
    int state;
    
    String uid;
    
    boolean unbind;
    
    GameApi apiClient;
    
    final LoginController session;

    public BindTask(LoginController session, AccountRecord accountRecord, UserInfo accountInfo, boolean unbind) {
    	this.session = session;
    	this.accountInfo = accountInfo;
    	
    	this.token = accountRecord.token;
    	this.urs = accountRecord.urs;
    	this.state = accountRecord.accountType;
    	this.uid = accountRecord.uid;
    	
    	this.unbind = unbind;
    	
    	apiClient = new GameApi(session.context, session.gameId);
    }

    /**
     * Clears local tokens first, then revokes on the server only if no record of this uid still
     * holds a token.
     */
    protected TaskResult bindInBackground(Void... args) {
    	// Unbind clears every token of the uid; otherwise only the record matching urs, state and
    	// token.
    	if(unbind) {
    		session.accountStore.clearTokensByUid(uid, token);
    	} else {
    		session.accountStore.clearToken(urs, state, token);
    	}
    	
    	// another record of this uid still holds a token
    	ArrayList<AccountRecord> accounts = session.accountStore.getAccountsByUid(uid);
    	
    	// An empty string counts as no token, the same as null.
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
