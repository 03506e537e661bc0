/*
 * Animates a StereoScene between two StereoState snapshots by building one AnimatorSet in which a
 * scale animator and a dark-strength animator run together. Callers may change the duration and
 * interpolator before calling buildAnimatorSet. Each call builds fresh animators from the two
 * states' values at that moment, so a state changed after the set is built does not affect it.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class StereoAnimation {
    private StereoScene scene;
    private StereoState startState;
    private StereoState endState;
    private long duration;
    private Interpolator interpolator;

    public StereoAnimation(StereoScene scene, StereoState startState, StereoState endState) {
        // The defaults are 100 ms with accelerate-decelerate easing. StereoScene keeps them for
        // every transition except the slow fade.
        this.duration = 100L;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.scene = scene;
        this.startState = startState;
        this.endState = endState;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    private Animator createScaleAnimator() {
        // The overridden get and set route each animated value through getScale and setScale, so
        // the scene's scale moves from startState.scale to endState.scale without any reflection
        // on the name string.
        return ObjectAnimator.ofFloat(scene, new Property<StereoScene, Float>(Float.class, "mScale") {
            @Override
            public Float get(StereoScene scene) {
                return scene.getScale();
            }

            @Override
            public void set(StereoScene scene, Float value) {
                scene.setScale(value.floatValue());
            }
        }, startState.scale, endState.scale);
    }

    private Animator createDarkAnimator() {
        // Same pattern for darkStrength, so the scene's darkness fades from the start state's
        // value to the end state's value.
        return ObjectAnimator.ofFloat(scene, new Property<StereoScene, Float>(Float.class, "mDarkStrength") {
            @Override
            public Float get(StereoScene scene) {
                return scene.getDarkStrength();
            }

            @Override
            public void set(StereoScene scene, Float value) {
                scene.setDarkStrength(value.floatValue());
            }
        }, startState.darkStrength, endState.darkStrength);
    }

    public Animator buildAnimatorSet() {
        final AnimatorSet set = new AnimatorSet();
        final List<Animator> animators = new ArrayList<Animator>();
        animators.add(createScaleAnimator());
        animators.add(createDarkAnimator());
        // Duration and interpolator are set on the set itself, which passes them to both children,
        // so scale and darkness start and finish together.
        set.playTogether(animators);
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        return set;
    }
}
