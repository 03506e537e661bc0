/*
 * Second bundled stereo pair, read from assets with front depth 0.4 and depth scale 0.04. It is
 * the only bundled source that sets flagged.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

public class StereoSourceV2 extends StereoSource {

    public StereoSourceV2() {
        super();
        imagePath = "stereo/mz_stereo_main_v2.webp";
        depthPath = "stereo/mz_stereo_depth_v2.png";
        hasDepth = true;
        flagged = true;
        frontDepth = 0.4f;
        depthScale = 0.04f;
        fromAssets = true;
    }

}
