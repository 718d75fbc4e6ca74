/*
 * Receives the broadcasts that PushServiceHelper sends into this app's package and passes each
 * one, by its action, to a hook that a subclass can override. The base onReceiveNotifyMessage
 * posts the message through showNotification. NativePushManager's alarm receiver also uses
 * showNotification, so both paths share one channel and one builder setup.
 */
package com.netease.pushclient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.netease.push.utils.NotifyMessage;

/**
 * Turns the push service's broadcasts into onGetNewDevId and onReceiveNotifyMessage; the base
 * onReceiveNotifyMessage shows the message as a notification, with sound and vibration only when
 * the push manager's switches allow them.
 */
public class PushClientReceiver extends BroadcastReceiver {
    /**
     * PushServiceHelper builds its broadcasts from these action and extra names, so a change here
     * changes both the sending and the receiving side.
     */
    public static final String ACTION_NEW_DEVID = "com.netease.pushclient.NEW_DEVID";
    public static final String ACTION_MESSAGE = "com.netease.pushclient.MESSAGE";
    public static final String EXTRA_DEVID = "devid";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MSG = "msg";
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is compared against the action, so an intent with a null or unknown action
        // matches neither branch and is dropped.
        if (ACTION_NEW_DEVID.equals(intent.getAction())) {
            onGetNewDevId(context, intent.getStringExtra(EXTRA_DEVID));
        } else if (ACTION_MESSAGE.equals(intent.getAction())) {
            onReceiveNotifyMessage(context, new NotifyMessage(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MSG)));
        }
    }

    /**
     * This does nothing by default, so a receiver that does not override it never learns the
     * registered device id.
     */
    public void onGetNewDevId(Context context, String devId) {
    }

    public void onReceiveNotifyMessage(Context context, NotifyMessage msg) {
        com.netease.inner.pushclient.PushManager inner = com.netease.inner.pushclient.PushManager.getInstance();
        // Sound and vibration follow the inner push manager's switches at the moment the message
        // arrives, not when the message was sent.
        showNotification(context, msg.hashCode(), msg.mTitle, msg.mMsg, inner.isSoundEnabled(), inner.isVibrateEnabled());
    }

    static void showNotification(Context context, int id, String title, String text, boolean sound, boolean vibrate) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification must name a channel. Creating the channel on every call is
        // allowed, because an existing channel with the same id is kept.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // An app that declares no icon has an icon value of 0, so a system drawable is used
        // instead, since a small icon is required.
        int icon = context.getApplicationInfo().icon;
        // Sound and vibration combine as bit flags: both off gives 0, and sound on with vibrate
        // off gives DEFAULT_SOUND alone.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0));
        // A later notify with the same id replaces the earlier notification instead of adding a
        // second one.
        nm.notify(id, builder.build());
    }
}
