/*
 * Preset whose three light states all use full strength 1.0.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

public class BrightLightStates extends LightStates {

    public BrightLightStates() {
        first.strength = 1.0f;
        second.strength = 1.0f;
        third.strength = 1.0f;
    }
}
