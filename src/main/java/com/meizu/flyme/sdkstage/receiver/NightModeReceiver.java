/*
 * Dispatches on the intent action, and each action gets its own branch. The two accept actions
 * apply the schedule, cancel the recommendation notification, re-arm the recommendation job and
 * reset the ignore count. The sense-switch action applies a pending schedule type from preferences
 * once. The ignore and clear actions cancel the notification and re-arm the job. Clock, time-zone
 * and boot events refresh the scheduled alarm. The twilight action forwards its extras to
 * NightModeHelper.
 */
package com.meizu.flyme.sdkstage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.NotificationUtil;
import com.meizu.flyme.sdkstage.util.PreferenceStore;

/**
 * Handles night mode recommend, schedule and time change broadcasts.
 */
public class NightModeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Actions that match no branch are only logged.
        String action = intent.getAction();
        Logger.info("NightModeReceiver", "NightModeReceiver onReceive invoked ---> " + action);

        //-----------------------  立即开启 ---------------------------
        if (action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.immediately.open")) {
            Logger.debug("NightMode", "recommend immediately open");
            NightModeHelper.applyNightModeSchedule(context, true);
            NotificationUtil.cancelNotification(context, NightModeHelper.RECOMMEND_NOTIFICATION_ID);
            NightModeHelper.scheduleRecommendJob(context);

            // The ignore count is reset only on the two accept actions, not on the ignore or clear
            // actions below.
            NightModeHelper.resetIgnoreCount(context);

            UsageStatsHelper.getInstance().onEvent("nightmode_recommend_notification_immeditely_open",
                    "NightModeSettingsActivity");

        } else if (action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.immediately.close")) {
            Logger.info("NightMode", "recommend immediately close");
            NightModeHelper.applyNightModeSchedule(context, false);
            NotificationUtil.cancelNotification(context, NightModeHelper.RECOMMEND_NOTIFICATION_ID);
            NightModeHelper.scheduleRecommendJob(context);

            NightModeHelper.resetIgnoreCount(context);

            UsageStatsHelper.getInstance().onEvent("nightmode_recommend_notification_immeditely_close",
                    "NightModeSettingsActivity");
            // ---------------- 静默操作 ---------------
        } else if (action.equals("com.meizu.flyme.sdkstage.nightmode.sense.switch")) {//------触发静默操作
            PreferenceStore preferenceStore
                    = new PreferenceStore(context, "com.meizu.nightmode");
            // -1 means nothing is pending. A stored 1 turns night mode on, and any other value
            // turns it off. The key is set back to -1 afterwards, so a stored value applies once;
            // for example, 0 switches night mode off and then becomes -1.
            int nightMode = preferenceStore.getInt("night_mode_schedule_type", -1);
            if (nightMode != -1) {
                NightModeHelper.setNightMode(context, nightMode == 1);
            }
            preferenceStore.putInt("night_mode_schedule_type", -1);
            Logger.info("NightMode", "receiver sense_switch  type:" + nightMode);
        }
        // ---------------- 终止操作 ----------------
        else if (action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.ignore.open")
                || action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.ignore.close")
                || action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.clear")) {
            // All three actions share the cancel and re-arm steps; only the usage event they
            // record differs.
            NotificationUtil.cancelNotification(context, NightModeHelper.RECOMMEND_NOTIFICATION_ID);
            NightModeHelper.scheduleRecommendJob(context);
            if (action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.ignore.open")) {
                UsageStatsHelper.getInstance().onEvent("nightmode_recommend_notification_ignore_open",
                        "NightModeSettingsActivity");
            }
            if (action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.ignore.close")) {
                UsageStatsHelper.getInstance().onEvent("nightmode_recommend_notification_ignore_close",
                        "NightModeSettingsActivity");
            }
            if (action.equals("com.meizu.flyme.sdkstage.nightmode.recommend.clear")) {
                UsageStatsHelper.getInstance().onEvent("nightmode_recommend_notification_clear",
                        "NightModeSettingsActivity");
            }
        } else if (action.equals("com.meizu.flyme.sdkstage.nightmode.scheduler.clear")) {
            UsageStatsHelper.getInstance().onEvent("nightmode_scheduler_notification_clear",
                    "NightModeSettingsActivity");
        } else if (action.equals(Intent.ACTION_TIME_CHANGED)
                || action.equals(Intent.ACTION_TIMEZONE_CHANGED)
                || action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            // A time, time-zone or boot change can leave delays computed from the 07:00 and 21:00
            // boundaries out of date. The scheduled alarm and the recommendation tasks are
            // therefore passed back to NightModeHelper here.
            NightModeHelper.updateScheduledAlarm(context.getApplicationContext(), false);
            NightModeHelper.initRecommendTasks(context);
        } else if (action.equals("flyme.intent.action.NIGHT_MODE_REDUCTION.V2")) {
            // This action refreshes only the scheduled alarm and leaves the recommendation tasks
            // as they are.
            NightModeHelper.updateScheduledAlarm(context.getApplicationContext(), false);
        } else if (action.equals("flyme.intent.action.nightmode_twilight_change")) {
            // Both extras default to false when absent.
            boolean night = intent.getBooleanExtra("night", false);
            boolean fromTwilightChange = intent.getBooleanExtra("from_twilight_change", false);
            NightModeHelper.handleTwilightChange(context, night, fromTwilightChange);
        }
    }
}
