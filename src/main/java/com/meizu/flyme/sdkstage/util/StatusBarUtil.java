/*
 * Adjusts an activity window's system UI flags. setNavigationBarDark flips a single navigation-bar
 * flag when DarkModeUtils.isSupported() allows it, and setImmersiveFlags switches the window to
 * full-screen sticky immersive mode.
 */
package com.meizu.flyme.sdkstage.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Method;

public class StatusBarUtil {

    private static int cachedStateA = -1;
    private static int cachedStateB = -1;
    private static int cachedStateC = -1;

    /**
     * Looked up once by reflection in the static block. It stays null, after the stack trace is
     * printed, when Window declares no such method.
     */
    private static Method navBarIconColorMethod = null;

    static {
        try {
            navBarIconColorMethod = Window.class.getDeclaredMethod("setNavigationBarIconColor", boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static void setNavigationBarDark(Activity activity, boolean dark) {
        if (!DarkModeUtils.isSupported()) {
            return;
        }
        if (activity == null) {
            return;
        }
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Only the LIGHT_NAVIGATION_BAR bit (0x10) changes and all other bits are kept: 0x400 with
        // dark true gives 0x410, and 0x410 with dark false gives 0x400.
        int newSystemUiVisibility = dark
                ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

        activity.getWindow().getDecorView().setSystemUiVisibility(newSystemUiVisibility);
    }


    public static void setImmersiveFlags(Window window) {
        if (window != null) {
            if (window.getDecorView() == null) {
                return;
            }
            View decorView = window.getDecorView();
            // The whole flag set is replaced rather than ORed in, so bits set earlier, such as the
            // light navigation bar flag, are cleared.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

}
