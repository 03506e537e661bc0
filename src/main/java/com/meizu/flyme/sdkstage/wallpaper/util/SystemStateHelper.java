/*
 * Static helpers for wallpaper code: numeric clamping, color blending, and queries about device
 * and process state. getLockScreenState combines the hidden LockPatternUtils check, display state
 * and keyguard state into one of three strings. isBubbleServiceRunning reuses the process check
 * for BubbleWallpaper. Reflection failures and missing system services all fall back to false or
 * "unlocked".
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.UserHandle;
import android.provider.Settings;

import com.badlogic.gdx.graphics.Color;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleWallpaper;

import java.util.List;

public class SystemStateHelper {

    /**
     * The lower bound is tested first, so with min above max a low value returns min; for example
     * clamp(5, 10, 0) gives 10.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Blends each channel linearly, with percent 0 giving color1 and 1 giving color2. For example,
     * red 0.2 and 0.6 at 0.25 gives 0.3. Percent is not clamped, so values outside 0–1
     * extrapolate.
     */
    public static Color lerpColor(Color color1, Color color2,
                                       float percent) {
        float percentOp = 1.0f - percent;
        float r = color1.r * percentOp + color2.r * percent;
        float g = color1.g * percentOp + color2.g * percent;
        float b = color1.b * percentOp + color2.b * percent;
        float a = color1.a * percentOp + color2.a * percent;
        return new Color(r, g, b, a);
    }

    /**
     * The checks run in order: a disabled lock screen means "unlocked", a display that is off
     * means "aod", and then the keyguard decides. Any missing service falls through to "unlocked".
     */
    public static String getLockScreenState(Context context) {
        if (isLockScreenDisabled(context)) {
            return "unlocked";
        }
        android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && windowManager.getDefaultDisplay().getState() == android.view.Display.STATE_OFF) {
            return "aod";
        }
        android.app.KeyguardManager keyguardManager = (android.app.KeyguardManager) context.getSystemService(
                Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            if(keyguardManager.isKeyguardLocked()){
                return "keyguard";
            }else{
                return "unlocked";
            }
        }
        return "unlocked";
    }

    /**
     * Returns true only when the service is declared in a process other than the app's default one
     * and the caller is itself running in that process. Every lookup failure returns false.
     */
    public static boolean isServiceInOtherProcess(final Context context, Class<? extends Service> serviceClass) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        String mainProcessName = packageInfo.applicationInfo.processName;

        ComponentName component = new ComponentName(
                context, serviceClass);
        ServiceInfo serviceInfo = null;
        try {
            serviceInfo = packageManager.getServiceInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (serviceInfo.processName.equals(mainProcessName)) {
            return false;
        }

        // The caller's process name is found by matching its pid against the running process list.
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();

        ActivityManager.RunningAppProcessInfo processInfo = null;
        if (list != null){
            for (ActivityManager.RunningAppProcessInfo process : list) {
                if (process.pid == myPid){
                    processInfo = process;
                    break;
                }
            }
        }
        if (processInfo == null){
            return false;
        }

        //相同，表示在同一进程，不同表示在不同进程
        return processInfo.processName.equals(serviceInfo.processName);
    }

    /**
     * Reads a global setting, where an absent value counts as 0 and so as off.
     */
    public static boolean isNightModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "flymelab_flyme_night_mode", 0) == 1;
    }

    /**
     * Calls hidden platform APIs reflectively: UserHandle.getUserId on this uid, then
     * LockPatternUtils.isLockScreenDisabled for that user. Any failure returns false, so
     * getLockScreenState goes on to its display and keyguard checks.
     */
    public static boolean isLockScreenDisabled(Context context) {
        try {
            int userId = (Integer) Reflection.forClass(UserHandle.class).getMethod("getUserId",
                    int.class).invoke(null, android.os.Process.myUid());
            Object lockPatternUtils = Reflection.forName(
                    "com.android.internal.widget.LockPatternUtils")
                    .getConstructor(Context.class).newInstance(context);
            return (Boolean) Reflection.forObject(lockPatternUtils).getMethod("isLockScreenDisabled", int.class)
                    .invoke(lockPatternUtils, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns isServiceInOtherProcess for BubbleWallpaper, so the answer depends on the caller's
     * process, not on whether the service is started.
     */
    public static boolean isBubbleServiceRunning(Context context) {
        return SystemStateHelper.isServiceInOtherProcess(context, BubbleWallpaper.class);
    }
}
