/*
 * Live wallpaper that renders the bundled StereoSourceV1 pair through StereoRenderer, building a
 * new source object each time a renderer is created.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzUserAwareWallpaper;

public class StereoWallpaperV1 extends MzUserAwareWallpaper {
    @Override
    protected WallpaperRenderer createRenderer(FrameScheduler callback, boolean hasOffset) {
        return new StereoRenderer(this, callback, new StereoSourceV1());
    }
}
