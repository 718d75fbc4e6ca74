/*
 * Schedules local notifications through NativePushManager and records each scheduled id in
 * SharedPreferences file "com.netease.em.ntf" under key "alarms" as "id:flag" strings. The flag is
 * 0 for interval timers and 1 for date-based alarms. setContent must run first: it stores the
 * context, starts the push service and loads app_name, which becomes the title of every alarm.
 * Public scheduling and cancelling methods return early through checkInit when no context is
 * stored. The record helpers and openURL use _context directly and need setContent to have run.
 */
package com.netease.em;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.netease.push.utils.PushConstants;
import com.netease.pushclient.NativePushManager;
import com.netease.pushclient.PushManager;
import com.netease.unisdk.libunisdkgmbridge.UnisdkNtGmBridge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LocalNotification {

	/**
	 * Title passed to newAlarm; it stays empty until setContent runs.
	 */
	public static String AppName = "";

	/**
	 * Null until setContent; checkInit tests this field.
	 */
	private static Context _context;

    /**
     * Of these codes, notifyDate handles only PEPEAT_WEEKDAY, REPEAT_MONTH and REPEAT_DAY; every
     * other value, REPEAT_NONE included, schedules a single firing.
     */
    public static final int REPEAT_NONE = 0;
    public static final int REPEAT_SECOND = 1;
    public static final int REPEAT_MINUTE = 2;
    public static final int REPEAT_HOUR = 3;
    public static final int REPEAT_DAY = 4;
    public static final int REPEAT_MONTH = 5;
    public static final int REPEAT_YEAR = 6;
    public static final int PEPEAT_WEEKDAY = 7;


	public static void setContent(Context context) {
		_context = context;
		
		// The push manager is initialised with the context before its service is started and its
		// sound, vibration and repeat-protection options are set.
		PushManager.init(context);
		PushManager.startService();
		PushManager.enableSound(false);
		PushManager.enableVibrate(false);
		PushManager.enableRepeatProtect(false);

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The app must define a string resource named app_name in its own package, since its text
        // becomes AppName.
        int stringID = context.getResources().getIdentifier("app_name", "string", applicationInfo.packageName);

        AppName = context.getString(stringID);
        PushManager.getDevId();

		Log.d("push", "init");
	}

	public static void openURL(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		_context.startActivity(browserIntent);
	}

    /**
     * Opens the url through the GM bridge's browser, passing maimeng.getMaimeng() as the first
     * argument.
     */
    public static void openCustomerService(final String token, final String url) {
        UnisdkNtGmBridge.getInst().launchBrowser(maimeng.getMaimeng(),url);
    }

	public static String getPushToken() {
		String token = PushManager.getDevId();
		Log.d("push", "token=" + token);
		return token;
	}
	
	public static String getPushType() {
		return "niepush";
	}

	/**
	 * Returns the app's own package name, or "" when not initialised or when the package lookup
	 * fails.
	 */
	public static String getPushService() {
		if (checkInit()) return "";

		String appid = "";

		PackageInfo info;
		try {
			info = _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return appid;
		}
		appid = info.packageName;
		return appid;
	}

	/**
	 * Removes notifications already shown by the app; scheduled alarms and the stored record are
	 * left alone.
	 */
	public static void clearActiveNotifications() {
		if (checkInit()) return;
		NotificationManager mNotificationManager = (NotificationManager)_context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();
	}

	/**
	 * Stops the alarm, then force-erases its record so that repeating entries are removed as well.
	 */
	public static void cancelNotification(final String id) {
		if (checkInit()) return;
		NativePushManager.stopPush(id);
		eraseAlarm(id, true);
	}

	public static void cancelAllNotifications() {
		if (checkInit()) return;

		Set<String> list = getAlarms();
		for (String str : list) {
			// stored entries are "id:repeatFlag"
			NativePushManager.stopPush(str.split(":")[0]);
		}
		// The record is emptied only after every stored id has been stopped.
		clearAlarm();
	}

	/**
	 * interval is in milliseconds from now. Example: at 23:50, an interval of 1,200,000 gives
	 * 00:10, and setOnce gets the following day's year, month and day. Calendar.MONTH is
	 * zero-based (January is 0) and is passed on unchanged; seconds are dropped.
	 */
	public static boolean notifyTimer(final String id, final long interval, final String msg) {
		if (checkInit()) return false;

		// If the alarm cannot be created, nothing is scheduled or recorded.
		if (NativePushManager.newAlarm(id, AppName, msg, "") == false) {
			return false;
		}

		long time = System.currentTimeMillis() + interval;
		Date date = new Date(time);
		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(date);

		NativePushManager.setAlarmTime(id, gcal.get(Calendar.HOUR_OF_DAY), gcal.get(Calendar.MINUTE));
		NativePushManager.setOnce(id, gcal.get(Calendar.YEAR), gcal.get(Calendar.MONTH), gcal.get(Calendar.DAY_OF_MONTH));
		NativePushManager.startAlarm(id);
		// Flag 0 lets eraseAlarm remove this entry without force.
		recordAlarm(id, false);
		return true;
	}

	/**
	 * time must match "yyyy-MM-dd HH:mm:ss" in the default locale; a time part of "08:30:45" fires
	 * at 8:30, because only hour and minute are used. On a parse failure the method returns false.
	 */
	public static boolean notifyDate(final String id, final String time, final int repeattype, final String msg) {
		if (checkInit()) return false;

		if (NativePushManager.newAlarm(id, AppName, msg, "") == false) {
			return false;
		}

	    Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(date);

		NativePushManager.setAlarmTime(id, gcal.get(Calendar.HOUR_OF_DAY), gcal.get(Calendar.MINUTE));

        switch(repeattype) {
            case PEPEAT_WEEKDAY:
                // week mask: bit 0 is Monday ... bit 6 is Sunday
                int weekDay = 0;
                // Maps the date's weekday to one bit of the mask. Example: a Wednesday gives 1 <<
                // 2 = 4 and a Sunday gives 1 << 6 = 64, so the alarm repeats on that weekday only.
                switch (gcal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    weekDay = 1 << 6;
                    break;
                case Calendar.MONDAY:
                    weekDay = 1 << 0;
                    break;
                case Calendar.TUESDAY:
                    weekDay = 1 << 1;
                    break;
                case Calendar.WEDNESDAY:
                    weekDay = 1 << 2;
                    break;
                case Calendar.THURSDAY:
                    weekDay = 1 << 3;
                    break;
                case Calendar.FRIDAY:
                    weekDay = 1 << 4;
                    break;
                case Calendar.SATURDAY:
                    weekDay = 1 << 5;
                    break;
                }

                NativePushManager.setWeekRepeat(id, weekDay);
                break;
            case REPEAT_MONTH:
                // Repeats monthly on the parsed day of the month, encoded through
                // PushConstants.MONTH_DAY.
                NativePushManager.setMonthRepeat(id, PushConstants.MONTH_DAY( gcal.get(Calendar.DAY_OF_MONTH)));
                break;
            case REPEAT_DAY:
                // 0x7F sets all seven weekday bits, so the alarm repeats every day.
                NativePushManager.setWeekRepeat(id, 0x7F);
                break;
            default:
                // One-shot on the parsed date, with the same zero-based month as notifyTimer.
                NativePushManager.setOnce(id, gcal.get(Calendar.YEAR), gcal.get(Calendar.MONTH), gcal.get(Calendar.DAY_OF_MONTH));
                break;
        }

		NativePushManager.startAlarm(id);
		// Flag 1 is written for every repeat type, one-shot included, so only a forced erase
		// removes these entries.
		recordAlarm(id, true);
		return true;
	}


	/**
	 * Builds a new set instead of changing the one returned by getStringSet, which
	 * SharedPreferences does not allow callers to modify. Recording "a" as a timer and then as a
	 * date stores both "a:0" and "a:1"; recording the same id and flag twice leaves one entry.
	 */
	public static void recordAlarm(String id, boolean repeat) {
		SharedPreferences sp = _context.getSharedPreferences("com.netease.em.ntf", Context.MODE_PRIVATE);
		Set<String> list = new HashSet<String>();
		Set<String> old = sp.getStringSet("alarms", null);

		if (old != null) {
			for (String str : old) {
				list.add(str);
			}
		}
		
		if (repeat) {
			list.add(id + ":1");
		}
		else {
			list.add(id + ":0");
		}
	
		SharedPreferences.Editor ed = sp.edit();
		ed.putStringSet("alarms", list);
		ed.apply();
	}


	/**
	 * Returns the stored set itself when one exists, so callers must not modify it; otherwise
	 * returns a new empty set.
	 */
	public static Set<String> getAlarms() {
		SharedPreferences sp = _context.getSharedPreferences("com.netease.em.ntf", Context.MODE_PRIVATE);
		Set<String> list = new HashSet<String>();
		
		Set<String> old = sp.getStringSet("alarms", null);
		
		return old == null ? list : old;
	}

	/**
	 * Strips the flags and keeps only ids, in HashSet order. An id stored with both flags appears
	 * twice.
	 */
	public static String[] getAlarmList() {
		Set<String> list = getAlarms();

		String[] ret = new String[list.size()];

		int id = 0;
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			String str = iterator.next();
			String[] divs = str.split(":");
			ret[id] = divs[0];
			id++;
		}
		
		return ret;
	}
	
	/**
	 * Keeps every entry except those whose id matches and whose flag is not 1 (or any flag when
	 * force is true). Example: with "a:0" and "a:1" stored, eraseAlarm("a", false) leaves "a:1",
	 * and force removes both. Nothing is written when no set is stored.
	 */
	public static void eraseAlarm(String id, boolean force) {
		SharedPreferences sp = _context.getSharedPreferences("com.netease.em.ntf", Context.MODE_PRIVATE);
		Set<String> list = new HashSet<String>();
		Set<String> old = sp.getStringSet("alarms", null);
		
		if (old != null) {
			for (String str : old) {
				String[] divs = str.split(":");
				
				// repeating alarms are only dropped when forced
				if (divs[0].equals(id) && (!"1".equals(divs[1]) || force)) {
				}
				else {
					list.add(str);
				}
			}
			
			SharedPreferences.Editor ed = sp.edit();
			ed.putStringSet("alarms", list);
			ed.apply();
		}
	}

	/**
	 * Writes an empty set only if a set was stored before.
	 */
	public static void clearAlarm() {
		SharedPreferences sp = _context.getSharedPreferences("com.netease.em.ntf", Context.MODE_PRIVATE);
		Set<String> list = new HashSet<String>();
		Set<String> old = sp.getStringSet("alarms", null);
		
		if (old != null) {
			SharedPreferences.Editor ed = sp.edit();
			ed.putStringSet("alarms", list);
			ed.apply();
		}		
	}
	
	/**
	 * Returns true when NOT initialised, which is why callers use "if (checkInit()) return".
	 */
	private static boolean checkInit() {
		if (_context == null) {
			Log.d("error", "LocalNotification: context is not inited.");
			return true;
		}
		else {
			return false;
		}
	}
	
}
