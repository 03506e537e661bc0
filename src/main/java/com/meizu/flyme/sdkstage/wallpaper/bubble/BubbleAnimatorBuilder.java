/*
 * Builds one AnimatorSet that carries an AbstractBubble from the values in one BubbleSettings to
 * those in another, covering position, size, alpha, material colour and five groups of light
 * colour, location, height and radius. Each private create method pairs an anonymous Property,
 * whose set and get go through read and write to the bubble's own accessors, with a start value
 * taken from start and an end value taken from end. buildAnimator calls all 24 create methods,
 * evens out their durations and plays them together. The optional setters only take effect if they
 * are called before buildAnimator, because the fields are read only while the animators are being
 * created.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.Property;
import android.view.animation.PathInterpolator;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.meizu.flyme.sdkstage.wallpaper.animation.EvaluatorFactory;
import com.meizu.flyme.sdkstage.wallpaper.animation.PointEvaluator;
import com.meizu.flyme.sdkstage.wallpaper.animation.Vector3Evaluator;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 在两组泡泡参数之间过渡的动画构建器
 */

public class BubbleAnimatorBuilder {
    /**
     * The bubble every animator writes into; it is held by reference, so each frame's value is
     * applied directly to this object.
     */
    private AbstractBubble target;
    /**
     * Source of every animator's first keyframe; its fields are read only when buildAnimator runs,
     * so later changes to this object affect only animators built afterwards.
     */
    private BubbleSettings start;
    /**
     * Source of every animator's last keyframe, read at the same time as start.
     */
    private BubbleSettings end;

    /**
     * Default of 300 equals the framework's default animator duration, so an unchanged scale
     * duration is treated by buildAnimator as "not set" and stretched to the longest duration.
     */
    private long scaleDuration = 300;
    /**
     * Null keeps the animator's default interpolator, because applyTiming skips setInterpolator
     * when this is null.
     */
    private PathInterpolator scaleInterpolator;

    /**
     * Optional evaluator for the position animator; when null, createPositionAnimator uses
     * EvaluatorFactory.createLinear() instead.
     */
    private PointEvaluator pointEvaluator;
    /**
     * Like scaleDuration, a value of exactly 300 here is later stretched by buildAnimator.
     */
    private long positionDuration = 300;
    private PathInterpolator positionInterpolator;

    /**
     * Like the other durations, exactly 300 gets stretched in buildAnimator; any other value is
     * kept as is.
     */
    private long alphaDuration = 300;
    private PathInterpolator alphaInterpolator;
    /**
     * Defaults to 0; it is the only start delay set on any child animator, and buildAnimator's
     * stretching ignores it.
     */
    private long alphaStartDelay;

    /**
     * Only stores the three references; nothing is read or validated here, so a null start or end
     * fails later, inside buildAnimator.
     */
    public BubbleAnimatorBuilder(AbstractBubble target, BubbleSettings start, BubbleSettings end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }

    /**
     * Shared by the position, scale and alpha animators; the other 21 animators never pass through
     * here and keep the framework's default duration and interpolator.
     */
    private void applyTiming(Animator animator, TimeInterpolator interpolator, long duration) {
        if (animator == null) return;
        // A null interpolator leaves whatever the animator already has, so the field's null
        // default means "framework default", not "linear".
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        // The duration is always applied, even when unchanged; a negative value makes the
        // framework's setDuration throw an IllegalArgumentException, which surfaces from
        // buildAnimator.
        animator.setDuration(duration);
    }

    /**
     * Animates only the x and y of the bubble's position vector, from start.startPosition to
     * end.startPosition.
     */
    private Animator createPositionAnimator() {
        // Copies the coordinates into fresh PointF objects, so the keyframes are fixed at build
        // time and later edits to the settings' vectors do not move a running animation.
        final PointF startPosition = new PointF(start.startPosition.x, start.startPosition.y);
        final PointF endPosition = new PointF(end.startPosition.x, end.startPosition.y);
        // Because a Property object is passed, the framework calls its set and get instead of
        // looking up a setter by the "mPosition" name, which is only a label.
        Animator animator = ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, PointF>(PointF.class, "mPosition") {

                    @Override
                    public void set(AbstractBubble object, PointF value) {
                        write(object, value);
                    }

                    @Override
                    public PointF get(AbstractBubble object) {
                        return read(object);
                    }

                    // Returns a new PointF each time, so a caller holding the result cannot change
                    // the bubble through it.
                    public PointF read(AbstractBubble object) {
                        return new PointF(object.getPosition().x, object.getPosition().y);
                    }

                    // Writes into the existing vector returned by getPosition, leaving its z
                    // unchanged; for example a position of (1, 2, 5) set to PointF(4, 6) becomes
                    // (4, 6, 5).
                    public void write(AbstractBubble object, PointF value) {
                        Vector3 position = object.getPosition();
                        position.x = value.x;
                        position.y = value.y;
                    }
                },
                pointEvaluator == null ?
                        EvaluatorFactory.createLinear() : pointEvaluator,
                new PointF[]{startPosition, endPosition});
        // Position gets positionInterpolator and positionDuration; with the defaults (null, 300)
        // it runs on the framework's default curve and is then stretched by buildAnimator.
        applyTiming(animator, positionInterpolator, positionDuration);
        return animator;
    }

    /**
     * Drives the bubble's size through setSize, with start.delay as the first keyframe and
     * end.delay as the last.
     */
    private Animator createScaleAnimator() {
        Animator animator = ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mScale") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        // Unboxes to Float here and re-boxes on each set, since a plain Property
                        // rather than a float-specialised one is passed to ofFloat.
                        return object.getSize();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setSize(value);
                    }
                }, new float[]{start.delay, end.delay});
        // Scale is timed from scaleInterpolator and scaleDuration, with no start delay.
        applyTiming(animator, scaleInterpolator, scaleDuration);
        return animator;
    }

    /**
     * Blends the material colour from start.startColor to end.startColor; no applyTiming call is
     * made, so it keeps the default 300 ms and is stretched in buildAnimator.
     */
    private Animator createMaterialColorAnimator() {
        Animator animator = ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Color>(Color.class, "mMaterialColor") {

                    @Override
                    public void set(AbstractBubble object, Color value) {
                        write(object, value);
                    }

                    @Override
                    public Color get(AbstractBubble object) {
                        return read(object);
                    }

                    public Color read(AbstractBubble object) {
                        return object.getMaterialColor();
                    }

                    public void write(AbstractBubble object, Color value) {
                        object.setMaterialColor(value);
                    }
                }, new TypeEvaluator<Color>() {
                    @Override
                    public Color evaluate(float fraction, Color startValue, Color endValue) {
                        // Called on every frame with the interpolated fraction; the blend itself
                        // is delegated entirely to SystemStateHelper.lerpColor.
                        return SystemStateHelper.lerpColor(startValue, endValue, fraction);
                    }
                }, new Color[]{start.startColor, end.startColor});
        // The Color keyframes are the settings' own objects, passed by reference rather than
        // copied.
        return animator;
    }

    /**
     * Sets the bubble's alpha from start.startScale to end.startScale, with its own interpolator,
     * duration and start delay.
     */
    private Animator createAlphaAnimator() {
        Animator animator = ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mAlpha") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getAlpha();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setAlpha(value);
                    }
                }, new float[]{start.startScale, end.startScale});
        applyTiming(animator, alphaInterpolator, alphaDuration);
        // The delay shifts when alpha begins, but getDuration does not include it, so with
        // alphaDuration 450 and delay 100 the alpha animation ends at 550 ms while buildAnimator
        // compares only the 450.
        animator.setStartDelay(alphaStartDelay);
        return animator;
    }

    /**
     * Light 1 colour runs from start.endColor to end.endColor; like the other four light-colour
     * animators it has no timing of its own and is stretched to the longest duration.
     */
    private Animator createLightColor1Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Color>(Color.class, "mLightColor1") {

                    @Override
                    public void set(AbstractBubble object, Color value) {
                        write(object, value);
                    }

                    @Override
                    public Color get(AbstractBubble object) {
                        return read(object);
                    }

                    public Color read(AbstractBubble object) {
                        return object.getLight1Color();
                    }

                    public void write(AbstractBubble object, Color value) {
                        object.setLight1Color(value);
                    }
                }, new TypeEvaluator<Color>() {
                    @Override
                    public Color evaluate(float fraction, Color startValue, Color endValue) {
                        return SystemStateHelper.lerpColor(startValue, endValue, fraction);
                    }
                }, new Color[]{start.endColor, end.endColor});
    }

    /**
     * Light 2 colour, from start.midColor to end.midColor, blended with lerpColor the same way.
     */
    private Animator createLightColor2Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Color>(Color.class, "mLightColor2") {

                    @Override
                    public void set(AbstractBubble object, Color value) {
                        write(object, value);
                    }

                    @Override
                    public Color get(AbstractBubble object) {
                        return read(object);
                    }

                    public Color read(AbstractBubble object) {
                        return object.getLight2Color();
                    }

                    public void write(AbstractBubble object, Color value) {
                        object.setLight2Color(value);
                    }
                }, new TypeEvaluator<Color>() {
                    @Override
                    public Color evaluate(float fraction, Color startValue, Color endValue) {
                        return SystemStateHelper.lerpColor(startValue, endValue, fraction);
                    }
                }, new Color[]{start.midColor, end.midColor});
    }

    /**
     * Light 3 colour, from start.tailColor to end.tailColor.
     */
    private Animator createLightColor3Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Color>(Color.class, "mLightColor3") {

                    @Override
                    public void set(AbstractBubble object, Color value) {
                        write(object, value);
                    }

                    @Override
                    public Color get(AbstractBubble object) {
                        return read(object);
                    }

                    public Color read(AbstractBubble object) {
                        return object.getLight3Color();
                    }

                    public void write(AbstractBubble object, Color value) {
                        object.setLight3Color(value);
                    }
                }, new TypeEvaluator<Color>() {
                    @Override
                    public Color evaluate(float fraction, Color startValue, Color endValue) {
                        return SystemStateHelper.lerpColor(startValue, endValue, fraction);
                    }
                }, new Color[]{start.tailColor, end.tailColor});
    }

    /**
     * Glow colour, stored by the bubble through setGlowColor, running from start.fadeColor to
     * end.fadeColor.
     */
    private Animator createLightColor4Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Color>(Color.class, "mLightColor4") {

                    @Override
                    public void set(AbstractBubble object, Color value) {
                        write(object, value);
                    }

                    @Override
                    public Color get(AbstractBubble object) {
                        return read(object);
                    }

                    public Color read(AbstractBubble object) {
                        return object.getGlowColor();
                    }

                    public void write(AbstractBubble object, Color value) {
                        object.setGlowColor(value);
                    }
                }, new TypeEvaluator<Color>() {
                    @Override
                    public Color evaluate(float fraction, Color startValue, Color endValue) {
                        return SystemStateHelper.lerpColor(startValue, endValue, fraction);
                    }
                }, new Color[]{start.fadeColor, end.fadeColor});
    }

    /**
     * Shine colour, written through setShineColor, running from start.lastColor to end.lastColor.
     */
    private Animator createLightColor5Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Color>(Color.class, "mLightColor5") {

                    @Override
                    public void set(AbstractBubble object, Color value) {
                        write(object, value);
                    }

                    @Override
                    public Color get(AbstractBubble object) {
                        return read(object);
                    }

                    public Color read(AbstractBubble object) {
                        return object.getShineColor();
                    }

                    public void write(AbstractBubble object, Color value) {
                        object.setShineColor(value);
                    }
                }, new TypeEvaluator<Color>() {
                    @Override
                    public Color evaluate(float fraction, Color startValue, Color endValue) {
                        return SystemStateHelper.lerpColor(startValue, endValue, fraction);
                    }
                }, new Color[]{start.lastColor, end.lastColor});
    }

    /**
     * Light 1 location is interpolated by Vector3Evaluator from start.endPosition to
     * end.endPosition; the settings' vectors are used directly as keyframes, not copied.
     */
    private Animator createLightPosition1Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Vector3>(Vector3.class, "mLightPosition1") {

                    @Override
                    public void set(AbstractBubble object, Vector3 value) {
                        write(object, value);
                    }

                    @Override
                    public Vector3 get(AbstractBubble object) {
                        return read(object);
                    }

                    // Returns the bubble's own vector rather than a copy, unlike the PointF read
                    // in the position animator.
                    public Vector3 read(AbstractBubble object) {
                        return object.getLight1Location();
                    }

                    // Copies x, y and z into the bubble's existing vector instead of assigning a
                    // new one. That object may also be the one returned by read.
                    public void write(AbstractBubble object, Vector3 value) {
                        Vector3 position = object.getLight1Location();
                        position.x = value.x;
                        position.y = value.y;
                        position.z = value.z;
                    }
                }, new Vector3Evaluator(), new Vector3[]{start.endPosition, end.endPosition});
    }

    /**
     * Light 2 location, from start.midPosition to end.midPosition, written component by component
     * into the existing vector.
     */
    private Animator createLightPosition2Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Vector3>(Vector3.class, "mLightPosition2") {

                    @Override
                    public void set(AbstractBubble object, Vector3 value) {
                        write(object, value);
                    }

                    @Override
                    public Vector3 get(AbstractBubble object) {
                        return read(object);
                    }

                    public Vector3 read(AbstractBubble object) {
                        return object.getLight2Location();
                    }

                    // Updates x, y and z of the live vector in place, so any code holding a
                    // reference to the bubble's light 2 location sees each frame's value.
                    public void write(AbstractBubble object, Vector3 value) {
                        Vector3 position = object.getLight2Location();
                        position.x = value.x;
                        position.y = value.y;
                        position.z = value.z;
                    }
                }, new Vector3Evaluator(), new Vector3[]{start.midPosition, end.midPosition});
    }

    /**
     * Light 3 location, from start.tailPosition to end.tailPosition, using the same in-place
     * write.
     */
    private Animator createLightPosition3Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Vector3>(Vector3.class, "mLightPosition3") {

                    @Override
                    public void set(AbstractBubble object, Vector3 value) {
                        write(object, value);
                    }

                    @Override
                    public Vector3 get(AbstractBubble object) {
                        return read(object);
                    }

                    public Vector3 read(AbstractBubble object) {
                        return object.getLight3Location();
                    }

                    public void write(AbstractBubble object, Vector3 value) {
                        Vector3 position = object.getLight3Location();
                        position.x = value.x;
                        position.y = value.y;
                        position.z = value.z;
                    }
                }, new Vector3Evaluator(), new Vector3[]{start.tailPosition, end.tailPosition});
    }

    /**
     * Glow location, from start.fadePosition to end.fadePosition.
     */
    private Animator createLightPosition4Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Vector3>(Vector3.class, "mLightPosition4") {

                    @Override
                    public void set(AbstractBubble object, Vector3 value) {
                        write(object, value);
                    }

                    @Override
                    public Vector3 get(AbstractBubble object) {
                        return read(object);
                    }

                    public Vector3 read(AbstractBubble object) {
                        return object.getGlowLocation();
                    }

                    public void write(AbstractBubble object, Vector3 value) {
                        Vector3 position = object.getGlowLocation();
                        position.x = value.x;
                        position.y = value.y;
                        position.z = value.z;
                    }
                }, new Vector3Evaluator(), new Vector3[]{start.fadePosition, end.fadePosition});
    }

    /**
     * Shine location, from start.lastPosition to end.lastPosition; all five location animators
     * share this write-in-place pattern.
     */
    private Animator createLightPosition5Animator() {
        return ObjectAnimator.ofObject(target,
                new Property<AbstractBubble, Vector3>(Vector3.class, "mLightPosition5") {

                    @Override
                    public void set(AbstractBubble object, Vector3 value) {
                        write(object, value);
                    }

                    @Override
                    public Vector3 get(AbstractBubble object) {
                        return read(object);
                    }

                    public Vector3 read(AbstractBubble object) {
                        return object.getShineLocation();
                    }

                    public void write(AbstractBubble object, Vector3 value) {
                        Vector3 position = object.getShineLocation();
                        position.x = value.x;
                        position.y = value.y;
                        position.z = value.z;
                    }
                }, new Vector3Evaluator(), new Vector3[]{start.lastPosition, end.lastPosition});
    }

    /**
     * Light 1 height, from start.endScale to end.endScale; ofFloat interpolates linearly on the
     * interpolated fraction, so with 2 and 6 the value is 4 at mid-time under the default curve.
     */
    private Animator createLightStrength1Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightStrength1") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getLight1Height();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setLight1Height(value);
                    }
                }, new float[]{start.endScale, end.endScale});
    }

    /**
     * Light 2 height, from start.midScale to end.midScale.
     */
    private Animator createLightStrength2Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightStrength2") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getLight2Height();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setLight2Height(value);
                    }
                }, new float[]{start.midScale, end.midScale});
    }

    /**
     * Light 3 height, from start.tailScale to end.tailScale.
     */
    private Animator createLightStrength3Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightStrength3") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getLight3Height();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setLight3Height(value);
                    }
                }, new float[]{start.tailScale, end.tailScale});
    }

    /**
     * Glow height, from start.fadeScale to end.fadeScale.
     */
    private Animator createLightStrength4Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightStrength4") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getGlowHeight();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setGlowHeight(value);
                    }
                }, new float[]{start.fadeScale, end.fadeScale});
    }

    /**
     * Shine height, from start.lastScale to end.lastScale.
     */
    private Animator createLightStrength5Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightStrength5") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getShineHeight();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setShineHeight(value);
                    }
                }, new float[]{start.lastScale, end.lastScale});
    }

    /**
     * Light 1 radius, from start.lifeTime to end.lifeTime; for example 10 to 20 gives 15 halfway
     * through under the default curve.
     */
    private Animator createLightRadius1Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightRadius1") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getLight1Radius();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setLight1Radius(value);
                    }
                }, new float[]{start.lifeTime, end.lifeTime});
    }

    /**
     * Light 2 radius, from start.midTime to end.midTime.
     */
    private Animator createLightRadius2Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightRadius2") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getLight2Radius();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setLight2Radius(value);
                    }
                }, new float[]{start.midTime, end.midTime});
    }

    /**
     * Light 3 radius, from start.tailTime to end.tailTime.
     */
    private Animator createLightRadius3Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightRadius3") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getLight3Radius();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setLight3Radius(value);
                    }
                }, new float[]{start.tailTime, end.tailTime});
    }

    /**
     * Glow radius, from start.fadeTime to end.fadeTime.
     */
    private Animator createLightRadius4Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightRadius4") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getGlowRadius();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setGlowRadius(value);
                    }
                }, new float[]{start.fadeTime, end.fadeTime});
    }

    /**
     * Shine radius, from start.lastTime to end.lastTime; like every light animator it carries no
     * interpolator or duration of its own.
     */
    private Animator createLightRadius5Animator() {
        return ObjectAnimator.ofFloat(target,
                new Property<AbstractBubble, Float>(Float.class, "mLightRadius5") {

                    @Override
                    public void set(AbstractBubble object, Float value) {
                        write(object, value);
                    }

                    @Override
                    public Float get(AbstractBubble object) {
                        return read(object);
                    }

                    public Float read(AbstractBubble object) {
                        return object.getShineRadius();
                    }

                    public void write(AbstractBubble object, Float value) {
                        object.setShineRadius(value);
                    }
                }, new float[]{start.lastTime, end.lastTime});
    }

    /**
     * Each call creates 24 new animators from the current field values, so the builder can be
     * reused, and a settings change made between calls affects only the later set.
     */
    public Animator buildAnimator() {
        // No duration is set on the set itself, so each child keeps the duration given below
        // instead of being overridden by the set.
        AnimatorSet set = new AnimatorSet();
        List<Animator> list = new ArrayList<>();
        list.add(createPositionAnimator());
        list.add(createScaleAnimator());
        list.add(createMaterialColorAnimator());
        list.add(createAlphaAnimator());
        list.add(createLightColor1Animator());
        list.add(createLightColor2Animator());
        list.add(createLightColor3Animator());
        list.add(createLightColor4Animator());
        list.add(createLightColor5Animator());
        list.add(createLightPosition1Animator());
        list.add(createLightPosition2Animator());
        list.add(createLightPosition3Animator());
        list.add(createLightPosition4Animator());
        list.add(createLightPosition5Animator());
        list.add(createLightStrength1Animator());
        list.add(createLightStrength2Animator());
        list.add(createLightStrength3Animator());
        list.add(createLightStrength4Animator());
        list.add(createLightStrength5Animator());
        list.add(createLightRadius1Animator());
        list.add(createLightRadius2Animator());
        list.add(createLightRadius3Animator());
        list.add(createLightRadius4Animator());
        list.add(createLightRadius5Animator());
        // Starts at 0, but because 21 animators carry the default 300, the maximum is never below
        // 300; with position 200, scale 100 and alpha 150 it is still 300.
        long maxDuration = 0;
        for (Animator a : list) {
            maxDuration = Math.max(maxDuration, a.getDuration());
        }
        // 时长仍为 300 的动画统一拉伸到最长时长
        for (Animator a : list) {
            // Equality with 300 picks out animators left at the default, and also any set to
            // exactly 300; with positionDuration 600 and alphaDuration 450, scale and the 21
            // untimed animators become 600 while alpha stays 450.
            if (a.getDuration() == 300) {
                a.setDuration(maxDuration);
            }
        }
        // All children start at the same moment; only alpha can start later, through its start
        // delay.
        set.playTogether(list);
        return set;
    }

    /**
     * Must be called before buildAnimator; the animators built earlier keep their old durations.
     */
    public void setScaleDuration(long scaleDuration) {
        this.scaleDuration = scaleDuration;
    }

    public void setScaleInterpolator(PathInterpolator scaleInterpolator) {
        this.scaleInterpolator = scaleInterpolator;
    }

    /**
     * Replaces the linear fallback for the position path; it is used for the PointF keyframes
     * built from the settings.
     */
    public void setPointEvaluator(PointEvaluator pointEvaluator) {
        this.pointEvaluator = pointEvaluator;
    }

    public void setPositionDuration(long positionDuration) {
        this.positionDuration = positionDuration;
    }

    public void setPositionInterpolator(PathInterpolator positionInterpolator) {
        this.positionInterpolator = positionInterpolator;
    }

    public void setAlphaDuration(long alphaDuration) {
        this.alphaDuration = alphaDuration;
    }

    public void setAlphaInterpolator(PathInterpolator alphaInterpolator) {
        this.alphaInterpolator = alphaInterpolator;
    }

    /**
     * Affects only the alpha animator, and the delay is not counted when buildAnimator computes
     * the longest duration.
     */
    public void setAlphaStartDelay(long alphaStartDelay) {
        this.alphaStartDelay = alphaStartDelay;
    }
}
