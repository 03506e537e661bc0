/*
 * Eases a position toward a target, moving a fixed fraction of the remaining gap each step.
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

public class SpringAnimator {
    private float position = 0;
    private float velocity = 0;
    private float target = 0;
    private int steps = 3;
    private float stiffness = 3f;

    public float getVelocity() {
        return velocity;
    }

    public void setTarget(float value, float consumed) {
        // For example, consumed 0.5 gives round(2)/3, about 0.67 of value, while consumed 0.25 or
        // less caps at 1.
        float percent = Math.min((float) Math.round(1 / consumed) / steps, 1);
        target = value * percent;
    }

    public boolean step(float time) {
        // For example, time 0.1 moves 0.3 of the gap. Returns true while the step is larger than
        // 0.0001.
        velocity = (target - position) * time * stiffness;
        position += velocity;
        return Math.abs(velocity) > 0.0001f;
    }

    public boolean isMoving() {
        return isMovingBeyond(0.0001f);
    }

    public boolean isMovingBeyond(float value) {
        return Math.abs(target - position) > value;
    }
}
