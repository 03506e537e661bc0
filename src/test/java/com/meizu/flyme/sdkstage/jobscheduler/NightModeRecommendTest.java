package com.meizu.flyme.sdkstage.jobscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;

import com.meizu.common.alphame.AlphaMeServer;
import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.Singletons;
import com.meizu.flyme.sdkstage.receiver.NightModeReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class NightModeRecommendTest {
    private Application app;
    private Sensor light;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Singletons.reset(RuntimeEnvironment.getApplication());
        AlphaMeServer.register(app);
        light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(light);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void darkEveningRecommendsNightModeAndAcceptingSwitchesIt() throws Exception {
        runJob(2000);
        lux(15);
        assertNull(recommendation());
        lux(5);
        Notification notification = recommendation();
        Intent accept = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals("com.meizu.flyme.sdkstage.nightmode.recommend.immediately.open", accept.getAction());
        assertTrue(pending(2002) != null);

        new NightModeReceiver().onReceive(app, accept);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), NightModeHelper.KEY_NIGHT_MODE, 0));
        assertNull(recommendation());
        assertTrue(pending(2000) != null);
    }

    @Test
    public void brightMorningRecommendsTurningItOffOnlyAboveTwentyLux() throws Exception {
        NightModeHelper.setNightMode(app, true);
        runJob(2001);
        lux(15);
        assertNull(recommendation());
        lux(30);
        assertEquals("com.meizu.flyme.sdkstage.nightmode.recommend.immediately.close",
                shadowOf(recommendation().actions[0].actionIntent).getSavedIntent().getAction());
    }

    @Test
    public void recallWithdrawsOnlyItsOwnKindAndThreeIgnoresStopTheJob() throws Exception {
        prefs().edit().putInt("night_mode_recommend_ignore_open_count", 2).commit();
        NightModeHelper.retryRecommendNightMode(app, true);
        runJob(2003);
        assertTrue(recommendation() != null);
        runJob(2002);
        assertNull(recommendation());
        assertEquals(3, prefs().getInt("night_mode_recommend_ignore_open_count", 0));

        JobScheduleHelper.getInstance(app).scheduleEnable(false, false);
        assertNull(pending(2000));
    }

    @Test
    public void windowsAlignToNineInTheEveningAndSevenInTheMorning() {
        JobScheduleHelper helper = JobScheduleHelper.getInstance(app);
        atHour(15);
        helper.scheduleEnable(false, false);
        assertEquals(msUntil(21), pending(2000).getMinLatencyMillis(), 2000);
        atHour(22);
        helper.scheduleEnable(false, false);
        assertEquals(900000L, pending(2000).getMinLatencyMillis());
        helper.scheduleRecommend(true, true, false);
        assertEquals(15000L, pending(2000).getMinLatencyMillis());
        atHour(3);
        helper.scheduleDisable(false, false);
        assertEquals(msUntil(7), pending(2001).getMinLatencyMillis(), 2000);
        atHour(12);
        helper.scheduleDisable(false, false);
        assertEquals(900000L, pending(2001).getMinLatencyMillis());
    }

    /** Moves the local clock to the given hour by choosing the time zone. */
    private void atHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    private static long msUntil(int hour) {
        Calendar target = Calendar.getInstance();
        target.set(Calendar.HOUR_OF_DAY, hour);
        target.set(Calendar.MINUTE, 0);
        target.set(Calendar.SECOND, 0);
        return target.getTimeInMillis() - System.currentTimeMillis();
    }

    private void runJob(int id) throws Exception {
        JobSchedulerService service = Robolectric.buildService(JobSchedulerService.class).create().get();
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "jobId", id);
        ReflectionHelpers.setField(params, "extras", new PersistableBundle());
        service.onStartJob(params);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void lux(float value) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{value})
                        .setTimestamp(System.nanoTime()).build());
    }

    private Notification recommendation() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1101);
    }

    private JobInfo pending(int id) {
        return ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(id);
    }

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE);
    }
}
