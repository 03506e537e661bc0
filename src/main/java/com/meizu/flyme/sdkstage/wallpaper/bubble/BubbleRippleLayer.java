/*
 * Configures the ripple bubble layer on the shared sphere mesh and shader, passing 0.5767f to
 * AbstractBubble. Its AOD, keyguard and unlock states resolve to the holder's bubble, glow and
 * ripple settings. Each kind of scene change gets its own animator: a delayed bouncing switch, a
 * 1400 ms slide and a 700 ms fade. All three move scale and position together with matching
 * durations.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;
import android.view.animation.PathInterpolator;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;

public class BubbleRippleLayer extends AbstractBubble {

    public BubbleRippleLayer(com.badlogic.gdx.graphics.Mesh mesh, com.badlogic.gdx.graphics.glutils.ShaderProgram shader, BubbleSettingsHolder settingsA, BubbleSettingsHolder settingsB) {
        super(mesh, shader, .5767f, settingsA, settingsB);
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
        return ((BubbleSettingsHolder) data).getGlowSettings();
    }

    protected BubbleSettings setPosition(BubbleSettingsHolder data) {
        return data.getRippleSettings();
    }

    protected BubbleSettings setLight2Location(BubbleSettingsHolder data) {
        return data.getBubbleSettings();
    }

    /**
     * Unlike BubbleOuterLayer, this layer also overrides slides and fades, so all three change
     * kinds use timings from this class.
     */
    @Override
    protected Animator createSceneSwitch(SceneAction from, SceneAction to) {
        return createBounceAnimator((BubbleSettings) from, (BubbleSettings) to);
    }

    @Override
    protected Animator createSceneSlide(SceneAction from, SceneAction to) {
        return createTransitionAnimator((BubbleSettings) from, (BubbleSettings) to);
    }

    @Override
    protected Animator createSceneFade(SceneAction from, SceneAction to) {
        return createExitAnimator((BubbleSettings) from, (BubbleSettings) to);
    }


    /**
     * Both curves have control y values below 0 and above 1, so scale and position first move
     * slightly away from the target and then pass it before settling. The 300 ms delay is set on
     * the built animator, so the switch completes about 300 + 1883 = 2183 ms after it starts.
     */
    @Override
    protected Animator createBounceAnimator(BubbleSettings from, BubbleSettings to) {
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, from, to);
        builder.setScaleDuration(1883);
        builder.setScaleInterpolator(new PathInterpolator(0.4f, -0.15f, 0.24f, 1.02f));
        builder.setPositionDuration(1883);
        builder.setPositionInterpolator(new PathInterpolator(0.4f, -0.15f, 0.24f, 1.02f));
        Animator animator = builder.buildAnimator();
        animator.setStartDelay(300);
        return animator;
    }

    /**
     * Scale and position share the 1400 ms duration. The scale curve's first control y is lower
     * (0.07 against 0.1), so scale starts a little more slowly than position.
     */
    @Override
    protected Animator createTransitionAnimator(BubbleSettings from, BubbleSettings to) {
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, from, to);
        builder.setScaleDuration(1400);
        builder.setPositionDuration(1400);
        builder.setPositionInterpolator(new PathInterpolator(0.52f, 0.1f, 0.21f, 0.99f));
        builder.setScaleInterpolator(new PathInterpolator(0.52f, 0.07f, 0.21f, 0.99f));
        return builder.buildAnimator();
    }

    /**
     * Takes half the slide's time. The 1.01 control y on the scale curve lets scale pass its
     * target slightly before settling, while position does not.
     */
    @Override
    protected Animator createExitAnimator(BubbleSettings from, BubbleSettings to) {
        BubbleAnimatorBuilder builder = new BubbleAnimatorBuilder(this, from, to);
        builder.setScaleDuration(700);
        builder.setPositionDuration(700);
        builder.setPositionInterpolator(new PathInterpolator(0.52f, 0.1f, 0.21f, 0.99f));
        builder.setScaleInterpolator(new PathInterpolator(0.52f, 0.07f, 0.21f, 1.01f));
        return builder.buildAnimator();
    }
}
