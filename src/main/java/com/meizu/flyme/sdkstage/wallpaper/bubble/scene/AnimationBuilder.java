/*
 * Builds one ValueAnimator that fades every color slot of a DiskScene from one DiskColorState to
 * another. The constructor fixes the target and the two states. setDuration, setStartDelay and
 * setInterpolator must be called before buildAnimator, which reads their values once. The update
 * listener reads the two states' Color fields on every frame, so changing those Color objects
 * during the run changes the animation.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

public class AnimationBuilder {

    /**
     * These defaults hold when a setter is not called: 300 ms and no delay.
     */
    private long duration = 300;
    private long startDelay = 0;
    private DiskScene target;
    private PathInterpolator interpolator;
    private DiskColorState startState;
    private DiskColorState endState;

    public AnimationBuilder(DiskScene storage, DiskColorState startState, DiskColorState endState) {
        this.target = storage;
        this.startState = startState;
        this.endState = endState;
    }

    public Animator buildAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction already has the interpolator applied, so every slot follows
                // the chosen curve rather than linear time.
                float fraction = animation.getAnimatedFraction();

                // The states name their colors B through O, while the scene names them by group. B
                // to G feed group A's inner, four control points and outer. H to M feed group B
                // the same way. N feeds the vignette and O the extra color.
                target.setColorAInner(SystemStateHelper.lerpColor(startState.colorB, endState.colorB, fraction));
                target.setColorACp1(SystemStateHelper.lerpColor(startState.colorC, endState.colorC, fraction));
                target.setColorACp2(SystemStateHelper.lerpColor(startState.colorD, endState.colorD, fraction));
                target.setColorACp3(SystemStateHelper.lerpColor(startState.colorE, endState.colorE, fraction));
                target.setColorACp4(SystemStateHelper.lerpColor(startState.colorF, endState.colorF, fraction));
                target.setColorAOuter(SystemStateHelper.lerpColor(startState.colorG, endState.colorG, fraction));

                target.setColorBInner(SystemStateHelper.lerpColor(startState.colorH, endState.colorH, fraction));
                target.setColorBCp1(SystemStateHelper.lerpColor(startState.colorI, endState.colorI, fraction));
                target.setColorBCp2(SystemStateHelper.lerpColor(startState.colorJ, endState.colorJ, fraction));
                target.setColorBCp3(SystemStateHelper.lerpColor(startState.colorK, endState.colorK, fraction));
                target.setColorBCp4(SystemStateHelper.lerpColor(startState.colorL, endState.colorL, fraction));
                target.setColorBOuter(SystemStateHelper.lerpColor(startState.colorM, endState.colorM, fraction));

                target.setColorVignette(SystemStateHelper.lerpColor(startState.colorN, endState.colorN, fraction));

                target.setColorExtra(SystemStateHelper.lerpColor(startState.colorO, endState.colorO, fraction));
            }
        });
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        // Without an interpolator, the ValueAnimator keeps its default accelerate-decelerate
        // curve.
        if(interpolator != null)
            animator.setInterpolator(interpolator);
        return animator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(PathInterpolator pathInterpolator) {
        this.interpolator = pathInterpolator;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }
}
