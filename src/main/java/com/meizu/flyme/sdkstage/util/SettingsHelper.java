/*
 * Thin wrappers that read and write int and string values in Settings.Global through a content
 * resolver. A read returns the given default when the key is absent; for ints, it also does so
 * when the value is not a number.
 */
package com.meizu.flyme.sdkstage.util;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * The night mode keys live in Settings.Global, where the system and other apps read them.
 */
public class SettingsHelper {

    public static int getInt(ContentResolver resolver, String key, int defaultValue) {
        return Settings.Global.getInt(resolver, key, defaultValue);
    }

    /**
     * Writing Settings.Global needs WRITE_SECURE_SETTINGS; the result is false when the write does
     * not succeed.
     */
    public static boolean putInt(ContentResolver resolver, String key, int value) {
        return Settings.Global.putInt(resolver, key, value);
    }

    public static String getString(ContentResolver resolver, String key, String defaultValue) {
        String value = Settings.Global.getString(resolver, key);
        return value == null ? defaultValue : value;
    }

    public static boolean putString(ContentResolver resolver, String key, String value) {
        return Settings.Global.putString(resolver, key, value);
    }
}
