/*
 * Builds and shows platform AlertDialogs against one stored Context; each method makes a fresh
 * builder, so calls share nothing but that context.
 */
package com.netease.mpay.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The account and payment screens' alerts.
 */
public class AlertDialogHelper {
    private final Context context;

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * The cancelable flag decides whether back or an outside tap dismisses; a null listener leaves
     * its button only closing the dialog.
     */
    public void showChoiceDialog(String message, String positiveText, DialogInterface.OnClickListener positive,
                                 String negativeText, DialogInterface.OnClickListener negative, boolean cancelable) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative).setCancelable(cancelable).show();
    }

    /** One button; the alert can't be dismissed otherwise. */
    public void showConfirmAlert(String message, String confirmText, DialogInterface.OnClickListener confirm) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(confirmText, confirm).setCancelable(false).show();
    }

    public void showAlert(String message, String confirmText, DialogInterface.OnClickListener confirm) {
        // Unlike showConfirmAlert, this alert keeps the builder's default cancelable setting, so
        // the listener may never run if the user dismisses it another way.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(confirmText, confirm).show();
    }

    public void showMessage(String message) {
        // Uses the platform OK label with a null listener, so the button only closes the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
