/* Stand-in for the push SDK's message: the title and text of one notification. */
package com.netease.push.utils;

public class NotifyMessage {
    public String mTitle;
    public String mMsg;

    public NotifyMessage(String title, String msg) {
        mTitle = title;
        mMsg = msg;
    }

    @Override
    public String toString() {
        return mTitle + ": " + mMsg;
    }
}
