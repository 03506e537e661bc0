package com.meizu.flyme.sdkstage.wallpaper.transition;

/**
 * One target look for a scene. It is applied either directly or as an animation end point.
 */
public abstract class SceneAction<T extends SceneTransition> {
    public SceneAction() {
    }

    // the scene is not kept; actions receive it again in apply()
    public SceneAction(T scene) {
    }

    protected abstract void apply(T scene);
}
