/*
 * Same scales as StereoStateSet, but each of the three states is fully dark, with darkStrength 1.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

public class StereoDarkStateSet extends StereoStateSet {

    public StereoDarkStateSet() {
        stateA.darkStrength = 1.f;
        stateB.darkStrength = 1.f;
        stateC.darkStrength = 1.f;
    }
}
