package com.netease.mpay;

/** The game's side of a login: told the user, or the failure's message. */
public interface BackgroundAuthenticationCallback {
    void onLoginSuccess(User user);

    /**
     * Receives only the message to show, not the exception.
     */
    void onLoginFailed(String message);
}
