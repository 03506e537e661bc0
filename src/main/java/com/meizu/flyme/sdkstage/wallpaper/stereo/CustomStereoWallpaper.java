/*
 * Live wallpaper whose StereoRenderer draws the user-chosen stereo pair that StereoConfigStore
 * loads from system settings and private copies, instead of bundled assets.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzUserAwareWallpaper;

public class CustomStereoWallpaper extends MzUserAwareWallpaper {
    @Override
    protected WallpaperRenderer createRenderer(FrameScheduler callback, boolean hasOffset) {
        return new StereoRenderer(this, callback, new StereoConfigStore(this));
    }
}
