// Stand-in for the maker's statistics SDK (not served): whether the setup wizard has finished,
// from the platform's Settings.Global.DEVICE_PROVISIONED.
package com.meizu.statsapp.v3.lib.plugin.i;

import android.content.Context;
import android.provider.Settings;

public class b_2 {
    public static boolean n(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;
    }
}
