package com.meizu.flyme.sdkstage.wallpaper.video;

/**
 * Bundled video path and loop length (microseconds) for one wallpaper variant.
 */
public class VideoAsset {
    public String path;
    public int duration;
}
