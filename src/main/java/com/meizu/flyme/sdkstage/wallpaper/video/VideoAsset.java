package com.meizu.flyme.sdkstage.wallpaper.video;

/**
 * Bundled video path and bit rate for one wallpaper variant.
 */
public class VideoAsset {
    public String path;
    public int bitRate;
}
