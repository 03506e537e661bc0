/*
 * Robolectric tests that call the night-mode receivers and helper directly, then read the results
 * through three probes: the global night-mode setting, the number of views in the shadow window
 * manager, and the number of scheduled alarms. The main looper is paused, so time moves only when
 * idle() runs it forward, and each check after an idle sees the state after that much simulated
 * time. setUp resets the shared singletons before every test so no state carries over from an
 * earlier one.
 */
package com.meizu.flyme.sdkstage.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.meizu.common.alphame.AlphaMeServer;
import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NightModeReceiverTest {
    /**
     * The Robolectric application, used as the context for every call and as the source of the
     * settings resolver, window manager and alarm manager.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resets the shared singletons against the fresh application, so each test starts from the
        // same state.
        Singletons.reset(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recommendationAcceptSwitchesBehindTheOverlayWindow() {
        // Accepting the recommendation adds one overlay window at once but leaves the setting
        // unwritten. The setting becomes "1" only after one second of looper time, and the window
        // goes away one second after that, so the switch happens while the overlay covers the
        // screen.
        receive("com.meizu.flyme.sdkstage.nightmode.recommend.immediately.open");
        assertEquals(1, windows());
        assertNull(nightMode());
        idle(1000);
        assertEquals("1", nightMode());
        idle(1000);
        assertEquals(0, windows());

        // Closing ends, two seconds later, with the setting at "0" and no overlay window left.
        receive("com.meizu.flyme.sdkstage.nightmode.recommend.immediately.close");
        idle(2000);
        assertEquals("0", nightMode());
        assertEquals(0, windows());
    }

    @Test
    public void aSecondSwitchDuringTheAnimationReplacesTheWindow() {
        // Two switches in a row keep the window count at one, so the second switch replaces the
        // first one's window, and the final value follows the last call.
        NightModeHelper.applyNightModeSchedule(app, true);
        NightModeHelper.applyNightModeSchedule(app, false);
        assertEquals(1, windows());
        idle(2000);
        assertEquals("0", nightMode());
        assertEquals(0, windows());
    }

    @Test
    public void goingOfflineTurnsNightModeAndItsScheduleOff() {
        NightModeHelper.setNightMode(app, true);
        NightModeHelper.setNightModeType(app, 2);
        // An offline intent with available=true leaves the mode and the schedule type untouched.
        // Only the available=false intent below clears them.
        new NightModeOffLineReceiver().onReceive(app, new Intent().putExtra("available", true));
        assertEquals("1", nightMode());
        assertEquals(2, NightModeHelper.getNightModeType(app));

        new NightModeOffLineReceiver().onReceive(app, new Intent().putExtra("available", false));
        assertEquals("0", nightMode());
        assertEquals(0, NightModeHelper.getNightModeType(app));
        // The schedule's alarms are cancelled along with the type.
        assertEquals(0, alarms());
    }

    @Test
    public void aScheduleBoundarySwitchesAtTheNextAppChange() {
        // Registering the server lets the test report an app coming to the foreground through
        // server.resume.
        AlphaMeServer server = AlphaMeServer.register(app);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_start_h", 22);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_end_h", 7);
        // Schedule type 2 with start hour 22 and end hour 7 leaves exactly two alarms scheduled.
        NightModeHelper.setNightModeType(app, 2);
        assertEquals(2, alarms());

        // A twilight change to night is not applied by itself: after the looper idles, the setting
        // is still unwritten.
        new NightModeReceiver().onReceive(app, new Intent(NightModeHelper.ACTION_TWILIGHT_CHANGE).putExtra("night", true));
        idle(0);
        assertNull(nightMode());

        // The switch waits for the next app resume. After it, the stored schedule type in the
        // "com.meizu.nightmode" preferences reads -1 rather than the default 0.
        server.resume("com.example.reader", "com.example.reader.Main");
        idle(0);
        assertEquals("1", nightMode());
        assertEquals(-1, app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE)
                .getInt("night_mode_schedule_type", 0));

        // Type 0 cancels both alarms. The type is then written straight into settings, without the
        // helper, and the boot broadcast reads it back and restores the two alarms.
        NightModeHelper.setNightModeType(app, 0);
        assertEquals(0, alarms());
        Settings.Global.putInt(app.getContentResolver(), NightModeHelper.KEY_NIGHT_MODE_TYPE, 2);
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(2, alarms());
    }

    private void receive(String action) {
        new NightModeReceiver().onReceive(app, new Intent(action));
    }

    private void idle(long ms) {
        // Runs every main-looper task that falls due within ms of simulated time. idle(0) runs
        // only the tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String nightMode() {
        // Null means the key has never been written, which the tests read as "not switched yet".
        return Settings.Global.getString(app.getContentResolver(), NightModeHelper.KEY_NIGHT_MODE);
    }

    private int windows() {
        // Counts the views held by the shadow window manager, which is where the overlay window
        // shows up while it is attached.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
    }

    private int alarms() {
        // Counts the alarms still scheduled on the shadow AlarmManager. Cancelled alarms drop out
        // of this count.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }
}
