package com.netease.mpay;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.netease.mpay.widget.AlertDialogHelper;

/**
 * The login screen's host for the login tasks: the activity, the game, the stored device and
 * accounts, the inputs and the game's callback. The tasks hand it the registered device
 * (onDeviceReady); aborting closes it.
 */
class LoginController {
    final FragmentActivity activity;
    final Context context;
    final String gameId;
    final AccountStore accountStore;
    final Resources resources;
    final AlertDialogHelper alertHelper;
    final Toaster toast;
    final EditText userNameInput;
    final EditText passwordInput;
    String currentUserName;
    /** "1": the game gets the user through loginListener; else the activity's result carries it. */
    String loginType = "1";
    BackgroundAuthenticationCallback loginListener;
    boolean autoLogin = false;
    String deviceId;

    LoginController(FragmentActivity activity, String gameId) {
        this.activity = activity;
        // The activity also serves as the context.
        this.context = activity;
        this.gameId = gameId;
        this.accountStore = new AccountStore(activity);
        this.resources = activity.getResources();
        this.alertHelper = new AlertDialogHelper(activity);
        this.toast = new Toaster(activity);
        this.userNameInput = new EditText(activity);
        this.passwordInput = new EditText(activity);
    }

    /** The password as the login call sends it; null when none was typed. */
    String getDesPassword(String password) {
        // An empty password is sent as null. A null argument throws NullPointerException.
        return password.length() == 0 ? null : password;
    }

    boolean isAutoLogin() {
        return autoLogin;
    }

    boolean isFinishing() {
        return activity.isFinishing();
    }

    /**
     * The login tasks' done runnables call this with the registered device's id.
     */
    void onDeviceReady(String deviceId) {
        this.deviceId = deviceId;
    }

    void close() {
        activity.finish();
    }

    static void recordLogin(Context context, String userName, int loginType) {
        AccountStore.recordLastUserName(context, userName, loginType);
    }

    static class Toaster {
        private final Context context;

        Toaster(Context context) {
            this.context = context;
        }

        void showMessage(String message, int durationMs) {
            // Toast has only two lengths: anything over 2000 ms gets the long one, anything else
            // the short one.
            Toast.makeText(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
