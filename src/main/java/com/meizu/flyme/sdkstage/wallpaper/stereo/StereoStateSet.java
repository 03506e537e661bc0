/*
 * Three fixed, undarkened target states for a StereoScene. stateA and stateB scale to 0.87, and
 * stateC uses full scale 1. StereoScene uses A, B and C for AOD, keyguard and unlock respectively.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

public class StereoStateSet {
    protected StereoState stateA;
    protected StereoState stateB;
    protected StereoState stateC;

    public StereoStateSet() {
        this.stateA = new StereoState();
        this.stateB = new StereoState();
        this.stateC = new StereoState();
        stateA.scale = 0.87F;
        stateA.darkStrength = 0.f;
        stateB.scale = 0.87F;
        stateB.darkStrength = 0.f;
        stateC.scale = 1.f;
        stateC.darkStrength = 0.f;
    }

    public StereoState getStateA() {
        return this.stateA;
    }

    public StereoState getStateB() {
        return this.stateB;
    }

    public StereoState getStateC() {
        return this.stateC;
    }
}
