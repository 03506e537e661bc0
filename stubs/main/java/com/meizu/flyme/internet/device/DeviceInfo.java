// Stand-in for the maker's internet SDK (not served): device identifiers from the platform.
package com.meizu.flyme.internet.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceInfo {
    public static String getImei(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getSerialNumber() {
        return Build.SERIAL;
    }
}
