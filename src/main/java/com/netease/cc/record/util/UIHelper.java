/*
 * Shows toasts, progress dialogs and two-button alerts on the given context; the dialog methods
 * return the dialog they showed, so the caller can dismiss it later.
 */
package com.netease.cc.record.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class UIHelper {
    public static void makeToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /** Returns the dialog already shown. */
    public static ProgressDialog createProgressDialog(Context context, String message, boolean cancelable) {
        // The dialog is already on screen when returned, and the caller must dismiss it; with
        // cancelable false the back key does not close it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /** The first button is the positive one and the second the negative one. */
    public static AlertDialog showAlert(Context context, int messageId, String firstText, DialogInterface.OnClickListener first,
                                        String secondText, DialogInterface.OnClickListener second, boolean cancelable) {
        // The message comes from a string resource id, while the button labels are plain strings;
        // show() builds the dialog and displays it.
        return new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(firstText, first)
                .setNegativeButton(secondText, second)
                .setCancelable(cancelable)
                .show();
    }
}
