/*
 * Submits a mobile card payment for the owner's order in the background while a progress dialog is
 * shown, and afterwards either keeps the pay screen open with an error message or closes it. The
 * retryable flag is written in doInBackground and read in onPostExecute, which AsyncTask runs
 * after the background step finishes.
 */
package com.netease.mpay;

import android.os.AsyncTask;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.LoadingDialogFragment;
import com.netease.mpay.widget.R;

class McardPayTask extends AsyncTask {
	
	private String cardNumber;
	private String cardPassword;
	private String orderId;

    final PayContext owner;
    private Boolean retryable = false;
    
    LoadingDialogFragment progressDialog;

    public McardPayTask(PayContext owner, String cardNumber, String cardPassword,String orderId) {
        this.owner = owner;
		this.cardNumber=cardNumber;
		this.cardPassword=cardPassword;
		this.orderId=orderId;
    }

    protected TaskResult payInBackground(Integer... params) {
        try {

			owner.payApi.submitMobileCardPayment(owner.uid, owner.token, orderId, owner.amount, cardNumber, cardPassword, null);
			// The card number, password and order id are saved only after the submission returned
			// without an exception.
			CredentialRecord credentialRecord = new CredentialRecord();
			credentialRecord.cardNumber = cardNumber;
			credentialRecord.cardPassword = cardPassword;
			credentialRecord.orderId = orderId;
			owner.credentialStore.saveCredential(credentialRecord);

			return new TaskResult().success(null);

		} catch (ApiException se) {
			// Stored credentials are cleared on the first failure only, because the owner flag is
			// reset right after.
			if(owner.clearCredentialsOnFailure) {
                owner.credentialStore.clearCredentials();
                owner.clearCredentialsOnFailure = false;
            }
            if(se.isRetryable()) {
                retryable = true;
            }
            return new TaskResult().failure(se.getErrorMessage());
		}
    }

    protected void handleResult(TaskResult taskResult) {
		super.onPostExecute(taskResult);
        // A finishing activity returns before the dialog is dismissed.
        if(owner.activity.isFinishing()) {
            return;
        }
        progressDialog.dismissAllowingStateLoss();
        if(owner.isClosed()) {
            return;
        }
        // Only a retryable failure keeps the screen open with its message; success and every other
        // failure close the owner.
        if(!taskResult.succeeded && retryable) {
            owner.alertHelper.showMessage(taskResult.message);
        } else {
            owner.close();
        }
	}

    @Override
    protected Object doInBackground(Object[] params) {
        return payInBackground((Integer[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((TaskResult) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = LoadingDialogFragment.newInstance(R.layout.netease_mpay__login_progress_dialog, R.id.netease_mpay__login_text, owner.resources.getString(R.string.netease_mpay__mcard_pay_in_progress), null, false);
        // The cast requires owner.activity to be an ActionBarActivity.
        progressDialog.showAllowStateLoss(((ActionBarActivity)owner.activity).getSupportFragmentManager(), "progress_dialog");
    }
}
