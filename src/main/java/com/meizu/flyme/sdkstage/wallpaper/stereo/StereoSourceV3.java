/*
 * Third bundled stereo pair, a WebP main image and PNG depth map from assets, with front depth 0.4
 * and depth scale 0.04.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

public class StereoSourceV3 extends StereoSource {

    public StereoSourceV3() {
        super();
        imagePath = "stereo/mz_stereo_main_v3.webp";
        depthPath = "stereo/mz_stereo_depth_v3.png";
        hasDepth = true;
        frontDepth = 0.4f;
        depthScale = 0.04f;
        fromAssets = true;
    }
}
