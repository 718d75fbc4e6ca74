/*
 * Fetches a points session id for the currently stored account and passes it to the points
 * controller. In the background it reads device info and the current account from a new
 * AccountStore, then asks the API for the id using the given token or one built from the host's
 * session params. needRelogin is written there and read in onPostExecute, which chooses between
 * relogin, a retry-or-abort dialog, and storing the id and posting a runnable after 33 ms.
 */
package com.netease.mpay;

import android.os.AsyncTask;
import android.os.Handler;

import com.netease.mpay.widget.R;

class PointsSessionTask extends AsyncTask<Integer, Integer, TaskResult> {
    final PointsController host;
    String token;
    String extraParam;
    private boolean needRelogin = false;

    public PointsSessionTask(PointsController host, String token, String extraParam) {
        this.host = host;
        this.token = token;
        this.extraParam = extraParam;
    }

    protected TaskResult fetchPointsSession(Integer... args) {
        try {
            AccountStore accountStore = new AccountStore(host.activity);
            UserInfo userInfo = accountStore.loadUserInfo();
            AccountRecord account = accountStore.getCurrentAccount();
            // Missing device info, account or token leads straight to relogin without any network
            // call.
            if (userInfo == null || account == null || account.token == null) {
                needRelogin = true;
                return new TaskResult().failure(host.resources.getString(R.string.netease_mpay__login_points_failed_no_login_info));
            } else {
                // An explicit token takes precedence; when it is null, a token is built from
                // host.sessionParams.
                String id = host.api.getPointsSessionId(account.uid, userInfo.deviceId, account.token, token == null ? host.buildSessionToken(host.sessionParams) : token, extraParam);
                return new TaskResult().success(id);
            }
        } catch(ApiException e) {
            // Only an expired token requests relogin; any other API error falls through to the
            // retry dialog.
            if (e.isTokenExpired()) {
                needRelogin = true;
            }
            return new TaskResult().failure(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        return fetchPointsSession(params);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);
        if (host.isFinishing()) {
            return;
        }
        if (!result.succeeded && needRelogin) {
            host.relogin();
        } else if(!result.succeeded && !needRelogin) {
            // refresh pointsSessionId
            host.alertHelper.showChoiceDialog(result.message,
                    host.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_refresh),
                    new PointsRefreshListener(this),
                    host.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_abort),
                    new PointsAbortListener(this), false);
        } else {
            // The id is stored on the host before the delayed runnable is posted.
            host.pointsSessionId = (String) result.data;
            new Handler().postDelayed(new PointsSessionRunnable(this), 33);
        }
    }
}
