package com.meizu.flyme.sdkstage.g;

import android.widget.Toast;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.SDKStageApplication;

/**
 * Shows the night mode introduction.
 */
public class d {
    public static void a() {
        Toast.makeText(SDKStageApplication.getInstance(), R.string.night_mode_introduce_text, Toast.LENGTH_LONG).show();
    }
}
