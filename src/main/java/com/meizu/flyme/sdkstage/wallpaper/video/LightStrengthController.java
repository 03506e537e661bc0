/*
 * Holds the light strength that VideoWallpaper passes to its shader, and adapts it to
 * SceneTransition using a dark and a bright LightStates set. For a given scene object, the AOD,
 * keyguard and unlock hooks pick its first, second and third LightState, while the current action
 * is a fresh snapshot of the live strength. Each of the four animator hooks casts its actions to
 * LightState and returns a new LightStrengthAnimatorFactory animator between their two strengths.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import android.animation.Animator;

import com.meizu.flyme.sdkstage.wallpaper.transition.SceneAction;
import com.meizu.flyme.sdkstage.wallpaper.transition.SceneTransition;

public class LightStrengthController extends SceneTransition {

    /**
     * Starts at 1 until a scene is applied or an animator writes it; the field is public, so it
     * can also be read or set without the accessors.
     */
    public float lightStrength = 1.f;

    public LightStrengthController(LightStates darkState, LightStates brightState) {
        super(darkState, brightState);
    }

    @Override
    protected SceneAction getCurrentAction() {
        // Built anew on each call, so the snapshot carries whatever value a running animator last
        // wrote.
        return createStartState();
    }

    @Override
    protected SceneTransition getScene() {
        return self();
    }

    public float getLightStrength() {
        return lightStrength;
    }

    @Override
    protected Animator createTransitionAnimator(SceneAction from, SceneAction to) {
        // The casts assume LightState actions; any other SceneAction type throws
        // ClassCastException.
        return createBlendAnimator((LightState) from, (LightState) to);
    }

    protected Animator createFadeInAnimator(LightState from, LightState to) {
        return new LightStrengthAnimatorFactory(this, from, to).create();
    }

    @Override
    protected SceneAction getAodAction(Object scene) {
        // The scene object must be a LightStates, such as the dark or bright presets passed to the
        // constructor.
        return selectFirst((LightStates) scene);
    }

    protected LightState selectFirst(LightStates scene) {
        return scene.getFirst();
    }

    public void setLightStrength(float lightStrength) {
        this.lightStrength = lightStrength;
    }

    @Override
    protected Animator createSceneSwitch(SceneAction from, SceneAction to) {
        return createPulseAnimator((LightState) from, (LightState) to);
    }

    @Override
    protected SceneAction getKeyguardAction(Object scene) {
        return selectSecond((LightStates) scene);
    }

    protected LightState selectSecond(LightStates scene) {
        return scene.getSecond();
    }

    protected Animator createFadeOutAnimator(LightState from, LightState to) {
        return new LightStrengthAnimatorFactory(this, from, to).create();
    }

    protected LightStrengthController self() {
        return this;
    }

    protected LightState selectThird(LightStates scene) {
        return scene.getThird();
    }

    @Override
    protected Animator createSceneFade(SceneAction from, SceneAction to) {
        return createFadeOutAnimator((LightState) from, (LightState) to);
    }

    protected Animator createPulseAnimator(LightState from, LightState to) {
        return new LightStrengthAnimatorFactory(this, from, to).create();
    }

    @Override
    protected SceneAction getUnlockAction(Object scene) {
        return selectThird((LightStates) scene);
    }

    protected LightState createStartState() {
        return new LightState(this);
    }

    @Override
    protected Animator createSceneSlide(SceneAction from, SceneAction to) {
        return createFadeInAnimator((LightState) from, (LightState) to);
    }

    protected Animator createBlendAnimator(LightState from, LightState to) {
        return new LightStrengthAnimatorFactory(this, from, to).create();
    }
}
