/*
 * Builds one animator that moves a BubbleBackground's start and end colors from one ColorState to
 * another in parallel, blending each frame with SystemStateHelper.lerpColor. Duration, delay and
 * interpolator are read when the animators are built, so the setters must be called before
 * createAnimator.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;
import android.view.animation.PathInterpolator;

import com.badlogic.gdx.graphics.Color;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据对应状态的颜色给对其背景颜色执行动画
 */
public class ColorAnimations{

    private ColorState startColors;
    private ColorState endColors;
    private BubbleBackground target;
    /**
     * Milliseconds, as ObjectAnimator.setDuration takes them; 300 unless setDuration changes it.
     */
    private long duration = 300;
    /**
     * Left null, the animators keep the default ObjectAnimator interpolator.
     */
    private PathInterpolator interpolator;
    private long startDelay = 0;

    public ColorAnimations(BubbleBackground target, ColorState from, ColorState to) {
        this.target = target;
        this.startColors = from;
        this.endColors = to;
    }

    private Animator buildStartAnimator(){
        // The custom Property reads and writes through the background's getter and setter, so the
        // name string is only a label and need not match a field.
        ObjectAnimator startAnimator= ObjectAnimator.ofObject(target, new Property<BubbleBackground, Color>(Color.class,"mBgStartColor") {
                @Override
                public Color get(BubbleBackground object) {
                    return object.getStartColor();
                }

                @Override
                public void set(BubbleBackground object, Color value) {
                    object.setStartColor(value);
                }

            }, new TypeEvaluator<Color>() {
                @Override
                public Color evaluate(float v, Color startValue, Color endValue) {
                    // v is the interpolated fraction; lerpColor mixes from the start color toward
                    // the end color by that amount.
                    return SystemStateHelper.lerpColor(startValue,endValue,v);
                }

            }, startColors.startColor,endColors.startColor);
        // These values are fixed into the animator now; later setter calls do not affect an
        // animator already built.
        startAnimator.setDuration(duration);
        startAnimator.setStartDelay(startDelay);
        if(interpolator != null)
            startAnimator.setInterpolator(interpolator);
        return startAnimator;
    }

    /**
     * Works the same way as buildStartAnimator, but for the end color, with the same duration,
     * delay and interpolator.
     */
    private Animator buildEndAnimator(){
        ObjectAnimator endAnimator = ObjectAnimator.ofObject(target,new Property<BubbleBackground, Color>(Color.class,"mBgEndColor"){
            @Override
            public Color get(BubbleBackground object) {
                return object.getEndColor();
            }

            @Override
            public void set(BubbleBackground object, Color value) {
                object.setEndColor(value);
            }
        },new TypeEvaluator<Color>() {
            @Override
            public Color evaluate(float v, Color startValue, Color endValue) {
                return SystemStateHelper.lerpColor(startValue,endValue,v);
            }
        }, startColors.endColor,endColors.endColor);
        endAnimator.setDuration(duration);
        endAnimator.setStartDelay(startDelay);
        if(interpolator != null)
            endAnimator.setInterpolator(interpolator);
        return endAnimator;
    }

    public Animator createAnimator(){
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        animators.add(buildStartAnimator());
        animators.add(buildEndAnimator());
        // Both run at once with identical timing, so they finish together and the set ends with
        // them.
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(PathInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }
}
