/*
 * Fixes the V3 asset path and a duration of 9950000 µs, 9.95 s.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

public class VideoAssetV3 extends VideoAsset {

    public VideoAssetV3() {
        path = "video/mz_video_wallpaper_v3_1080.mp4";
        duration = 9950000;
    }
}
