/*
 * Drives the booted app through a scripted session. run() registers an AlphaMe server, adds light,
 * gyroscope and stillness sensors, and marks the app as a system app. It then passes each step of
 * the "run" property to step(). Each step plays one outside event: a setting, broadcast, job, tap,
 * package change, local server, wallpaper frames, sensor reading or passing time. After every step
 * the main looper is idled and the screen, app list, latest toast, window count and night mode
 * setting are printed. Fields carry state between steps, so order matters: click, choose and time
 * need a prior screen step; touch, offset, hide, show and gyro need wallpaper; gslb needs
 * locateserver.
 */
package com.meizu.flyme.sdkstage;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.Service;
import android.app.TimePickerDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.meizu.common.alphame.AlphaMeServer;
import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.gslb2.GslbConfig;
import com.meizu.gslb2.GslbManager;
import com.meizu.gslb2.IpInfo;
import com.meizu.gslb2.LocateServer;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.flyme.sdkstage.data.model.AppInfo;
import com.meizu.flyme.sdkstage.manager.AppManager;
import com.meizu.flyme.sdkstage.receiver.MyPushMsgReceiver;
import com.meizu.flyme.sdkstage.util.DebugConfig;
import com.meizu.syscloud.DarkThemeConfigServer;
import com.meizu.statsapp.v3.e;

import gldevice.ShadowAndroidGraphics;
import gldevice.ShadowEglHelper;
import gldevice.ShadowGLES20;
import gldevice.ShadowGLSurfaceView;
import gldevice.ShadowVideoCodec;
import gldevice.ShadowWallpaperEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

/**
 * The app's start: boots the app from its manifest under Robolectric (SDKStageApplication.onCreate
 * runs), then runs the steps of -Drun (separated by ';') the way Android would, and prints what a
 * user could see. Run through the README's start command; left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEglHelper.class, ShadowGLES20.class, ShadowGLSurfaceView.class, ShadowAndroidGraphics.class,
        ShadowWallpaperEngine.class, ShadowVideoCodec.class},
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AppRunner {
    // The Settings.Global keys that printState lists at the end of the run.
    private static final String[] SETTINGS = {"flymelab_flyme_night_mode", "flymelab_flyme_night_mode_type",
            "flymelab_flyme_night_mode_time_start_h", "flymelab_flyme_night_mode_time_start_min",
            "flymelab_flyme_night_mode_time_end_h", "flymelab_flyme_night_mode_time_end_min"};

    private Application app;
    private AlphaMeServer alphaMe;
    private Sensor lightSensor;
    private Sensor gyroscope;
    private Sensor stillness;
    // Null until a screen step; once set, step reprints it after every later step.
    private NightModeSettingsActivity screen;
    private DarkThemeConfigServer configServer;
    // Set by a wallpaper step; run destroys it after the last step.
    private WallpaperHost wallpaper;
    private LocateServer locateServer;
    // Created on the first gslb step and kept, so later look-ups can be answered from its cache.
    private GslbManager gslb;

    @Test
    public void run() throws Exception {
        // Sends Android log output to stdout, so the app's logs interleave with the printed steps.
        ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        // Registered here so front steps can report activity changes through it.
        alphaMe = AlphaMeServer.register(app);
        lightSensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // The shadow sensor manager lists only sensors added this way; the gyro, still, moving and
        // light steps send events to listeners registered on them.
        sensors().addSensor(lightSensor);
        gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors().addSensor(gyroscope);
        // the phone maker's motion sensor (type 65540): 0 while the device lies still
        stillness = ShadowSensor.newInstance(65540);
        sensors().addSensor(stillness);
        System.out.println("== app: " + app.getClass().getName());
        e stats = e.a();
        // When the call returns null, only initialised=false is printed and the fields are not
        // read.
        System.out.println("== statistics: initialised=" + (stats != null)
                + (stats == null ? "" : " appKey=" + stats.appKey + " type=" + stats.type));
        System.out.println("== debug logging: " + (DebugConfig.enabled ? "on" : "off"));
        // Defaults to "screen", so with no -Drun the settings screen is opened and printed.
        String run = System.getProperty("run", "screen");
        // The app is installed as a system app, as its permissions need.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        // Steps are split on ';', then trimmed; empty pieces are skipped and the rest are split on
        // whitespace, so "light 5; wait 1000" gives ["light","5"] and then ["wait","1000"].
        for (String step : run.split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim().split("\\s+"));
            }
        }
        // Teardown runs only if every step finished, since a throwing step leaves run early;
        // printState comes last so it shows what the session left behind.
        if (wallpaper != null) {
            wallpaper.destroy();
            System.out.println("== wallpaper destroyed");
        }
        if (configServer != null) {
            configServer.stop();
        }
        if (locateServer != null) {
            locateServer.stop();
        }
        printState();
    }

    private void step(String[] words) throws Exception {
        System.out.println("== step: " + String.join(" ", words));
        // words[0] chooses the step, and an unknown name throws from the default case.
        switch (words[0]) {
            case "set":
                // set [system:]KEY=VALUE: a Settings.Global (or Settings.System) value, as the system
                // or another app would leave it
                String[] kv = words[1].split("=", 2);
                // "system:" is 7 characters, so substring(7) strips it:
                // "system:screen_brightness=100" writes screen_brightness=100 to Settings.System.
                // The split limit of 2 keeps any later '=' inside the value.
                if (kv[0].startsWith("system:")) {
                    Settings.System.putString(app.getContentResolver(), kv[0].substring(7), kv[1]);
                } else {
                    Settings.Global.putString(app.getContentResolver(), kv[0], kv[1]);
                }
                break;
            case "broadcast": {
                // broadcast RECEIVER ACTION (RECEIVER under com.meizu.flyme.sdkstage, or a full name) [KEY=VALUE ...]: a new receiver instance gets the intent
                Intent intent = new Intent(words[2]);
                // Extras begin at the third word; exactly "true" or "false" becomes a boolean and
                // anything else a string, so "count=3" arrives as the string "3". Each extra needs
                // an '=', or pair[1] throws.
                for (String extra : Arrays.copyOfRange(words, 3, words.length)) {
                    String[] pair = extra.split("=", 2);
                    if (pair[1].equals("true") || pair[1].equals("false")) {
                        intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
                    } else {
                        intent.putExtra(pair[0], pair[1]);
                    }
                }
                // A fresh instance is called directly, bypassing registration and intent filters;
                // the 300 ms sleep gives work it hands to other threads time to finish before the
                // looper is idled.
                BroadcastReceiver receiver = (BroadcastReceiver) component(words[1]).getDeclaredConstructor().newInstance();
                receiver.onReceive(app, intent);
                Thread.sleep(300);
                break;
            }
            case "job": {
                // job ID: the job service runs that job
                JobService service = Robolectric.buildService(
                        component("jobscheduler.JobSchedulerService").asSubclass(JobService.class)).create().get();
                // JobParameters is built by reflection with jobId and an empty extras bundle set,
                // so getJobId returns the given ID and getExtras is not null.
                JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
                ReflectionHelpers.setField(params, "jobId", Integer.parseInt(words[1]));
                ReflectionHelpers.setField(params, "extras", new PersistableBundle());
                service.onStartJob(params);
                Thread.sleep(500);
                break;
            }
            case "front":
                // front PACKAGE/CLASS: an activity of that app comes to the front
                String[] pc = words[1].split("/", 2);
                // Split at the first '/': "com.example.reader/com.example.reader.Main" gives the
                // package and the activity class passed to resume.
                alphaMe.resume(pc[0], pc[1]);
                break;
            case "screen":
                // screen: the settings screen is opened and shown
                screen = Robolectric.buildActivity(NightModeSettingsActivity.class).setup().get();
                printScreen();
                break;
            case "click": {
                // click ROW[:dark|light]: a tap on a row of the screen, or on an option of the on/off row
                String[] row = words[1].split(":");
                Preference preference = screen.findPreference(row[0]);
                if (row.length > 1) {
                    View view = preference.getView(null, screen.getListView());
                    view.findViewById(row[1].equals("dark") ? R.id.night_mode_select_dark_layout
                            : R.id.night_mode_select_light_layout).performClick();
                } else if (preference.getView(null, screen.getListView()).hasOnClickListeners()) {
                    preference.getView(null, screen.getListView()).performClick();
                } else {
                    ReflectionHelpers.callInstanceMethod(preference, "performClick",
                            ReflectionHelpers.ClassParameter.from(PreferenceScreen.class, screen.getPreferenceScreen()));
                }
                break;
            }
            case "choose":
                // choose ROW VALUE: an entry of a list row is chosen
                ReflectionHelpers.callInstanceMethod(screen.findPreference(words[1]), "callChangeListener",
                        ReflectionHelpers.ClassParameter.from(Object.class, words[2]));
                break;
            case "time": {
                // time ROW HH:MM: the row's time picker is opened, set and confirmed
                ReflectionHelpers.callInstanceMethod(screen.findPreference(words[1]), "performClick",
                        ReflectionHelpers.ClassParameter.from(PreferenceScreen.class, screen.getPreferenceScreen()));
                // Assumes the click opened a time picker. updateTime followed by the positive
                // button delivers the chosen time, so "ROW 22:30" sets hour 22 and minute 30.
                TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
                String[] hm = words[2].split(":");
                dialog.updateTime(Integer.parseInt(hm[0]), Integer.parseInt(hm[1]));
                dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                break;
            }
            case "install": {
                // install PACKAGE [game]: a launchable app is installed (a game by its category)
                InstalledApps.install(app, words[1], words[1].substring(words[1].lastIndexOf('.') + 1),
                        words.length > 2 && words[2].equals("game"));
                // Sent as the system would after an install, so the app's package receivers react.
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + words[1])));
                break;
            }
            case "uninstall":
                // uninstall PACKAGE: the app is removed
                shadowOf(app.getPackageManager()).deletePackage(words[1]);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + words[1])));
                break;
            case "configserver":
                // configserver FILE: the config server stand-in answers from FILE; the app is pointed at it
                configServer = new DarkThemeConfigServer(Paths.get(words[1]), "livewallpapers-sign-key");
                // The server's base URL goes into the app's manifest metadata, which is where the
                // app reads its config address from.
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                        .applicationInfo.metaData.putString("com.meizu.flyme.sdkstage.config_base_url", configServer.baseUrl());
                break;
            case "apps":
                // apps: the per-app night mode list is loaded and shown
                AppManager.getInstance(app).reload();
                // reload starts background loading; settle waits for it to finish so the printed
                // app list is filled.
                settle();
                break;
            case "network":
                // network: the network comes back
                app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
                settle();
                break;
            case "push":
                // push JSON: the push service delivers a pass-through message
                new MyPushMsgReceiver().onReceive(app, new Intent(MzPushMessageReceiver.ACTION_MESSAGE)
                        .putExtra("message", String.join(" ", Arrays.copyOfRange(words, 1, words.length))));
                break;
            case "locateserver":
                // locateserver FILE: the locate server stand-in answers from the hosts FILE; look-ups go to it
                locateServer = new LocateServer(Paths.get(words[1]));
                GslbConfig.getInstance().setLocateServer(locateServer.url(), locateServer.publicKey());
                break;
            case "gslb":
                // gslb NAME: the domain look-up example, GslbManager.convert(NAME)
                if (gslb == null) {
                    gslb = new GslbManager(app);
                }
                // The request counter is compared before and after convert to tell a cached answer
                // from a server request; this needs a prior locateserver step.
                int before = locateServer.requests.get();
                IpInfo ip = gslb.convert(words[1]);
                System.out.println("   convert " + words[1] + " -> " + (ip == null ? "no address" : ip)
                        + (locateServer.requests.get() == before ? "  (from the cache)" : "  (asked the server)"));
                break;
            case "wallpaper":
                // wallpaper SERVICE: bound as the wallpaper (service, engine, surface, shown)
                wallpaper = new WallpaperHost(component(words[1]).asSubclass(Service.class));
                // Half a second of frames, printed as a single line at 500 ms.
                frames(500);
                break;
            case "frames":
                // frames MS: the wallpaper runs for MS ms; each second prints frames drawn and its scene
                frames(Long.parseLong(words[1]));
                break;
            case "presence":
                // presence unlocked|keyguard|aod: the screen is unlocked, turned on, turned off
                app.sendBroadcast(new Intent(words[1].equals("unlocked") ? Intent.ACTION_USER_PRESENT
                        : words[1].equals("keyguard") ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
                break;
            case "touch": {
                // touch X Y: a tap on the wallpaper
                long now = SystemClock.uptimeMillis();
                float x = Float.parseFloat(words[1]), y = Float.parseFloat(words[2]);
                // Down and up at the same point, 50 ms apart in event time, delivered straight to
                // the engine.
                wallpaper.engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                wallpaper.engine.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "offset":
                // offset X: the home screen pages move to offset X (of 0..1, five pages)
                wallpaper.engine.onOffsetsChanged(Float.parseFloat(words[1]), 0f, 0.25f, 0f,
                        (int) (-Float.parseFloat(words[1]) * 1080), 0);
                break;
            case "hide":
                wallpaper.setVisible(false);
                break;
            case "show":
                wallpaper.setVisible(true);
                break;
            case "gyro":
                // gyro X Y Z: the gyroscope reads these rates (rad/s), as events over 100 ms
                for (int i = 0; i < 6; i++) {
                    sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                            .setValues(new float[]{Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3])})
                            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                    wallpaper.run(16);
                }
                break;
            case "still":
            case "moving":
                // still | moving: the device comes to rest, or is picked up (motion sensor)
                sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stillness)
                        .setValues(new float[]{words[0].equals("still") ? 0f : 1f})
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                break;
            case "light":
                // light LUX: the light sensor reads that value
                sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(lightSensor)
                        .setValues(new float[]{Float.parseFloat(words[1])}).setTimestamp(System.nanoTime()).build());
                break;
            case "wait":
                // wait MS: time passes
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + words[0]);
        }
        // Drains work the step posted to the main thread before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen step has already printed, so it is skipped here to avoid a double print.
        if (screen != null && !words[0].equals("screen")) {
            printScreen();
        }
        // The static field is read by reflection so the list prints only after something has
        // created the manager; calling getInstance here would create it.
        if (ReflectionHelpers.getStaticField(AppManager.class, "instance") != null) {
            StringBuilder apps = new StringBuilder();
            for (AppInfo info : AppManager.getInstance(app).getAppList()) {
                apps.append(' ').append(info.getPackageName()).append(info.isNightModeEnabled() ? "(allowed)" : "(off)");
            }
            System.out.println("   app list:" + apps + "  black list: "
                    + Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_black_list"));
        }
        // The latest toast stays the latest, so it is printed again after each step until a newer
        // one appears.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("   windows: " + windows()
                + "  night mode: " + Settings.Global.getString(app.getContentResolver(), "flymelab_flyme_night_mode"));
    }

    /** Lets background work (the app scan, a request) finish and its results reach the main thread. */
    private void settle() throws InterruptedException {
        // Twenty rounds of a 100 ms real sleep plus a looper idle, about 2 s in all; work that
        // takes longer is not waited for.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void printScreen() {
        PreferenceScreen rows = screen.getPreferenceScreen();
        System.out.println("   screen " + screen.getTitle() + ":");
        for (int i = 0; i < rows.getPreferenceCount(); i++) {
            Preference row = rows.getPreference(i);
            String extra = "";
            // Only the on/off row gets checkbox marks, e.g. "[light x] [Dark  ]", with the dark
            // label text read from the view.
            if (row.getKey().equals("night_mode_on_off")) {
                View view = row.getView(null, screen.getListView());
                extra = "  [light " + (((CheckBox) view.findViewById(R.id.night_mode_select_light_checkbox)).isChecked() ? "x" : " ")
                        + "] [" + ((TextView) view.findViewById(R.id.night_mode_select_dark_tv)).getText() + " "
                        + (((CheckBox) view.findViewById(R.id.night_mode_select_dark_checkbox)).isChecked() ? "x" : " ") + "]";
            }
            System.out.println("   - " + row.getTitle() + (row.getSummary() == null ? "" : " | " + row.getSummary()) + extra);
        }
    }

    /** Lets the wallpaper run for ms, printing each second the frames drawn and its scene. */
    private void frames(long ms) throws InterruptedException {
        // Runs in chunks of at most 1000 ms: ms=2500 runs 1000, 1000 and 500, printing at 1000,
        // 2000 and 2500 ms.
        for (long t = 0; t < ms; t += 1000) {
            long frames = wallpaper.run(Math.min(1000, ms - t));
            System.out.println("   [" + Math.min(t + 1000, ms) + " ms] frames " + frames + "  "
                    + WallpaperState.describe(wallpaper));
        }
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    }

    private int windows() {
        // Counts views the shadow window manager holds, i.e. windows the app has added.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
    }

    private Class<?> component(String name) throws ClassNotFoundException {
        // Names starting with "com." are used as they are; others are prefixed with this class's
        // package, so "jobscheduler.JobSchedulerService" resolves inside it.
        return Class.forName(name.startsWith("com.") ? name : "com.meizu.flyme.sdkstage." + name);
    }

    private void printState() {
        System.out.println("== settings:");
        for (String key : SETTINGS) {
            System.out.println("   " + key + " = " + Settings.Global.getString(app.getContentResolver(), key));
        }
        // Read from the night mode preferences file; a missing key prints as null.
        System.out.println("   pending switch (night_mode_schedule_type) = " + app.getSharedPreferences(
                "com.meizu.nightmode", Context.MODE_PRIVATE).getAll().get("night_mode_schedule_type"));
        System.out.println("   flyme_night_mode_black_list = " + Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_black_list"));
        System.out.println("   flyme_night_mode_dark_theme_pkg_list = " + Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list"));
        System.out.println("   translation_enable = " + app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE).getAll().get("translation_enable"));
        if (configServer != null) {
            System.out.println("== config server requests: " + configServer.requests.get());
        }
        System.out.println("== notifications:");
        for (StatusBarNotification n : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            StringBuilder actions = new StringBuilder();
            // A notification without actions gets an empty array, so only its id and title print;
            // each action shows its title and the action string of its PendingIntent.
            for (Notification.Action action : n.getNotification().actions == null
                    ? new Notification.Action[0] : n.getNotification().actions) {
                actions.append(" [").append(action.title).append(" -> ")
                        .append(shadowOf(action.actionIntent).getSavedIntent().getAction()).append(']');
            }
            System.out.println("   " + n.getId() + " \"" + n.getNotification().extras.get("android.title") + "\"" + actions);
        }
        System.out.println("== ignore counts: open=" + app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE)
                .getInt("night_mode_recommend_ignore_open_count", 0) + " close=" + app.getSharedPreferences(
                "com.meizu.nightmode", Context.MODE_PRIVATE).getInt("night_mode_recommend_ignore_close_count", 0));
        System.out.println("== pending jobs:");
        for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            // Integer division truncates: a latency of 90500 ms prints as 90 s.
            System.out.println("   " + job.getId() + " in " + job.getMinLatencyMillis() / 1000 + " s");
        }
        System.out.println("== alarms:");
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Each alarm prints its trigger time as a local date, the intent's action, and its
            // "night" extra, which is false when absent.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            System.out.println("   at " + new java.util.Date(alarm.getTriggerAtMs()) + " " + intent.getAction()
                    + " night=" + intent.getBooleanExtra("night", false));
        }
    }
}
