/*
 * Receives push callbacks: it logs new device ids, and for each incoming notification it logs the
 * message, replaces its title with a fixed string, then passes it to the superclass handling.
 */
package com.netease.em;

import android.content.Context;
import android.util.Log;

import com.netease.push.utils.NotifyMessage;
import com.netease.pushclient.PushClientReceiver;

public class PushReceiver extends PushClientReceiver {

    @Override
    public void onGetNewDevId(Context context, String regId) {
        Log.d("push", context.getPackageName() + "onGetToken:" + regId);
    }

    @Override
    public void onReceiveNotifyMessage(Context context, NotifyMessage msg) {
        Log.d("push", msg.mTitle + " : " + msg.mMsg);
        // The title is replaced before super is called, so the superclass receives the new title.
        msg.mTitle = "恶魔不要啊";
        Log.d("AndroidPushDemo","onReceiveNotifyMessage:"+msg);
        super.onReceiveNotifyMessage(context, msg);
    }

}
