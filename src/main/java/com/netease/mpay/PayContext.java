/*
 * Holds one payment's order, amount, paying user and token for the tasks that run it, together
 * with an API client built for the game, the card store and the dialog helper. The two public
 * flags start false and are left for other code to set. isClosed turns true once close has run and
 * never goes back to false.
 */
package com.netease.mpay;

import android.content.res.Resources;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.AlertDialogHelper;

/**
 * The payment screen's host for the payment tasks: the order, the paying user and the card store.
 */
class PayContext {
    final ActionBarActivity activity;
    final Resources resources;
    final GameApi payApi;
    final String uid;
    final String token;
    final String orderId;
    final String amount;
    final CredentialStore credentialStore;
    final AlertDialogHelper alertHelper;
    boolean clearCredentialsOnFailure = false;
    boolean payStarted = false;
    private boolean closed = false;

    PayContext(ActionBarActivity activity, String gameId, String uid, String token, String orderId, String amount) {
        this.activity = activity;
        this.resources = activity.getResources();
        this.payApi = new GameApi(activity, gameId);
        this.uid = uid;
        this.token = token;
        this.orderId = orderId;
        this.amount = amount;
        this.credentialStore = new CredentialStore(activity);
        this.alertHelper = new AlertDialogHelper(activity);
    }

    boolean isClosed() {
        return closed;
    }

    void close() {
        // Set before finish, so isClosed already reads true while the activity is shutting down.
        closed = true;
        activity.finish();
    }
}
