/*
 * Runs the night-mode jobs off the main thread. onStartJob posts each JobParameters to a handler
 * on its own HandlerThread, which dispatches by job id. Jobs 2000 and 2001 trigger the
 * recommendation and then schedule the next run of the same job, forming a repeating chain. Jobs
 * 2002 and 2003 cancel a recommendation notification of the matching type.
 */
package com.meizu.flyme.sdkstage.jobscheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.util.Logger;

public class JobSchedulerService extends JobService {

    private volatile Looper looper;
    private JobHandler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // onStartJob is called on the main thread, so the work is moved to this dedicated thread.
        HandlerThread thread = new HandlerThread("JobSchedulerThread");
        thread.start();
        looper = thread.getLooper();
        handler = new JobHandler(looper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quitting the looper ends the thread; messages still queued are not handled.
        looper.quit();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.info("NightMode", "onStartJob : " + (params == null ? "null" : params.getJobId()));
        Message msg = Message.obtain(handler, 100, params);
        handler.sendMessage(msg);

        // Returning true tells the system the job is still running until jobFinished is called
        // from the handler.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Logger.info("NightMode", "onStopJob : " + (params == null ? "null" : params.getJobId()));
        // Returning false asks the system not to reschedule a job it stops early.
        return false;
    }

    private final class JobHandler extends Handler {
        public JobHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                JobParameters jobParameters = (JobParameters) msg.obj;
                int id = jobParameters.getJobId();
                Logger.info("NightMode", "handleJob id : " + id);
                switch (id) {
                    case 2000:
                        // Passing false as appear makes the next enable run align to the 21:00
                        // boundary rather than the short base delay.
                        NightModeHelper.onScheduledTrigger(getApplicationContext(), true);
                        JobScheduleHelper.getInstance(getApplicationContext())
                                .scheduleEnable(false, false);
                        break;

                    case 2001:
                        NightModeHelper.onScheduledTrigger(getApplicationContext(), false);
                        JobScheduleHelper.getInstance(getApplicationContext())
                                .scheduleDisable(false, false);
                        break;

                    case 2002:
                        NightModeHelper.cancelRecommendNotificationIfType(
                                getApplicationContext(), 1);
                        break;

                    case 2003:
                        NightModeHelper.cancelRecommendNotificationIfType(
                                getApplicationContext(), 0);
                        break;
                }
                // Reached for every id, including unknown ones; false means the system does not
                // retry this run.
                jobFinished(jobParameters, false);
            }
        }
    }
}
