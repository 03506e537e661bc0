/*
 * Keeps the host Activity after attach, darkening its navigation bar at that moment, and routes
 * menu selections back to that Activity.
 */
package com.meizu.flyme.sdkstage.component;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.meizu.flyme.sdkstage.util.StatusBarUtil;

public class ActivityDelegate {

    private Activity activity;

    public ActivityDelegate() {
    }

    /**
     * 配置状态栏.
     */
    private void applyStatusBar() {
        StatusBarUtil.setNavigationBarDark(activity, true);
    }

    public void attach(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;

        applyStatusBar();
    }

    public boolean onMenuItemSelected(MenuItem item) {
        // The home button becomes a back press and reports the event as handled; attach must run
        // first or activity is null here.
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            return true;
        }
        return activity.onOptionsItemSelected(item);
    }
}
