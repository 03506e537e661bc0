/*
 * Shows the introduction as a long toast on the application context, so no activity is needed.
 */
package com.meizu.flyme.sdkstage.component;

import android.widget.Toast;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.SDKStageApplication;

/**
 * Shows the night mode introduction.
 */
public class NightModeIntroduction {
    public static void show() {
        Toast.makeText(SDKStageApplication.getInstance(), R.string.night_mode_introduce_text, Toast.LENGTH_LONG).show();
    }
}
