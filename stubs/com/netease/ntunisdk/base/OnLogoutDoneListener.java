/* Stand-in for the game SDK's listener of the same name (sign-in and billing are not rebuilt). */
package com.netease.ntunisdk.base;

public interface OnLogoutDoneListener {
    void logoutDone(int code);
}
