/*
 * Lets the user choose how night mode is scheduled from a list whose stored values are "0", "1"
 * and "2", labelled close, twilight and user. The constructor offers all three only in dark mode
 * or when the twilight-support setting is 1, and otherwise offers only "0" and "2". It then loads
 * the current type from NightModeHelper and registers itself as its own change listener. A change
 * saves the type, stops the light monitor for 0, and updates the value and summary.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.ContentResolver;
import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.AttributeSet;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.util.DarkModeUtils;
import com.meizu.flyme.sdkstage.util.SettingsHelper;

public class NightModeTimeConfigPreference extends ListPreference
        implements Preference.OnPreferenceChangeListener {

    private Context context;
    private ContentResolver resolver;

    public NightModeTimeConfigPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.resolver = context.getContentResolver();
        CharSequence[] entries;
        // The values stay the same numeric strings in the shorter list, so "2" means the user-time
        // option in both lists.
        if (DarkModeUtils.isDarkMode() || SettingsHelper.getInt(resolver, "night_mode_twilight_support", 0) == 1) {
            this.setEntryValues(new CharSequence[]{String.valueOf(0), String.valueOf(1),
                    String.valueOf(2)});
            entries = new CharSequence[]{
                    context.getString(R.string.night_mode_time_config_close),
                    context.getString(R.string.night_mode_time_config_twilight),
                    context.getString(R.string.night_mode_time_config_user)};
        } else {
            this.setEntryValues(new CharSequence[]{String.valueOf(0), String.valueOf(2)});
            entries = new CharSequence[]{
                    context.getString(R.string.night_mode_time_config_close),
                    context.getString(R.string.night_mode_time_config_user)};
        }
        this.setEntries(entries);
        this.setTitle(DarkModeUtils.isDarkMode() ?
                context.getString(R.string.night_mode_time_config_title_dark) :
                context.getString(R.string.night_mode_time_config_title));
        this.setOnPreferenceChangeListener(this);
        refreshValue();
    }

    private void refreshValue() {
        // If the stored type is not among the offered values (for example 1 when twilight is
        // hidden), getEntry finds no match and returns null, so the summary shows nothing.
        this.setValue(String.valueOf(NightModeHelper.getNightModeType(context)));
        this.setSummary(this.getEntry());
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value always comes from the entry values, so it parses as an int.
        int value = Integer.valueOf(newValue.toString());
        NightModeHelper.setNightModeType(context, value);
        // Type 0 also stops the light-based recommendation.
        if (value == 0) {
            NightModeHelper.stopLightMonitor();
        }

        // The value is set here so the summary can show the new entry right away. Returning true
        // lets ListPreference apply the same value as well.
        setValue(newValue.toString());
        setSummary(this.getEntry());
        return true;
    }


}
