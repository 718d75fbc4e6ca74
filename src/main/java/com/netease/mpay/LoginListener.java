/*
 * Receives a login's outcome: the result on success, otherwise the failure message.
 */
package com.netease.mpay;

public interface LoginListener {
    void onLoginSuccess(LoginResult result);

    void onLoginFailed(String message);
}
