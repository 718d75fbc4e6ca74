package com.netease.pushclient;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Local alarms: each is made by newAlarm, given its time and repeat by the set calls, scheduled
 * with AlarmManager by startAlarm, and shown as a notification by AlarmReceiver when it fires. A
 * repeating alarm is then set again for its next time. Every call returns whether it did its work;
 * nothing works before init, and the set calls need newAlarm first.
 */
public final class NativePushManager {
    /**
     * Each alarm is stored here as one JSON string under its id. Every value in it is a string,
     * and optInt and optLong parse it back.
     */
    private static final String PREFS = "com.netease.pushclient.alarms";
    private static final String EXTRA_ID = "id";
    private static Context sContext = null;

    public static void init(Context context) {
        // Only the application context is kept, so this static field never holds on to an
        // activity. A null context makes every later call fail.
        sContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * This throws when init has not run. Every path reaches it only after load or newAlarm has
     * checked sContext.
     */
    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Null stands for "no such alarm". That covers no init, a null id, nothing stored, and stored
     * text that is not JSON.
     */
    private static JSONObject load(String id) {
        if (sContext == null || id == null) {
            return null;
        }
        String json = prefs().getString(id, null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * keyValues alternate key and value and must come in pairs. The alarm must already exist, so
     * this returns false before newAlarm. commit writes at once and returns whether the write
     * succeeded.
     */
    private static boolean put(String id, String... keyValues) {
        JSONObject alarm = load(id);
        if (alarm == null) {
            return false;
        }
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                alarm.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            return false;
        }
        return prefs().edit().putString(id, alarm.toString()).commit();
    }

    public static boolean newAlarm(String id, String title, String msg, String ext) {
        if (sContext == null || id == null) {
            return false;
        }
        // Reusing an id cancels its pending alarm and drops its old time and repeat. The new alarm
        // then has no "hour" until setAlarmTime runs.
        stopPush(id);
        JSONObject alarm = new JSONObject();
        try {
            alarm.put("title", title).put("msg", msg).put("ext", ext);
        } catch (JSONException e) {
            return false;
        }
        return prefs().edit().putString(id, alarm.toString()).commit();
    }

    public static boolean setAlarmTime(String id, int hour, int minute) {
        return put(id, "hour", String.valueOf(hour), "minute", String.valueOf(minute));
    }

    /** month is Calendar.MONTH, zero-based. */
    public static boolean setOnce(String id, int year, int month, int day) {
        return put(id, "year", String.valueOf(year), "month", String.valueOf(month), "day", String.valueOf(day));
    }

    /** mask: bit 0 Monday ... bit 6 Sunday. */
    public static boolean setWeekRepeat(String id, int mask) {
        return put(id, "week", String.valueOf(mask));
    }

    /** mask: bit 0 is day 1 of the month ... bit 30 is day 31. */
    public static boolean setMonthRepeat(String id, int mask) {
        return put(id, "monthDays", String.valueOf(mask));
    }

    /**
     * This fails until setAlarmTime has stored "hour", and also when neither a date nor a repeat
     * mask gives a time.
     */
    public static boolean startAlarm(String id) {
        return schedule(id, System.currentTimeMillis());
    }

    /** Schedules the alarm's next time after the given time, and keeps that time as "at". */
    private static boolean schedule(String id, long after) {
        JSONObject alarm = load(id);
        // "hour" is the sign that setAlarmTime has run.
        if (alarm == null || !alarm.has("hour")) {
            return false;
        }
        long time = nextTime(alarm, after);
        // "at" is stored before the alarm is set, so the receiver can compute the following time
        // from the one that fired.
        if (time < 0 || !put(id, "at", String.valueOf(time))) {
            return false;
        }
        // This is a single inexact alarm. The system may deliver it late, and a repeat is only set
        // again by the receiver. Setting it again with the same PendingIntent replaces this id's
        // earlier alarm.
        alarmManager().set(AlarmManager.RTC_WAKEUP, time, pendingIntent(id));
        return true;
    }

    /** Cancels the alarm and forgets it; false when there was no such alarm. */
    public static boolean stopPush(String id) {
        if (load(id) == null) {
            return false;
        }
        // cancel matches by intent equality, and the data Uri carries the id. So only this id's
        // alarm is cancelled.
        alarmManager().cancel(pendingIntent(id));
        return prefs().edit().remove(id).commit();
    }

    /**
     * The alarm's next time after now: the date set by setOnce, else the first day at or after
     * now whose weekday or day of month is in its repeat mask; -1 when it has none of these.
     */
    static long nextTime(JSONObject alarm, long now) {
        // The calculation uses the device's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, alarm.optInt("hour"));
        cal.set(Calendar.MINUTE, alarm.optInt("minute"));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // The setOnce date is returned even when it lies before now.
        if (alarm.has("year")) {
            cal.set(alarm.optInt("year"), alarm.optInt("month"), alarm.optInt("day"));
            return cal.getTimeInMillis();
        }
        int week = alarm.optInt("week");
        int monthDays = alarm.optInt("monthDays");
        // A set weekday bit matches within 7 days, and a month-day bit within about two months. So
        // -1 means neither mask has a bit in range.
        for (int i = 0; i < 366; i++) {
            // Calendar.MONDAY is 2 ... SATURDAY 7, SUNDAY 1; the mask has Monday at bit 0
            int weekBit = 1 << ((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7);
            // Example: day 31 gives bit 30.
            int dayBit = 1 << (cal.get(Calendar.DAY_OF_MONTH) - 1);
            // The match must be strictly after now. A time today that has passed, or equals now,
            // moves on to the next matching day.
            if (cal.getTimeInMillis() > now && ((week & weekBit) != 0 || (monthDays & dayBit) != 0)) {
                return cal.getTimeInMillis();
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * All ids share request code 0, and extras are not part of intent equality. The id in the data
     * Uri is what keeps each alarm's PendingIntent separate. FLAG_IMMUTABLE satisfies the
     * mutability flag newer Android versions require.
     */
    private static PendingIntent pendingIntent(String id) {
        Intent intent = new Intent(sContext, AlarmReceiver.class)
                .setData(Uri.fromParts("alarm", id, null))
                .putExtra(EXTRA_ID, id);
        return PendingIntent.getBroadcast(sContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Shows a fired alarm, then sets a repeating one again for its next time. */
    public static class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver can run in a fresh process where init never ran.
            if (sContext == null) {
                init(context);
            }
            String id = intent.getStringExtra(EXTRA_ID);
            JSONObject alarm = load(id);
            if (alarm == null) {
                return;
            }
            // The notification id comes from the alarm id, so each firing replaces the same
            // alarm's previous notification.
            PushClientReceiver.showNotification(context, id.hashCode(), alarm.optString("title"), alarm.optString("msg"),
                    com.netease.inner.pushclient.PushManager.getInstance().isSoundEnabled(),
                    com.netease.inner.pushclient.PushManager.getInstance().isVibrateEnabled());
            // A once-alarm is forgotten after it fires.
            if (alarm.has("year")) {
                prefs().edit().remove(id).commit();
            } else {
                // the next time comes after the one that fired, even if delivered early
                schedule(id, Math.max(System.currentTimeMillis(), alarm.optLong("at")));
            }
        }
    }
}
