/*
 * Wallpaper subclass whose renderer factory builds a VideoWallpaper from itself, the given frame
 * scheduler and a new VideoAssetV1.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;

/**
 * 视频锁屏
 *
 */
public class VideoWallpaperV1 extends MzLibGDXWallpaper {

    @Override
    protected WallpaperRenderer createRenderer(FrameScheduler frameScheduler) {
        return new VideoWallpaper(this, frameScheduler, new VideoAssetV1());
    }
}
