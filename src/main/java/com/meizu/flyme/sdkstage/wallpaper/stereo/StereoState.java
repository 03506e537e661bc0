/*
 * A snapshot of a scene's scale and dark strength. apply writes both values back to a StereoScene,
 * and the scene constructor copies them from a live scene.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

public class StereoState extends SceneAction<StereoScene> {
    public float scale;
    public float darkStrength;

    public StereoState() {
    }

    public StereoState(StereoScene scene) {
        this.scale = scene.getScale();
        this.darkStrength = scene.getDarkStrength();
    }

    @Override
    protected void apply(StereoScene scene) {
        scene.setScale(this.scale);
        scene.setDarkStrength(this.darkStrength);
    }
}
