/*
 * Schedules four one-shot JobScheduler jobs, ids 2000 to 2003, all handled by JobSchedulerService.
 * 2000 and 2001 fire the recommendation to turn night mode on or off, timed around the 21:00 and
 * 07:00 boundaries; 2002 and 2003 are recall jobs that run one or ten minutes later. Every
 * schedule method first cancels its own id, so each new call replaces any pending job of that
 * kind. While the static disabled flag is true, the methods only cancel. The enable and disable
 * paths also stop once their ignore count in the "com.meizu.nightmode" preferences reaches 3.
 */
package com.meizu.flyme.sdkstage.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.util.DeviceUtil;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.PreferenceStore;

import java.util.Calendar;

public class JobScheduleHelper {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * helper.
     */
    private static volatile JobScheduleHelper instance;
    private Context context;
    private JobScheduler jobScheduler;
    private static boolean disabled;

    /**
     * Keeps the application context rather than the caller's, because the singleton outlives any
     * activity or service that creates it.
     */
    public JobScheduleHelper(Context context) {
        this.context = context.getApplicationContext();
        this.jobScheduler = (JobScheduler) this.context
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static JobScheduleHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (JobScheduleHelper.class) {
                if (instance == null) {
                    instance = new JobScheduleHelper(context);
                }
            }
        }
        return instance;
    }

    public void scheduleRecall(boolean on) {
        if (on) {
            scheduleRecallOpen();
        } else {
            scheduleRecallClose();
        }
    }

    /**
     * The arguments are passed on in swapped order: force becomes the appear or disappear flag,
     * and immediately stays the second argument.
     */
    public void scheduleRecommend(boolean enable, boolean immediately, boolean force) {
        if (enable) {
            scheduleEnable(force, immediately);
        } else {
            scheduleDisable(force, immediately);
        }
    }

    /**
     * Cancels each id in turn; an empty argument list cancels nothing.
     */
    public void cancelJobs(int... ids) {
        for (int id : ids) {
            jobScheduler.cancel(id);
        }
    }

    /**
     * A missing key reads as 0, so a count is treated as ignored only after three stored ignores
     * (for example 3 or 5, but not 2).
     */
    public boolean isIgnoredThreeTimes(String preferKey) {
        PreferenceStore preferenceStore
                = new PreferenceStore(context, "com.meizu.nightmode");
        return preferenceStore.getInt(preferKey, 0) >= 3;
    }

    /**
     * Job 2002 runs after 60,000 ms (1 minute) on fast devices and 600,000 ms (10 minutes)
     * otherwise; the deadline only 10 ms later makes it run almost exactly then.
     */
    public void scheduleRecallOpen() {
        Logger.info("NightMode", "Recall recommend nightmode open Job...");
        jobScheduler.cancel(2002);
        if (disabled) {
            return;
        }
        long delayTime = 60000L;
        if (!DeviceUtil.isFastDevice()) {
            delayTime = 600000L;
        }
        JobInfo jobInfo = new JobInfo.Builder(2002,
                new ComponentName(context, JobSchedulerService.class))
                .setMinimumLatency(delayTime)
                .setOverrideDeadline(delayTime + 10L)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    /**
     * Mirrors scheduleRecallOpen for job 2003, with the same 1 or 10 minute delay.
     */
    public void scheduleRecallClose() {
        Logger.info("NightMode", "Recall recommend nightmode close Job...");
        jobScheduler.cancel(2003);
        if (disabled) {
            return;
        }
        long delayTime = 60000L;
        if (!DeviceUtil.isFastDevice()) {
            delayTime = 600000L;
        }
        JobInfo jobInfo = new JobInfo.Builder(2003,
                new ComponentName(context, JobSchedulerService.class))
                .setMinimumLatency(delayTime)
                .setOverrideDeadline(delayTime + 10L)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    /**
     * The base delay is 15 s when immediately is true, otherwise 60 s on fast devices or 15 min on
     * others. When appear is false or a mark time is recorded, the delay is replaced by the time
     * left until a 21:00 boundary.
     */
    public void scheduleEnable(boolean appear, boolean immediately) {
        Logger.warn("NightMode", "Adding night mode recommends enabling tasks...");

        jobScheduler.cancel(2000);

        if (disabled) {
            return;
        }

        if (isIgnoredThreeTimes("night_mode_recommend_ignore_open_count")) {
            Logger.warn("NightMode", "The recommendation enablement notification has been ignored three times");
            return;
        }

        long delayTime = 15000L;

        if (!immediately) {
            if (DeviceUtil.isFastDevice()) {
                delayTime = 60000L;
            } else {
                delayTime = 900000L;
            }
        }

        boolean curNotifyShow = NightModeHelper.hasRecommendMarkTime(context, true);
        Logger.warn("NightMode", "open -->  curNotifyShow:" + curNotifyShow);
        Logger.warn("NightMode", "open -->  immediately:" + immediately);
        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // Today at 21:00:00, the target time for an enable recommendation.
        startCalendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                21, 0, 0);
        Calendar nextDayStartCalendar = Calendar.getInstance();
        nextDayStartCalendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                7, 0, 0);
        // 07:00 moves to tomorrow once now is at or past today's 07:00, so it always names the
        // next morning boundary.
        if (calendar.compareTo(nextDayStartCalendar) >= 0) {
            nextDayStartCalendar.add(Calendar.DATE, 1);
        }

        // Example: at 14:00, the first branch applies and the delay is 7 h (25,200,000 ms). At
        // 22:00 with no mark, 22:15 is still before tomorrow's 07:00, so the base delay is kept.
        // With a mark at 06:50, the first branch fails because the hour is below 7, and the second
        // branch moves the target to tomorrow's 21:00.
        if (!appear || curNotifyShow) {
            if (calendar.compareTo(startCalendar) < 0 && calendar.get(Calendar.HOUR_OF_DAY) >= 7) {
                delayTime = startCalendar.getTimeInMillis() - calendar.getTimeInMillis();
                Logger.warn("NightMode", "open -->   7 < currentTime < 21 ");
            } else if ((calendar.compareTo(startCalendar) > 0
                    && (calendar.getTimeInMillis()
                    + 900000L >= nextDayStartCalendar.getTimeInMillis()))
                    || curNotifyShow) {
                startCalendar.add(Calendar.DATE, 1);
                delayTime = startCalendar.getTimeInMillis() - calendar.getTimeInMillis();
                Logger.warn("NightMode", "open --> currentTime > 21:00 && currentTime + 15Min > next day 7:00 or curNotifyShow = true");
            } else {
                Logger.warn("NightMode",
                        String.format("open --> Restart a task %d seconds later", delayTime / 1000));
            }
        }

        Logger.warn("NightMode", "openJob delayTime:" + delayTime);
        // No job is scheduled when the computed delay is not positive.
        if (delayTime <= 0) {
            return;
        }

        JobInfo jobInfo = new JobInfo.Builder(2000,
                new ComponentName(context, JobSchedulerService.class))
                .setMinimumLatency(delayTime)
                .setOverrideDeadline(delayTime + 10L)
                .setPersisted(true)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    /**
     * The disable path has the same structure as scheduleEnable, but the target is 07:00 and the
     * cut-off is 21:00. It also uses its own ignore key and job 2001.
     */
    public void scheduleDisable(boolean disappear, boolean immediately) {
        Logger.warn("NightMode", "Adding night mode recommends disabling tasks...");

        jobScheduler.cancel(2001);

        if (disabled) {
            return;
        }

        if (isIgnoredThreeTimes("night_mode_recommend_ignore_close_count")) {
            Logger.warn("NightMode", "The recommendation disable notification has been ignored three times");
            return;
        }

        long delayTime = 15000L;

        if (!immediately) {
            if (DeviceUtil.isFastDevice()) {
                delayTime = 60000L;
            } else {
                delayTime = 900000L;
            }
        }

        boolean curNotifyShow = NightModeHelper.hasRecommendMarkTime(context, false);
        Logger.warn("NightMode", "close --> curNotifyShow:" + curNotifyShow);
        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                7, 0, 0);
        Calendar nextDayStartCalendar = Calendar.getInstance();
        nextDayStartCalendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                21, 0, 0);
        // From 21:00 onward, both boundaries move to tomorrow, so at 22:00 the target is
        // tomorrow's 07:00, a delay of 9 h.
        if (calendar.compareTo(nextDayStartCalendar) >= 0) {
            nextDayStartCalendar.add(Calendar.DATE, 1);
            startCalendar.add(Calendar.DATE, 1);
        }

        // Example: at 03:00 the delay is 4 h, until today's 07:00. At 20:50, 21:05 is at or after
        // 21:00, so the target is tomorrow's 07:00 (10 h 10 min). At 10:00 with no mark, the base
        // delay is kept.
        if (!disappear || curNotifyShow) {
            if (calendar.compareTo(startCalendar) < 0) {
                delayTime = startCalendar.getTimeInMillis() - calendar.getTimeInMillis();
                Logger.warn("NightMode", "close --> currentTime < 7:00 ...");
            } else if ((calendar.compareTo(startCalendar) > 0
                    && calendar.getTimeInMillis() + 900000L
                    >= nextDayStartCalendar.getTimeInMillis()) || curNotifyShow) {
                startCalendar.add(Calendar.DATE, 1);
                delayTime = startCalendar.getTimeInMillis() - calendar.getTimeInMillis();
                Logger.warn("NightMode", "close --> currentTime > 7:00 && currentTime + 15Min > 21:00 or curNotifyShow = true");
            } else {
                Logger.warn("NightMode",
                        String.format("open --> Restart a task %d seconds later", delayTime / 1000));
            }
        }

        Logger.warn("NightMode", "closeJob delayTime:" + delayTime);
        if (delayTime <= 0) {
            return;
        }

        JobInfo jobInfo = new JobInfo.Builder(2001,
                new ComponentName(context, JobSchedulerService.class))
                .setMinimumLatency(delayTime)
                .setOverrideDeadline(delayTime + 10L)
                .setPersisted(true)
                .build();
        jobScheduler.schedule(jobInfo);
    }
}
