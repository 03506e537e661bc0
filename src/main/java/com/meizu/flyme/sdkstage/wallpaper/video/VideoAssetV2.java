/*
 * Fixes the V2 asset path and a duration of 8000000 µs, 8 s.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

public class VideoAssetV2 extends VideoAsset{

    public VideoAssetV2() {
        path = "video/mz_video_wallpaper_v2_1080.mp4";
        duration = 8000000;
    }
}
