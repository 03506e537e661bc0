/*
 * A single light strength value that can be pushed to a LightStrengthController. The controller
 * constructor captures that controller's current strength, and apply writes the stored value back
 * through setLightStrength.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

public class LightState extends SceneAction<LightStrengthController> {
    public float strength;

    public LightState() {
    }

    public LightState(LightStrengthController controller) {
        super(controller);
        this.strength = controller.getLightStrength();
    }

    @Override
    protected void apply(LightStrengthController controller) {
        controller.setLightStrength(strength);
    }
}
