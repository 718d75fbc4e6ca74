/*
 * Immutable value holder: all five fields are final and set once by the package-private
 * constructor, so only code in this package can create one.
 */
package com.netease.mpay;

/** The user a login hands to the game. */
public class User {
    public final String deviceId;
    public final String userId;
    public final String token;
    public final int loginType;
    public final String bindUserId;

    User(String deviceId, String userId, String token, int loginType, String bindUserId) {
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.loginType = loginType;
        this.bindUserId = bindUserId;
    }
}
