/*
 * When the broadcast reports night mode as unavailable, switches night mode off and resets its
 * type to 0. It does this only if night mode is on or the type is not already 0.
 */
package com.meizu.flyme.sdkstage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.util.Logger;

public class NightModeOffLineReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as false, so a broadcast without it is treated as unavailable and
        // forces the reset.
        boolean available = intent.getBooleanExtra("available", false);
        Logger.warn("NightMode", "nightmode offline --> available:" + available);
        if (available) {
            return;
        } else if (NightModeHelper.isNightModeOn(context)
                || NightModeHelper.getNightModeType(context) != 0) {
            NightModeHelper.setNightMode(context ,false);
            NightModeHelper.setNightModeType(context ,0);
        }
    }
}
