package com.netease.mpay;

/** The guest user of a device. */
class LoginUser {
    String id;
    String token;
    String udid;
    /**
     * The name shown for the guest user.
     */
    String displayUsername;
    int loginType;
}
