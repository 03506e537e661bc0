/*
 * Caches app icons by package name in one synchronized map shared across the process; the first
 * request asks the PackageManager, later ones return the stored drawable.
 */
package com.meizu.flyme.sdkstage.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * App icons for the app list, loaded once per package.
 */
public class IconLoader {
    private static IconLoader instance;
    private final Map<String, Drawable> icons = new HashMap<>();

    /**
     * The context goes unused; the singleton is created lazily under the class lock.
     */
    public static synchronized IconLoader getInstance(Context context) {
        if (instance == null) {
            instance = new IconLoader();
        }
        return instance;
    }

    public synchronized Drawable loadIcon(PackageManager packageManager, String packageName) {
        Drawable icon = icons.get(packageName);
        if (icon == null) {
            try {
                icon = packageManager.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found gets the default icon, and that is cached too, so
                // a later install still shows it.
                icon = packageManager.getDefaultActivityIcon();
            }
            icons.put(packageName, icon);
        }
        return icon;
    }
}
