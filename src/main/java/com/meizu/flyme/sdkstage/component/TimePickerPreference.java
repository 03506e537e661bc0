package com.meizu.flyme.sdkstage.component;

import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * A row that shows a time and changes it with the platform's time picker (12 or 24 hours as the
 * system says). Subclasses store the time in onTimeChanged; the summary follows here.
 */
public abstract class TimePickerPreference extends Preference implements Preference.OnPreferenceClickListener {
    /**
     * For subclasses. The base class reads the time only through getHour and getMinute.
     */
    protected int hour;
    protected int minute;
    protected ContentResolver contentResolver;

    public TimePickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentResolver = context.getContentResolver();
        setOnPreferenceClickListener(this);
    }

    public abstract int getHour();

    public abstract int getMinute();

    public abstract void onTimeChanged(int hour, int minute);

    @Override
    public boolean onPreferenceClick(Preference preference) {
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // The subclass stores the time first, so the summary shows the value getHour and
                // getMinute now return.
                onTimeChanged(hourOfDay, minuteOfHour);
                setSummary(NightModeHelper.formatTime(getHour(), getMinute(), getContext()));
            }
        }, getHour(), getMinute(), DateFormat.is24HourFormat(getContext())).show();
        // True marks the click as handled here.
        return true;
    }
}
