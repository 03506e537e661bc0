/*
 * Snapshot of a BubbleBackground's start and end colors, captured from a background and written
 * back to it as a state that transitions move between.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.badlogic.gdx.graphics.Color;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

/**
 * 此类用于封装背景动画对应的状态信息，在状态流转时触发
 */
public class ColorState extends SceneAction<BubbleBackground>{

    public Color startColor = new Color();

    public Color endColor = new Color();

    public ColorState() {
    }

    public ColorState(BubbleBackground background) {
        startColor = new Color(background.getStartColor());
        endColor = new Color(background.getEndColor());
    }

    @Override
    protected void apply(BubbleBackground background) {
        // Copies again so the background and this state never share Color objects that animation
        // could change.
        background.setStartColor(new Color(startColor));
        background.setEndColor(new Color(endColor));
    }
}
