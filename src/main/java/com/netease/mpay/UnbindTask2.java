package com.netease.mpay;

import android.os.AsyncTask;

public class UnbindTask2 extends AsyncTask<Void, Integer, TaskResult> {
    final LoginController host;
    UserInfo userInfo;
    String ticket;
    String accountId;
    String userName;
    GameApi requester;

    public UnbindTask2(LoginController host, AccountRecord account, UserInfo userInfo) {
        this.host = host;
        this.userInfo = userInfo;
        this.ticket = account.token;
        this.accountId = account.urs;
        this.userName = account.uid;
        this.requester = new GameApi(host.activity, host.gameId);
    }

    protected TaskResult requestUnbind(Void... args) {
        try {
            if (ticket != null) {
                requester.logoutUser(userInfo.deviceId, userInfo.deviceKey, ticket, userName);
            }
            return new TaskResult().success((Object) null);
        } catch (ApiException e) {
            return new TaskResult().failure(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        return requestUnbind(params);
    }
}
