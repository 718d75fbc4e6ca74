/*
 * Logs one stored account's token out on the server in the background. The constructor copies the
 * token, name and uid from the record and creates the API client on the calling thread.
 * requestUnbind skips the call and reports success when the token is null, and turns API errors
 * into a failed result. No onPostExecute is defined, so the result is not used by this class.
 */
package com.netease.mpay;

import android.os.AsyncTask;

public class UnbindTask2 extends AsyncTask<Void, Integer, TaskResult> {
    final LoginController host;
    UserInfo userInfo;
    String token;
    String urs;
    String uid;
    GameApi apiClient;

    public UnbindTask2(LoginController host, AccountRecord account, UserInfo userInfo) {
        this.host = host;
        this.userInfo = userInfo;
        this.token = account.token;
        this.urs = account.urs;
        this.uid = account.uid;
        this.apiClient = new GameApi(host.activity, host.gameId);
    }

    protected TaskResult requestUnbind(Void... args) {
        try {
            if (token != null) {
                apiClient.logoutUser(userInfo.deviceId, userInfo.deviceKey, token, uid);
            }
            return new TaskResult().success(null);
        } catch (ApiException e) {
            return new TaskResult().failure(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        return requestUnbind(params);
    }
}
