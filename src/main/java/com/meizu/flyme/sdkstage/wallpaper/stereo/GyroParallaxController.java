/*
 * Turns gyroscope rotation into a parallax offset and can ease that offset back to the center.
 * ParallaxSensorBase rotates the offset vector by each sensor delta. When animation is enabled,
 * the sensor is stopped and its transform reset to identity. advance then steps the x and y
 * components toward zero, keeps the vector at unit length, and calls the settled listener whenever
 * both are within 1e-8.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.hardware.SensorManager;

public class GyroParallaxController extends ParallaxSensorBase {

    private float timeStep;
    private OnSettledListener listener;
    // Whether the offset is being eased back to the center instead of following the sensor.
    private boolean updating = false;

    public interface OnSettledListener {
        /**
         * Called when the parallax effect is settled if stop effect is enabled.
         */
        void onSettled();
    }

    public GyroParallaxController(final SensorManager sensorManager) {
        this(sensorManager, Float.NaN);
    }

    public GyroParallaxController(final SensorManager sensorManager, float refreshRate) {
        super(sensorManager, refreshRate);

        timeStep = 1 / this.refreshRate;
    }

    /**
     * Returns a step that moves a component toward zero, proportional to it at 0.3 times the frame
     * time but never smaller than 0.003. Once the value itself is below 0.003 the step is the
     * whole remaining value. At 60 Hz a value of 0.9 moves by 0.0045, while 0.3 would give 0.0015
     * and is raised to 0.003.
     */
    private float dampedDelta(float ver) {
        if (Math.abs(ver) < 0.003F) {
            return -ver;
        }
        float dt = -timeStep * (ver) * 0.30f;
        if (Math.abs(dt) < 0.003F) {
            dt = dt > 0 ? 0.003f : -0.003f;
        }
        return dt;
    }

    @Override
    public void advance() {
        super.advance();
        if (updating) {
            offset[0] += dampedDelta(offset[0]);
            offset[1] += dampedDelta(offset[1]);
            // Recomputes z after x and y shrink so the vector stays unit length, and keeps z on
            // the side it was on before.
            float z = (float) Math.sqrt(1 - offset[0] * offset[0] - offset[1] * offset[1]);
            if (offset[2] > 0) {
                offset[2] = z;
            } else {
                offset[2] = -z;
            }

            if (Math.abs(offset[0]) < 1.0E-8f && Math.abs(offset[1]) < 1.0E-8f) {
                // Notify once the offset has returned to the center.
                if (listener != null) {
                    listener.onSettled();
                }
            }
        }
    }

    public void setSettledListener(OnSettledListener listener) {
        this.listener = listener;
    }

    public void setSensorActive(boolean active) {
        if (active) {
            updating = false;
            start();
        } else {
            stop();
        }
    }

    public void setAnimationEnabled(boolean enable) {
        if (enable) {
            updating = true;
            stop();
        } else {
            updating = false;
            start();
        }
    }
}
