/*
 * Hosts the night mode preference screen and keeps its on/off row current. A content observer on
 * the Settings.Global night mode key refreshes that row whenever the value changes, from any
 * source; it is registered in onCreate and removed in onDestroy. Page starts and stops go to usage
 * stats from onResume and onPause, and menu selections go to the ActivityDelegate.
 */
package com.meizu.flyme.sdkstage;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.provider.Settings;
import android.view.MenuItem;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.component.ActivityDelegate;
import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.component.NightModeOnOffPreference;
import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;

/**
 * The night mode settings: on/off, schedule type, start and end time, introduction.
 */
public class NightModeSettingsActivity extends PreferenceActivity {
    private final ActivityDelegate delegate = new ActivityDelegate();
    /**
     * The handler on the main looper makes onChange run on the UI thread, where the preference may
     * be touched.
     */
    private final ContentObserver nightModeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            ((NightModeOnOffPreference) findPreference("night_mode_on_off")).refreshState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.night_mode_settings);
        delegate.attach(this, savedInstanceState);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getContentResolver().registerContentObserver(
                Settings.Global.getUriFor(NightModeHelper.KEY_NIGHT_MODE), false, nightModeObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UsageStatsHelper.getInstance().onPageStart("NightModeSettingsActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UsageStatsHelper.getInstance().onPageStop("NightModeSettingsActivity");
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops callbacks reaching a destroyed activity; otherwise the resolver
        // would keep holding the observer, and through it this activity.
        getContentResolver().unregisterContentObserver(nightModeObserver);
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return delegate.onMenuItemSelected(item);
    }
}
