/*
 * First bundled stereo pair, a WebP main image and PNG depth map from assets, with front depth 0.4
 * and depth scale 0.04.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

public class StereoSourceV1 extends StereoSource {

    public StereoSourceV1() {
        super();
        imagePath = "stereo/mz_stereo_main_v1.webp";
        depthPath = "stereo/mz_stereo_depth_v1.png";
        hasDepth = true;
        frontDepth = 0.4f;
        depthScale = 0.04f;
        fromAssets = true;
    }
}
