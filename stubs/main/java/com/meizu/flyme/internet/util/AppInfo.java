// Stand-in for the maker's internet SDK (not served): the app's version, from the package manager.
package com.meizu.flyme.internet.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    public String versionName;

    public static AppInfo get(Context context) {
        AppInfo info = new AppInfo();
        try {
            info.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            info.versionName = "";
        }
        return info;
    }
}
