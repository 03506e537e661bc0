/*
 * Configures a bubble layer that draws with the engine's shared sphere mesh and shader, passing
 * 0.2976f to AbstractBubble. Its AOD, keyguard and unlock states resolve to the holder's shadow,
 * highlight and outer settings. Only scene switches get custom timing here, animating scale and
 * alpha over 1850 ms; other transitions use what AbstractBubble provides.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;
import android.view.animation.PathInterpolator;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;
import com.meizu.flyme.sdkstage.wallpaper.transition.TransitionManager.Scene;

public class BubbleOuterLayer extends AbstractBubble implements Scene {

    public BubbleOuterLayer(com.badlogic.gdx.graphics.Mesh mesh, com.badlogic.gdx.graphics.glutils.ShaderProgram shader, BubbleSettingsHolder settingsA, BubbleSettingsHolder settingsB) {
        super(mesh, shader, .2976f, settingsA, settingsB);
    }

    @Override
    protected SceneAction getAodAction(Object data) {
        return setLight2Location((BubbleSettingsHolder) data);
    }

    @Override
    protected SceneAction getUnlockAction(Object data) {
        return setPosition((BubbleSettingsHolder) data);
    }

    @Override
    protected SceneAction getKeyguardAction(Object data) {
        return ((BubbleSettingsHolder) data).getHighlightSettings();
    }

    protected BubbleSettings setLight2Location(BubbleSettingsHolder data) {
        return data.getShadowSettings();
    }

    protected BubbleSettings setPosition(BubbleSettingsHolder data) {
        return data.getOuterSettings();
    }

    @Override
    protected Animator createSceneSwitch(SceneAction from, SceneAction to) {
        return createBounceAnimator((BubbleSettings) from, (BubbleSettings) to);
    }

    @Override
    protected Animator createBounceAnimator(BubbleSettings from, BubbleSettings to) {
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, from, to);
        builder.setScaleDuration(1850);
        builder.setScaleInterpolator(new PathInterpolator(0.4f, 0.15f, 0.24f, 0.98f));
        builder.setAlphaDuration(1850);
        builder.setAlphaInterpolator(new PathInterpolator(0.33F, 0, 0.67F, 1));
        return builder.buildAnimator();
    }
}
