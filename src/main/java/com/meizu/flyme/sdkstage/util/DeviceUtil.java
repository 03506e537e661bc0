package com.meizu.flyme.sdkstage.util;

import android.content.Context;
import android.os.PowerManager;

public class DeviceUtil {

    public static long getMaxMemory() {
        // return max memory for VM
        return Runtime.getRuntime().maxMemory();
    }

    public static boolean isScreenOn(Context context){
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A null PowerManager is treated as screen off.
        return pm != null && pm.isScreenOn();
    }

    /**
     * A device with debug logging on takes the short test delays for the night mode jobs.
     */
    public static boolean isFastDevice() {
        return DebugConfig.enabled;
    }
}
