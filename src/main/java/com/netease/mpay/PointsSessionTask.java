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
            AccountStore dbAdapter = new AccountStore(host.owner.activity);
            UserInfo userInfo = dbAdapter.getCurrentUser();
            AccountRecord account = dbAdapter.getCurrentAccount();
            if (userInfo == null || account == null || account.token == null) {
                needRelogin = true;
                return new TaskResult().withError(host.owner.resources.getString(R.string.netease_mpay__login_points_failed_no_login_info));
            } else {
                String id = host.owner.api.getPointsSessionId(account.userId, userInfo.uid, account.token, token == null ? host.buildSessionToken(host.owner.sessionParams) : token, extraParam);
                return new TaskResult().withData(id);
            }
        } catch(ApiException e) {
            if (e.needsRelogin()) {
                needRelogin = true;
            }
            return new TaskResult().withError(e.getErrorMessage());
        }
    }

    @Override
    protected TaskResult doInBackground(Integer... params) {
        return fetchPointsSession(params);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        super.onPostExecute(result);
        if (host.owner.isFinishing()) {
            return;
        }
        if (!result.success && needRelogin) {
            host.owner.relogin();
        } else if(!result.success && !needRelogin) {
            // refresh pointsSessionId
            host.owner.alerter.show(result.message,
                    host.owner.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_refresh),
                    new PointsRefreshListener(this),
                    host.owner.resources.getString(R.string.netease_mpay__login_points_failed_get_session_act_abort),
                    new PointsAbortListener(this), false);
        } else {
            host.owner.pointsSessionId = (String) result.data;
            new Handler().postDelayed(new PointsSessionRunnable(this), 33);
        }
    }
}
