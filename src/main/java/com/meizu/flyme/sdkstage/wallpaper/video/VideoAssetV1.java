/*
 * Fixes the V1 asset path and a duration of 9983333 µs, about 9.98 s.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

public class VideoAssetV1 extends VideoAsset {

    public VideoAssetV1() {
        path = "video/mz_video_wallpaper_v1_1080.mp4";
        duration = 9983333;
    }
}
