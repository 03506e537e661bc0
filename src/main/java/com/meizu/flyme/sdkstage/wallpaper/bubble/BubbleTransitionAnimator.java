/*
 * Supplies AbstractBubble with the scene targets and the transition animators for the bubble
 * wallpaper. The unlock, AOD and keyguard hooks take the trail, inner and core BubbleSettings from
 * a BubbleSettingsHolder. The scene switch, fade and slide hooks go to the bounce, exit and
 * transition animators. Each animator comes from a fresh BubbleAnimatorBuilder given a start and
 * an end BubbleSettings. The three animators differ only in their durations, curves and delays.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;
import android.view.animation.PathInterpolator;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.meizu.flyme.sdkstage.wallpaper.animation.EvaluatorFactory;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;
import com.meizu.flyme.sdkstage.wallpaper.transition.TransitionManager;

public class BubbleTransitionAnimator extends AbstractBubble implements TransitionManager.Scene {

    public BubbleTransitionAnimator(Mesh bubbleDisk, ShaderProgram shader, BubbleSettingsHolder trailSettingHolder, BubbleSettingsHolder innerSettingHolder) {
        super(bubbleDisk, shader, 0.3787f, trailSettingHolder, innerSettingHolder);
    }

    @Override
    protected SceneAction getUnlockAction(Object scene) {
        // The scene object must be a BubbleSettingsHolder, or this cast throws ClassCastException,
        // as do the AOD and keyguard hooks.
        return trailSettings(((BubbleSettingsHolder) scene));
    }

    @Override
    protected SceneAction getAodAction(Object scene) {
        return innerSettings(((BubbleSettingsHolder) scene));
    }

    protected BubbleSettings trailSettings(BubbleSettingsHolder trailSettingHolder) {
        return trailSettingHolder.getTrailSettings();
    }

    protected BubbleSettings innerSettings(BubbleSettingsHolder innerSettingHolder) {
        return innerSettingHolder.getInnerSettings();
    }

    @Override
    protected SceneAction getKeyguardAction(Object innerSettingHolder) {
        return ((BubbleSettingsHolder) innerSettingHolder).getCoreSettings();
    }

    @Override
    protected Animator createSceneSwitch(SceneAction that, SceneAction other) {
        // Every SceneAction handed to the switch, fade and slide hooks must be a BubbleSettings,
        // since each hook casts both arguments.
        return createBounceAnimator(((BubbleSettings) that), ((BubbleSettings) other));
    }

    @Override
    protected Animator createBounceAnimator(BubbleSettings that, BubbleSettings other) {
        // Position and scale both run 1883 ms, so they end together. The position curve's -0.15
        // and 1.02 control values take it a little below the start and past the end, which gives
        // the bounce.
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, that, other);
        builder.setPositionDuration(1883);
        builder.setPositionInterpolator(new PathInterpolator(0.4f, -0.15f, 0.24f, 1.02f));
        builder.setPointEvaluator(EvaluatorFactory.createBezier(1006, 422));
        builder.setScaleDuration(1883);
        builder.setScaleInterpolator(new PathInterpolator(0.4f, 0.21f, 0.24f, 0.97f));
        return builder.buildAnimator();
    }

    @Override
    protected Animator createTransitionAnimator(BubbleSettings that, BubbleSettings other) {
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, that, other);
        builder.setPositionDuration(1400);
        builder.setPositionInterpolator(new PathInterpolator(0.52f, 0.1f, 0.21f, 0.99f));
        // Alpha starts 322 ms in and runs 678 ms, so it ends at 1000 ms, before the position move
        // ends at 1400 ms.
        builder.setAlphaDuration(678);
        builder.setAlphaStartDelay(322);
        builder.setAlphaInterpolator(new PathInterpolator(0.33f, 0.f, 0.67f, 1f));
        Animator animatorStart = builder.buildAnimator();
        // The delay shifts the whole animator: counted from start(), alpha ends at 1260 ms and
        // position at 1660 ms.
        animatorStart.setStartDelay(260);
        return animatorStart;
    }

    @Override
    protected Animator createSceneFade(SceneAction sceneO, SceneAction sceneA) {
        return createExitAnimator(((BubbleSettings) sceneO), ((BubbleSettings) sceneA));
    }

    @Override
    protected Animator createSceneSlide(SceneAction sceneO, SceneAction sceneA) {
        return createTransitionAnimator(((BubbleSettings) sceneO), ((BubbleSettings) sceneA));
    }

    @Override
    protected Animator createExitAnimator(BubbleSettings that, BubbleSettings other) {
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, that, other);
        builder.setPositionDuration(523);
        // Exit uses the same position and alpha curves as the transition, but shorter and with no
        // delays: alpha lasts 261 ms, about half of the 523 ms move.
        builder.setPositionInterpolator(new PathInterpolator(0.52f, 0.1f, 0.21f, 0.99f));
        builder.setAlphaDuration(261);
        builder.setAlphaInterpolator(new PathInterpolator(0.33f, 0.f, 0.67f, 1f));
        return builder.buildAnimator();
    }
}
