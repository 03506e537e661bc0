/*
 * Shows and stores the night-mode start time as a time-picker preference. The constructor loads
 * the stored start hour and minute into the inherited fields and sets the summary from them.
 * onTimeChanged saves a new pick to two settings keys, updates the fields, reschedules night mode
 * with the new start and the stored end time, and logs the choice. A click is logged before the
 * parent class handles it.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.flyme.sdkstage.util.SettingsHelper;

public class NightModeStartTimeSelectPreference extends TimePickerPreference {

    public NightModeStartTimeSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = NightModeHelper.getStartHour(contentResolver);
        minute = NightModeHelper.getStartMinute(contentResolver);
        setSummary(NightModeHelper.formatTime(hour, minute, context));
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public void onTimeChanged(int h, int m) {
        // The values are stored before rescheduling, which pairs the new start with the end time
        // read back from storage.
        SettingsHelper.putInt(contentResolver, "flymelab_flyme_night_mode_time_start_h", h);
        SettingsHelper.putInt(contentResolver, "flymelab_flyme_night_mode_time_start_min", m);
        hour = h;
        minute = m;
        // 重新排期
        NightModeHelper.scheduleNightMode(getContext(),
                this.hour, this.minute,
                NightModeHelper.getEndHour(contentResolver),
                NightModeHelper.getEndMinute(contentResolver),
                true);
        // 统计手动设置的小时，分钟，
        UsageStatsHelper.getInstance().onEventWithProperty("nightmode_start_time_set", "NightModeSettingsActivity",
                "nightmode_start_time_key", this.hour + ":" + this.minute);
    }

    @Override
    public int getMinute() {
        return minute;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        UsageStatsHelper.getInstance().onEvent(
                "nightmode_start_time_click", "NightModeSettingsActivity");
        return super.onPreferenceClick(preference);
    }
}
