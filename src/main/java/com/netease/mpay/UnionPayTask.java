/*
 * Requests a UnionPay payment string for the owner's order in the background, then on the main
 * thread either starts the UnionPay payment with it or shows a dialog for an expired token, a
 * retry/abort choice, or a launch error. Dialogs go through an AlertDialogHelper built from the
 * second constructor argument, while progress and resources come from the PayContext.
 */
package com.netease.mpay;

import android.content.Context;
import android.os.AsyncTask;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.AlertDialogHelper;
import com.netease.mpay.widget.LoadingDialogFragment;
import com.netease.mpay.widget.R;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

class UnionPayTask extends AsyncTask {

    final PayContext owner;
    
    /**
     * Set in the background step and read in handlePayResult to pick the expired-token alert over
     * the retry dialog.
     */
    private boolean tokenExpired = false;
    
    private LoadingDialogFragment progressDialog;
    
    private AlertDialogHelper alertHelper;

    public UnionPayTask(PayContext context, Context realContext) {
        this.owner = context;
        this.alertHelper = new AlertDialogHelper(realContext);
    }

    protected TaskResult requestPayParam(Integer... params) {
        try {
            String tn = owner.payApi.requestUnionpayPayment(owner.uid, owner.token, owner.orderId);
            return new TaskResult().success(tn);
        } catch (ApiException se) {
            if(se.isTokenExpired()) {
                // token过期
                tokenExpired = true;
            }
            return new TaskResult().failure(se.getErrorMessage());
        }
    }

	protected void handlePayResult(TaskResult taskResult) {
        super.onPostExecute(taskResult);
        // The progress dialog is dismissed before the finishing check, so it closes even when no
        // result is shown.
        progressDialog.dismissAllowingStateLoss();
        
        if(owner.activity.isFinishing()) {
            return;
        }

        // An expired token takes precedence over other failures; the listener of its confirm alert
        // receives this task.
        if(!taskResult.succeeded && tokenExpired) {
            alertHelper.showConfirmAlert(owner.resources.getString(R.string.netease_mpay__login_login_failed_token_expired), "确定", new TokenExpiredListener(this));
        } else if(!taskResult.succeeded) {
            alertHelper.showChoiceDialog(taskResult.message, owner.resources.getString(R.string.netease_mpay__pay_act_refresh), new PayRetryListener(this), owner.resources.getString(R.string.netease_mpay__pay_act_abort), new PayAbortListener(this), false);
        } else if(!owner.payStarted) {// 防止支付未返回时多次调用
            owner.payStarted = true;

            // The returned string is passed as the payment data, and the last argument is chosen
            // by ServerConfig.useTestServer; any exception from the launch shows an alert whose
            // listener receives this task.
            try {
                // 开始银联支付流程
                UPPayAssistEx.startPayByJAR(owner.activity, PayActivity.class, null, null, (String)taskResult.data, ServerConfig.useTestServer ? "01" : "00");
            } catch (Exception e) {
                alertHelper.showAlert(owner.resources.getString(R.string.netease_mpay__uppay_err_open_failed), owner.resources.getString(R.string.netease_mpay__uppay_err_confirm), new PayOpenFailedListener(this));
            }
        }
	}

    @Override
    protected Object doInBackground(Object[] params) {
        return requestPayParam((Integer[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
    	handlePayResult((TaskResult) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = LoadingDialogFragment.newInstance(R.layout.netease_mpay__login_progress_dialog, R.id.netease_mpay__login_text, owner.resources.getString(R.string.netease_mpay__uppay_pay_in_progress), null, false);
        progressDialog.showAllowStateLoss(((ActionBarActivity)owner.activity).getSupportFragmentManager(), "progress_dialog");
    }
}
