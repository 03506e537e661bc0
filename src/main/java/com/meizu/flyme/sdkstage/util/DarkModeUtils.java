package com.meizu.flyme.sdkstage.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DarkModeUtils {

    /**
     * The system has a dark theme of its own (Android 10 on), so night mode is shown as dark mode.
     */
    public static boolean isDarkMode() {
        // Same as isSupported. It depends only on the API level, not on the current theme.
        return isSupported();
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String digest(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive. %032x restores the leading zeros BigInteger
            // drops.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected.
            throw new IllegalStateException(e);
        }
    }

    public static String getPushAppId(Context context) {
        return getMetaData(context, "com.meizu.push.appid");
    }

    public static String getPushAppKey(Context context) {
        return getMetaData(context, "com.meizu.push.appkey");
    }

    /**
     * A value of the app's manifest meta-data, or null.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Non-string values come back in their string form.
            return appInfo.metaData == null ? null : String.valueOf(appInfo.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
