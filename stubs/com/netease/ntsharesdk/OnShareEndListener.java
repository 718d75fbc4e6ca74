/* Stand-in for the share SDK's listener of the same name (the social platforms can't be reached). */
package com.netease.ntsharesdk;

public interface OnShareEndListener {
    void onShareEnd(String platform, int result, ShareArgs args);
}
