package com.netease.mpay;

/** A login's answer: the user's id and token, its login type and the user it was bound to. */
class LoginResult {
    String id;
    String token;
    int loginType;
    /**
     * The user this login was bound to; it is handed on to User.
     */
    String bindUserId;
}
