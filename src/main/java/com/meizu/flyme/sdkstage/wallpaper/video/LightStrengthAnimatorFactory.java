/*
 * Builds animators that move a controller's light strength from a start state's value to an end
 * state's value. The constructor only stores its inputs; each create call returns a new, unstarted
 * ObjectAnimator that reads both strengths at that moment and pushes every animated value through
 * setLightStrength.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class LightStrengthAnimatorFactory {

    private Interpolator interpolator;

    private long duration;

    private LightState startState;

    private LightState endState;

    private LightStrengthController controller;

    public LightStrengthAnimatorFactory(LightStrengthController controller, LightState startState, LightState endState) { {
        // Fixed timing for every animator: 100 ms with an accelerate-decelerate curve.
        this.duration = 100;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }
        this.controller = controller;
        this.startState = startState;
        this.endState = endState;
    }

    public Animator create() {
        // The name string is only a label; this Property calls the controller's accessors
        // directly, so the animated value lands in the controller's lightStrength field.
        ObjectAnimator animator = ObjectAnimator.ofFloat(controller, new Property<LightStrengthController, Float>(Float.class, "mLightStrength") {
            @Override
            public Float get(LightStrengthController olic) {
                return olic.getLightStrength();
            }

            @Override
            public void set(LightStrengthController olic, Float f) {
                olic.setLightStrength(f);
            }
        }, startState.strength, endState.strength);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
