package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

public class RangeMath {
    // Maps value from one range to another, clamping to the target range ends.
    public static float remap(float value, float fromMin, float fromMax, float toMin, float toMax) {
        if (value < fromMin) {
            return toMin;
        }
        if (value > fromMax) {
            return toMax;
        }
        return (value - fromMin) / (fromMax - fromMin) * (toMax - toMin) + toMin;
    }
}
