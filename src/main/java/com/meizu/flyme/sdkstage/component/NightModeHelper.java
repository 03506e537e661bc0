/*
 * Turns night mode on and off and decides when to switch or suggest switching. setNightMode writes
 * the flag, sets the platform UiModeManager and broadcasts; the other switches go through
 * NightModeSwitcher. For the custom schedule, two RTC_WAKEUP alarms deliver the twilight action to
 * NightModeReceiver, which leads into handleTwilightChange. Recommendations run on their own path:
 * a scheduled trigger starts the light sensor, retryRecommendNightMode posts notification 1101 and
 * stores a mark time, and withdrawing an unanswered one counts it as ignored.
 */
package com.meizu.flyme.sdkstage.component;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.SDKStageApplication;
import com.meizu.flyme.sdkstage.jobscheduler.JobScheduleHelper;
import com.meizu.flyme.sdkstage.manager.SenseManager;
import com.meizu.flyme.sdkstage.receiver.NightModeReceiver;
import com.meizu.flyme.sdkstage.util.ActivityUtil;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.NotificationUtil;
import com.meizu.flyme.sdkstage.util.PreferenceStore;
import com.meizu.flyme.sdkstage.util.SettingsHelper;

import java.util.Calendar;

/**
 * Night mode state, schedule and recommendation. The state and the schedule live in
 * Settings.Global; the pending switch and the recommendation marks in the "com.meizu.nightmode"
 * preferences.
 */
public class NightModeHelper {
    public static final String KEY_NIGHT_MODE = "flymelab_flyme_night_mode";
    public static final String KEY_NIGHT_MODE_TYPE = "flymelab_flyme_night_mode_type";
    public static final String ACTION_TWILIGHT_CHANGE = "flyme.intent.action.nightmode_twilight_change";
    public static final String ACTION_NIGHT_MODE_CHANGED = "com.meizu.flyme.sdkstage.nightmode.changed";
    private static final String SETTINGS_ACTIVITY = "com.meizu.flyme.sdkstage.NightModeSettingsActivity";
    public static final int RECOMMEND_NOTIFICATION_ID = 1101;

    public static boolean isNightModeOn(Context context) {
        // Only the stored value 1 counts as on; an absent key reads as 0, so off.
        return SettingsHelper.getInt(context.getContentResolver(), KEY_NIGHT_MODE, 0) == 1;
    }

    /**
     * Switches at once, without the overlay.
     */
    public static void setNightMode(Context context, boolean on) {
        // Order: stored flag, then platform UI mode, then the broadcast carrying the new state in
        // the night extra.
        SettingsHelper.putInt(context.getContentResolver(), KEY_NIGHT_MODE, on ? 1 : 0);
        updateSystemUiMode(on);
        sendNightModeBroadcast(context, on);
    }

    public static void applyNightModeSetting(Context context, boolean on, boolean observe) {
        NightModeSwitcher.getInstance(context).applyNightMode(on, observe);
    }

    public static void applyNightModeSchedule(Context context, boolean on) {
        NightModeSwitcher.getInstance(context).switchNightMode(on);
    }

    public static void updateSystemUiMode(boolean on) {
        // Uses the application instance rather than the caller's context, so
        // SDKStageApplication.onCreate must have run.
        UiModeManager uiModeManager = (UiModeManager) SDKStageApplication.getInstance()
                .getSystemService(Context.UI_MODE_SERVICE);
        uiModeManager.setNightMode(on ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
    }

    public static void sendNightModeBroadcast(Context context, boolean on) {
        context.sendBroadcast(new Intent(ACTION_NIGHT_MODE_CHANGED).putExtra("night", on));
    }

    public static boolean isNightModeSettingsTop(Context context) {
        ComponentName top = ActivityUtil.getTopActivity(context);
        // A null top activity reads as false; otherwise both package and class must match this
        // app's settings screen.
        return top != null && ActivityUtil.isActivity(top, context.getPackageName(), SETTINGS_ACTIVITY);
    }

    /**
     * 0 off, 1 sunset to sunrise (the system's twilight broadcasts), 2 the custom times.
     */
    public static int getNightModeType(Context context) {
        return SettingsHelper.getInt(context.getContentResolver(), KEY_NIGHT_MODE_TYPE, 0);
    }

    public static void setNightModeType(Context context, int type) {
        SettingsHelper.putInt(context.getContentResolver(), KEY_NIGHT_MODE_TYPE, type);
        // Changing the type re-arms or cancels the alarms at once, without applying the window
        // now.
        updateScheduledAlarm(context, false);
    }

    public static int getStartHour(ContentResolver resolver) {
        // The defaults give a 22:00 to 07:00 window when nothing is stored.
        return SettingsHelper.getInt(resolver, "flymelab_flyme_night_mode_time_start_h", 22);
    }

    public static int getStartMinute(ContentResolver resolver) {
        return SettingsHelper.getInt(resolver, "flymelab_flyme_night_mode_time_start_min", 0);
    }

    public static int getEndHour(ContentResolver resolver) {
        return SettingsHelper.getInt(resolver, "flymelab_flyme_night_mode_time_end_h", 7);
    }

    public static int getEndMinute(ContentResolver resolver) {
        return SettingsHelper.getInt(resolver, "flymelab_flyme_night_mode_time_end_min", 0);
    }

    public static CharSequence formatTime(int hour, int minute, Context context) {
        // Only hour and minute are set on today's date; the system time format shows neither date
        // nor seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return DateFormat.getTimeFormat(context).format(calendar.getTime());
    }

    /**
     * Arms the start and end alarms; with applyNow the state the window asks for is set at once.
     */
    public static void scheduleNightMode(Context context, int startHour, int startMinute,
            int endHour, int endMinute, boolean applyNow) {
        long now = System.currentTimeMillis();
        // Both boundaries are the next occurrence strictly after now, so each lies within the
        // coming 24 hours.
        long start = nextTime(now, startHour, startMinute);
        long end = nextTime(now, endHour, endMinute);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set replaces an earlier alarm armed with an equal PendingIntent, so re-arming each day
        // does not pile up alarms.
        alarmManager.set(AlarmManager.RTC_WAKEUP, start, twilightIntent(context, true));
        alarmManager.set(AlarmManager.RTC_WAKEUP, end, twilightIntent(context, false));
        Logger.info("NightMode", "schedule start:" + start + " end:" + end);
        // Example for 22:00 to 07:00: at 23:00 the next start is tomorrow 22:00 and the next end
        // tomorrow 07:00, so end < start and the mode is set on; at 12:00 the start is today 22:00
        // and the end tomorrow 07:00, so it is set off. Equal start and end times give equal
        // timestamps, so that window counts as empty.
        if (applyNow) {
            // The next end comes before the next start only inside the window.
            boolean inWindow = end < start;
            // setNightMode runs only when the state differs, so no broadcast is sent when nothing
            // changes.
            if (inWindow != isNightModeOn(context)) {
                setNightMode(context, inWindow);
            }
        }
    }

    /**
     * Re-arms the alarms from the stored times for the custom type, and cancels them otherwise.
     */
    public static void updateScheduledAlarm(Context context, boolean applyNow) {
        if (getNightModeType(context) == 2) {
            ContentResolver resolver = context.getContentResolver();
            scheduleNightMode(context, getStartHour(resolver), getStartMinute(resolver),
                    getEndHour(resolver), getEndMinute(resolver), applyNow);
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Cancelling matches the armed alarms because twilightIntent builds equal intents
            // under the same request codes 1 and 0.
            alarmManager.cancel(twilightIntent(context, true));
            alarmManager.cancel(twilightIntent(context, false));
        }
    }

    /**
     * A schedule boundary: the switch waits for the next app change, which SenseManager reports
     * with the sense.switch broadcast.
     */
    public static void handleTwilightChange(Context context, boolean night, boolean fromTwilightChange) {
        Logger.info("NightMode", "twilight change night:" + night + " fromTwilight:" + fromTwilightChange);
        // Records the requested state, 1 night and 0 day, before the listener is registered.
        new PreferenceStore(context, "com.meizu.nightmode").putInt("night_mode_schedule_type", night ? 1 : 0);
        SenseManager.getInstance().registerAppSenseChangeListener();
        if (!fromTwilightChange) {
            // Our own alarm fired: arm it again for the next day.
            updateScheduledAlarm(context, false);
        }
    }

    public static void initRecommendTasks(Context context) {
        scheduleRecommendJob(context);
    }

    public static void scheduleRecommendJob(Context context) {
        JobScheduleHelper helper = JobScheduleHelper.getInstance(context);
        helper.scheduleRecommend(true, false, false);
        helper.scheduleRecommend(false, false, false);
    }

    public static void resetIgnoreCount(Context context) {
        // Clears both counters that cancelRecommendNotificationIfType increments.
        PreferenceStore store = new PreferenceStore(context, "com.meizu.nightmode");
        store.putInt("night_mode_recommend_ignore_open_count", 0);
        store.putInt("night_mode_recommend_ignore_close_count", 0);
    }

    /**
     * A recommendation was already shown in the current window: 21:00 to 07:00 for turning on,
     * 07:00 to 21:00 for turning off.
     */
    public static boolean hasRecommendMarkTime(Context context, boolean open) {
        // A missing mark reads as 0, which lies before any window start, so it counts as not yet
        // shown.
        long mark = new PreferenceStore(context, "com.meizu.nightmode")
                .getLong(open ? "night_mode_recommend_mark_open" : "night_mode_recommend_mark_close", 0L);
        Calendar windowStart = Calendar.getInstance();
        int hour = windowStart.get(Calendar.HOUR_OF_DAY);
        // The open window runs from 21:00 up to but not including 07:00; hours 7 to 20 form the
        // close window.
        boolean inOpenWindow = hour >= 21 || hour < 7;
        // Asking about the window that is not current gives false.
        if (open != inOpenWindow) {
            return false;
        }
        // Between midnight and 07:00 the open window began at 21:00 the day before: at 02:00 on
        // the 5th the start is 21:00 on the 4th, so a mark from 22:30 on the 4th counts.
        if (open && hour < 7) {
            windowStart.add(Calendar.DATE, -1);
        }
        windowStart.set(Calendar.HOUR_OF_DAY, open ? 21 : 7);
        windowStart.set(Calendar.MINUTE, 0);
        windowStart.set(Calendar.SECOND, 0);
        windowStart.set(Calendar.MILLISECOND, 0);
        return mark >= windowStart.getTimeInMillis();
    }

    /**
     * A recommendation window opens: watch the light, when switching would change something.
     */
    public static void onScheduledTrigger(Context context, boolean open) {
        Logger.info("NightMode", "scheduled trigger open:" + open);
        // The sensor starts only when the recommended switch would change the current state, with
        // 1 for an open trigger and 0 for a close trigger.
        if (open != isNightModeOn(context)) {
            SenseManager.getInstance().startLightSensor(open ? 1 : 0);
        }
    }

    /**
     * The light says to switch: recommend it with notification 1101, unless the mode is already
     * that way or a game is in front.
     */
    public static void retryRecommendNightMode(Context context, boolean open) {
        if (open == isNightModeOn(context) || SenseManager.getInstance().isGameScene()) {
            return;
        }
        // kind picks the action suffix and the preference keys, so open and close recommendations
        // keep separate marks and counters.
        String kind = open ? "open" : "close";
        // Both PendingIntents use request code 0 and differ only by action, which keeps them
        // distinct; FLAG_UPDATE_CURRENT refreshes an existing one.
        PendingIntent accept = broadcast(context, "com.meizu.flyme.sdkstage.nightmode.recommend.immediately." + kind);
        PendingIntent ignore = broadcast(context, "com.meizu.flyme.sdkstage.nightmode.recommend.ignore." + kind);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reusing id 1101 replaces any recommendation already shown, so at most one is visible.
        manager.notify(RECOMMEND_NOTIFICATION_ID, NotificationUtil.buildNotification(manager, context,
                context.getString(open ? R.string.night_mode_recommend_open_title : R.string.night_mode_recommend_close_title),
                null,
                context.getString(open ? R.string.night_mode_recommend_open_text : R.string.night_mode_recommend_close_text),
                null, null, true, 0, 0, true, false, false, null, ignore,
                new NotificationUtil.NotificationAction[]{new NotificationUtil.NotificationAction(0,
                        context.getString(open ? R.string.night_mode_recommend_open_action : R.string.night_mode_recommend_close_action),
                        accept)}));
        // The mark makes hasRecommendMarkTime true for the rest of this window, and the type lets
        // cancelRecommendNotificationIfType tell which kind is showing.
        PreferenceStore store = new PreferenceStore(context, "com.meizu.nightmode");
        store.putLong("night_mode_recommend_mark_" + kind, System.currentTimeMillis());
        store.putInt("night_mode_recommend_type", open ? 1 : 0);
        JobScheduleHelper.getInstance(context).scheduleRecall(open);
    }

    /**
     * Withdraws an unanswered recommendation of the given type (1 on, 0 off) and counts it as
     * ignored.
     */
    public static void cancelRecommendNotificationIfType(Context context, int type) {
        PreferenceStore store = new PreferenceStore(context, "com.meizu.nightmode");
        // Nothing happens when notification 1101 is gone or was posted for the other kind; a
        // missing type reads as -1 and matches neither.
        if (!NotificationUtil.hasActiveNotification(context, RECOMMEND_NOTIFICATION_ID)
                || store.getInt("night_mode_recommend_type", -1) != type) {
            return;
        }
        NotificationUtil.cancelNotification(context, RECOMMEND_NOTIFICATION_ID);
        String key = type == 1 ? "night_mode_recommend_ignore_open_count" : "night_mode_recommend_ignore_close_count";
        // Adds one per withdrawn notification; a missing counter reads as 0.
        store.putInt(key, store.getInt(key, 0) + 1);
    }

    public static void stopLightMonitor() {
        SenseManager.getInstance().unregisterLightSensor();
    }

    private static long nextTime(long now, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Using <= moves a time equal to now to tomorrow. Example: at 10:00, 07:00 gives tomorrow
        // 07:00 and 22:00 gives today 22:00.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DATE, 1);
        }
        return calendar.getTimeInMillis();
    }

    private static PendingIntent twilightIntent(Context context, boolean night) {
        // The explicit class delivers the broadcast only to NightModeReceiver; the night extra
        // tells it which boundary fired.
        Intent intent = new Intent(ACTION_TWILIGHT_CHANGE).setClass(context, NightModeReceiver.class)
                .putExtra("night", night);
        // Request code 1 for start and 0 for end keeps the two alarms apart, since extras do not
        // count when PendingIntents are matched.
        return PendingIntent.getBroadcast(context, night ? 1 : 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent broadcast(Context context, String action) {
        Intent intent = new Intent(action).setClass(context, NightModeReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
