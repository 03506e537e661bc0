package com.meizu.flyme.sdkstage.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.NightModeSettingsActivity;
import com.meizu.flyme.sdkstage.Singletons;
import com.meizu.flyme.sdkstage.manager.SenseManager;
import com.meizu.statsapp.v3.e;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NightModeSettingsTest {
    private NightModeSettingsActivity screen;
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Singletons.reset(RuntimeEnvironment.getApplication());
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_end_h", 6);
        screen = Robolectric.buildActivity(NightModeSettingsActivity.class).setup().get();
    }

    @Test
    public void screenShowsItsFiveRowsFromTheStoredValues() {
        PreferenceScreen rows = screen.getPreferenceScreen();
        assertEquals(5, rows.getPreferenceCount());
        assertTrue(rows.getPreference(0) instanceof NightModeOnOffPreference);
        assertEquals("Off", rows.getPreference(1).getSummary());
        assertEquals(NightModeHelper.formatTime(22, 0, app), rows.getPreference(2).getSummary());
        assertEquals(NightModeHelper.formatTime(6, 0, app), rows.getPreference(3).getSummary());
        assertTrue(rows.getPreference(4) instanceof NightModeIntroducePreference);
    }

    @Test
    public void onOffRowSwitchesOnlyOnAChange() {
        View row = screen.findPreference("night_mode_on_off").getView(null, screen.getListView());
        row.findViewById(R.id.night_mode_select_dark_layout).performClick();
        assertTrue(((CheckBox) row.findViewById(R.id.night_mode_select_dark_checkbox)).isChecked());
        idle(2500);
        assertEquals(1, nightMode());

        Settings.Global.putInt(app.getContentResolver(), NightModeHelper.KEY_NIGHT_MODE, 1);
        row = screen.findPreference("night_mode_on_off").getView(null, screen.getListView());
        int events = e.a().records.size();
        row.findViewById(R.id.night_mode_select_dark_layout).performClick();
        assertEquals("no switch, no switch event", events, e.a().records.size());
        idle(600);
        row.findViewById(R.id.night_mode_select_light_layout).performClick();
        idle(2500);
        assertEquals(0, nightMode());
        assertTrue(((CheckBox) row.findViewById(R.id.night_mode_select_light_checkbox)).isChecked());
    }

    @Test
    public void scheduleRowStoresTheTypeArmsAlarmsAndOffStopsTheLightMonitor() {
        Preference row = screen.findPreference("night_mode_time_config");
        choose(row, "2");
        assertEquals(2, NightModeHelper.getNightModeType(app));
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        assertEquals("Custom", row.getSummary());

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        SenseManager.getInstance().startLightSensor(1);
        choose(row, "0");
        assertEquals(0, NightModeHelper.getNightModeType(app));
        assertEquals(0, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void startTimeRowStoresTheTimeAndShowsIt() {
        Preference row = screen.findPreference("night_mode_start_time");
        ReflectionHelpers.callInstanceMethod(row, "performClick",
                ReflectionHelpers.ClassParameter.from(PreferenceScreen.class, screen.getPreferenceScreen()));
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(21, 30);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(21, Settings.Global.getInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_start_h", 0));
        assertEquals(30, Settings.Global.getInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_start_min", 0));
        assertEquals(NightModeHelper.formatTime(21, 30, app), row.getSummary());
    }

    @Test
    public void introductionRowShowsTheIntroduction() {
        screen.findPreference("night_mode_introduce").getView(null, screen.getListView()).performClick();
        assertEquals(app.getString(R.string.night_mode_introduce_text), ShadowToast.getTextOfLatestToast());
    }

    private void choose(Preference row, String value) {
        ReflectionHelpers.callInstanceMethod(row, "callChangeListener",
                ReflectionHelpers.ClassParameter.from(Object.class, value));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int nightMode() {
        return Settings.Global.getInt(app.getContentResolver(), NightModeHelper.KEY_NIGHT_MODE, -1);
    }
}
