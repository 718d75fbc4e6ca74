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
        this.accountId = account.accountName;
        this.userName = account.userId;
        this.requester = new GameApi(host.activity, host.gameId);
    }

    protected TaskResult requestUnbind(Void... args) {
        try {
            if (ticket != null) {
                requester.unbindAccount(userInfo.uid, userInfo.ticket, ticket, userName);
            }
            return new TaskResult().withData((Object) null);
        } catch (ApiException e) {
            return new TaskResult().withError(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        return requestUnbind(params);
    }
}
