/*
 * Preset whose three light states all use strength 0.0, replacing the base defaults.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

public class DarkLightStates extends LightStates {

    public DarkLightStates() {
        first.strength = 0.0f;
        second.strength = 0.0f;
        third.strength = 0.0f;
    }
}
