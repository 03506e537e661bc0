/*
 * Shows and stores the night-mode end time as a time-picker preference. The constructor loads the
 * stored end hour and minute into the inherited hour and minute fields and shows them as the
 * summary. onTimeChanged saves a new pick to two settings keys, updates the fields, reschedules
 * night mode with the stored start time and the new end time, and logs a usage event. A click is
 * logged first and then handed to the parent class.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.flyme.sdkstage.util.SettingsHelper;

public class NightModeEndTimeSelectPreference extends TimePickerPreference {

    public NightModeEndTimeSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = NightModeHelper.getEndHour(contentResolver);
        minute = NightModeHelper.getEndMinute(contentResolver);
        setSummary(NightModeHelper.formatTime(hour, minute, context));
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public void onTimeChanged(int hour, int minute) {
        // Hour and minute go to separate keys, and the fields are updated after the write, so
        // getHour and getMinute return the new pick from then on.
        SettingsHelper.putInt(contentResolver, "flymelab_flyme_night_mode_time_end_h", hour);
        SettingsHelper.putInt(contentResolver, "flymelab_flyme_night_mode_time_end_min", minute);

        this.hour = hour;
        this.minute = minute;

        // 重新排期
        NightModeHelper.scheduleNightMode(getContext(),
                NightModeHelper.getStartHour(contentResolver),
                NightModeHelper.getStartMinute(contentResolver),
                this.hour,
                this.minute, true);
        // 统计手动设置的小时，分钟，
        UsageStatsHelper.getInstance().onEventWithProperty("nightmode_end_time_set", "NightModeSettingsActivity",
                "nightmode_end_time_key", this.hour + ":" + this.minute);
    }

    @Override
    public int getMinute() {
        return minute;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        UsageStatsHelper.getInstance().onEvent(
                "nightmode_end_time_click", "NightModeSettingsActivity");
        return super.onPreferenceClick(preference);
    }
}
