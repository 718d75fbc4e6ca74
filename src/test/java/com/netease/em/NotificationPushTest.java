/*
 * Exercises LocalNotification's alarm-based local notifications and the push service against
 * Robolectric's shadow alarm and notification managers. Each test starts from the state setUp
 * leaves: Robolectric's clock matched to the real one, the game launched, and all notifications
 * cancelled. Tests schedule through LocalNotification, read the resulting alarm from
 * ShadowAlarmManager, and fire it by sending its PendingIntent. They then idle the main looper so
 * the broadcast is handled and a notification posted. The push test runs a stub push server whose
 * address goes in the push.server property.
 */
package com.netease.em;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.pushservice.PushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.PushServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationPushTest {
    private Context app;
    /**
     * These shadows wrap the current application's system services and are taken again in each
     * setUp, after the launch.
     */
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // the game's classes run on Robolectric's clock: set it to this machine's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        GameHost.launch();
        LocalNotification.cancelAllNotifications();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Wraps epoch milliseconds in a default-zone Calendar so fields such as minute and weekday are
     * compared in local time.
     */
    private static Calendar at(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal;
    }

    @Test
    public void timerAlarmFiresAndShowsItsNotification() throws Exception {
        // The delay is in milliseconds: 120000 is two minutes.
        assertTrue(LocalNotification.notifyTimer("daily-gift", 120000, "gift ready"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar expected = at(System.currentTimeMillis() + 120000);
        Calendar trigger = at(alarm.getTriggerAtMs());
        // Only the minute is compared, and the seconds must be zero, so the trigger is expected to
        // fall on a whole minute. For example, a start at 10:00:37 plus 120000 ms is 10:02:37, and
        // the trigger must read 10:02:00.
        assertEquals(expected.get(Calendar.MINUTE), trigger.get(Calendar.MINUTE));
        assertEquals(0, trigger.get(Calendar.SECOND));

        // Sending the alarm's operation delivers its broadcast, and idling the main looper lets it
        // run.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("恶魔不要啊", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("gift ready", shown.extras.getString(Notification.EXTRA_TEXT));
        // getNextScheduledAlarm already took the alarm out of the shadow's list, so null here
        // means firing did not set a new one.
        assertNull(alarms.peekNextScheduledAlarm());

        LocalNotification.clearActiveNotifications();
        assertEquals(0, notifications.size());
    }

    @Test
    public void repeatKindsAndTheirTriggerTimes() throws Exception {
        long now = System.currentTimeMillis();
        // The date lies years ahead, yet the trigger falls within the next seven days. It keeps
        // the date's weekday (2030-01-02 is a Wednesday) and its time of day.
        assertTrue(LocalNotification.notifyDate("weekly", "2030-01-02 08:30:00", LocalNotification.PEPEAT_WEEKDAY, "w"));
        Calendar weekly = at(alarms.getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(Calendar.WEDNESDAY, weekly.get(Calendar.DAY_OF_WEEK));
        assertEquals(8, weekly.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, weekly.get(Calendar.MINUTE));
        assertTrue(weekly.getTimeInMillis() > now && weekly.getTimeInMillis() <= now + 7 * 86400000L);

        // Monthly keeps day 15 of the month and fires within the next 31 days.
        assertTrue(LocalNotification.notifyDate("monthly", "2030-01-15 09:05:00", LocalNotification.REPEAT_MONTH, "m"));
        Calendar monthly = at(alarms.getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(15, monthly.get(Calendar.DAY_OF_MONTH));
        assertTrue(monthly.getTimeInMillis() > now && monthly.getTimeInMillis() <= now + 31 * 86400000L);

        // Daily fires within the next 24 hours, whatever the date part says.
        assertTrue(LocalNotification.notifyDate("daily", "2030-01-15 23:59:00", LocalNotification.REPEAT_DAY, "d"));
        ShadowAlarmManager.ScheduledAlarm dailyAlarm = alarms.getNextScheduledAlarm();
        long daily = dailyAlarm.getTriggerAtMs();
        assertTrue(daily > now && daily <= now + 86400000L);

        // With REPEAT_HOUR the trigger is not moved toward now. It equals the given date to the
        // minute, parsed in the default zone.
        assertTrue(LocalNotification.notifyDate("once", "2030-01-15 07:00:00", LocalNotification.REPEAT_HOUR, "o"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2030-01-15 07:00").getTime(),
                alarms.getNextScheduledAlarm().getTriggerAtMs());

        // The test relies only on which ids are present, not on their order.
        List<String> ids = Arrays.asList(LocalNotification.getAlarmList());
        assertEquals(4, ids.size());
        assertTrue(ids.containsAll(Arrays.asList("weekly", "monthly", "daily", "once")));

        // a repeating alarm that fires is shown and set again for its next time
        dailyAlarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("d", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // Each getNextScheduledAlarm call above removed its alarm from the shadow's list. The
        // single alarm left is the one the fired daily alarm set again, and it is later than its
        // first trigger.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() > daily);
    }

    @Test
    public void badDatesCancellingAndCallsBeforeSetContent() throws Exception {
        // An unparseable date returns false and schedules nothing.
        assertFalse(LocalNotification.notifyDate("bad", "tomorrow", LocalNotification.REPEAT_DAY, "x"));
        assertEquals(0, LocalNotification.getAlarmList().length);
        assertEquals(0, alarms.getScheduledAlarms().size());

        LocalNotification.notifyDate("weekly", "2030-01-02 08:30:00", LocalNotification.PEPEAT_WEEKDAY, "w");
        // peekNextScheduledAlarm leaves the alarm in the shadow's list, unlike
        // getNextScheduledAlarm.
        ShadowAlarmManager.ScheduledAlarm weekly = alarms.peekNextScheduledAlarm();
        LocalNotification.notifyTimer("timer", 60000, "t");
        // eraseAlarm with false is expected to keep both ids. cancelNotification then removes the
        // id and its scheduled alarm.
        LocalNotification.eraseAlarm("weekly", false);
        assertEquals(2, LocalNotification.getAlarmList().length);
        LocalNotification.cancelNotification("weekly");
        assertArrayEquals(new String[]{"timer"}, LocalNotification.getAlarmList());
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Firing the old intent of a cancelled alarm must post no notification.
        weekly.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());

        LocalNotification.cancelAllNotifications();
        assertEquals(0, LocalNotification.getAlarmList().length);
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(app.getPackageName(), LocalNotification.getPushService());
        assertEquals("niepush", LocalNotification.getPushType());

        // Clearing _context through reflection makes these calls run with no context. Scheduling
        // returns false, getPushService returns an empty string, and cancelling must still
        // complete.
        ReflectionHelpers.setStaticField(LocalNotification.class, "_context", null);
        assertFalse(LocalNotification.notifyTimer("late", 1000, "x"));
        assertFalse(LocalNotification.notifyDate("late", "2030-01-02 08:30:00", 0, "x"));
        assertEquals("", LocalNotification.getPushService());
        LocalNotification.cancelAllNotifications();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void pushedMessageShowsThroughPushReceiverAndTheConnectionComesBack() throws Exception {
        PushServer server = new PushServer();
        System.setProperty("push.server", server.start());
        try {
            // Robolectric only records started services, so the one the launch started is created
            // and run here by hand.
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            ServiceController<PushService> service = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
            String devId = LocalNotification.getPushToken();
            // The service must register the device's push token with the stub server within five
            // seconds.
            assertTrue(server.awaitRegistrations(1, 5000));
            assertEquals(devId, server.registrations.get(0));
            // Runs the main looper until the newest line under the push log tag ends with
            // onGetToken and the token.
            assertTrue(GameHost.idleUntil(() -> !ShadowLog.getLogsForTag("push").isEmpty()
                    && ShadowLog.getLogsForTag("push").get(ShadowLog.getLogsForTag("push").size() - 1).msg.endsWith("onGetToken:" + devId)));

            server.send(devId, "Server title", "Boss is back");
            assertTrue(GameHost.idleUntil(() -> notifications.size() == 1));
            Notification shown = notifications.getAllNotifications().get(0);
            // The title shown is the app name, not the pushed title; only the text comes from the
            // message.
            assertEquals("恶魔不要啊", shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Boss is back", shown.extras.getString(Notification.EXTRA_TEXT));

            // After the server drops the connection, the service must register a second time, and
            // a later message must still be shown.
            server.drop();
            assertTrue(server.awaitRegistrations(2, 5000));
            server.send(devId, "t", "again");
            assertTrue(GameHost.idleUntil(() -> notifications.size() == 2));
            service.destroy();
        } finally {
            server.stop();
            System.clearProperty("push.server");
        }
    }
}
