/*
 * Holds the scale and dark strength that StereoRenderer reads each frame, and plugs them into
 * SceneTransition. For the AOD, keyguard and unlock actions it returns stateA, stateB and stateC
 * of the StereoStateSet it is given. Every transition kind is built by StereoAnimation.
 * getCurrentAction takes a snapshot of the live values, so an animation can start from wherever
 * the scene currently is.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.animation.Animator;
import android.view.animation.PathInterpolator;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneTransition;

public class StereoScene extends SceneTransition<StereoScene, StereoState, Object> {
    /**
     * Both fields stay at 0 until a StereoState is applied or an animator sets them.
     */
    private float scale;
    public float darkStrength;

    public StereoScene(StereoStateSet normalStates, StereoStateSet darkStates) {
        super(normalStates, darkStates);
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getDarkStrength() {
        return this.darkStrength;
    }

    public void setDarkStrength(float darkStrength) {
        this.darkStrength = darkStrength;
    }

    @Override
    protected StereoState getAodAction(Object states) {
        return this.getFirstState((StereoStateSet) states);
    }

    @Override
    protected StereoState getKeyguardAction(Object states) {
        return this.getSecondState((StereoStateSet) states);
    }

    @Override
    protected StereoState getUnlockAction(Object states) {
        return this.getThirdState((StereoStateSet) states);
    }

    @Override
    protected StereoState getCurrentAction() {
        // Returns a new StereoState copied from the current scale and darkness, not one of the
        // fixed set states.
        return this.createState();
    }

    @Override
    protected Animator createSceneSlide(StereoState fromState, StereoState toState) {
        return this.buildTransition(fromState, toState);
    }

    @Override
    protected Animator createSceneFade(StereoState fromState, StereoState toState) {
        // Only the fade changes the timing. Slide, switch and direct transitions are built the
        // same way, with the 100 ms accelerate-decelerate defaults.
        return this.buildSlowTransition(fromState, toState);
    }

    @Override
    protected Animator createSceneSwitch(StereoState fromState, StereoState toState) {
        return this.buildDefaultTransition(fromState, toState);
    }

    @Override
    protected Animator createTransitionAnimator(StereoState fromState, StereoState toState) {
        return this.buildDirectTransition(fromState, toState);
    }

    @Override
    protected StereoScene getScene() {
        return this.self();
    }

    protected StereoScene self() {
        return this;
    }

    protected StereoState createState() {
        return new StereoState(this);
    }

    protected StereoState getFirstState(StereoStateSet states) {
        return states.getStateA();
    }

    protected StereoState getSecondState(StereoStateSet states) {
        return states.getStateB();
    }

    protected StereoState getThirdState(StereoStateSet states) {
        return states.getStateC();
    }

    protected Animator buildTransition(StereoState fromState, StereoState toState) {
        final StereoAnimation animation = new StereoAnimation(this, fromState, toState);
        return animation.buildAnimatorSet();
    }

    protected Animator buildDefaultTransition(StereoState fromState, StereoState toState) {
        final StereoAnimation animation = new StereoAnimation(this, fromState, toState);
        return animation.buildAnimatorSet();
    }

    protected Animator buildSlowTransition(StereoState fromState, StereoState toState) {
        final StereoAnimation animation = new StereoAnimation(this, fromState, toState);
        // A cubic Bézier curve with a steep start and a flat end, so the fade moves quickly at
        // first and then eases out over 1150 ms.
        animation.setInterpolator(new PathInterpolator(0.2f, 0.65f, 0.25f, 1f));
        animation.setDuration(1150L);
        return animation.buildAnimatorSet();
    }

    protected Animator buildDirectTransition(StereoState fromState, StereoState toState) {
        final StereoAnimation animation = new StereoAnimation(this, fromState, toState);
        return animation.buildAnimatorSet();
    }
}
