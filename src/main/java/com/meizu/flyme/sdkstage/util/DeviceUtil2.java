package com.meizu.flyme.sdkstage.util;

public class DeviceUtil2 {

    /**
     * A device with debug logging on takes the short test delays for the night mode jobs.
     */
    public static boolean isFastDevice() {
        return DebugConfig.enabled;
    }
}
