/*
 * Integrates gyroscope angular rate over each sample interval into a small delta rotation and
 * hands it to the listener as a 4x4 rotation matrix. The result is a per-event change, not an
 * accumulated orientation. start and stop do nothing when already in that state, and start clears
 * the previous timestamp so the first event after it only records time.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class GyroscopeSensor {

    private SensorManager sensorManager;
    private long lastTimestamp;
    /**
     * Delta rotation as x, y, z scaled by sin(θ/2) plus cos(θ/2) last, the layout
     * getRotationMatrixFromVector expects.
     */
    private final float[] quaternion = {0, 0, 0, 1};
    private RotationListener listener;
    /**
     * One shared array is overwritten on every event and passed to the listener, so the listener
     * must copy it before the next event.
     */
    private float[] rotationMatrix = new float[16];
    private int samplingPeriod;
    private boolean registered = false;
    /**
     * Multiplier on the measured interval. With SENSOR_DELAY_UI at 60 Hz it is 15/60 = 0.25, so a
     * 0.1 s gap counts as 0.025 s of rotation.
     */
    private float delayScale;

    public interface RotationListener {
        void onRotationMatrix(float[] rotationMatrix);
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
                return;
            }
            if (lastTimestamp != 0) {
                // Event timestamps are nanoseconds, so the 1e-9 factor converts the gap to seconds
                // before scaling.
                final float dT = (event.timestamp - lastTimestamp) * 1.0e-9f * delayScale;

                float axisX = event.values[0];
                float axisY = event.values[1];
                float axisZ = event.values[2];

                final double omegaMagnitude = Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);

                // The axis is normalized only above 0.1 rad/s. Below that it stays raw, but the
                // angle is tiny either way.
                if (omegaMagnitude > 0.1f) { //if theres enough movement
                    axisX = (float) (axisX / omegaMagnitude);
                    axisY = (float) (axisY / omegaMagnitude);
                    axisZ = (float) (axisZ / omegaMagnitude);
                }

                // The rotation angle is speed times time, halved for the quaternion. For example,
                // 1 rad/s over a scaled 0.025 s gives θ/2 = 0.0125.
                double thetaOverTwo = omegaMagnitude * dT / 2.0;
                double sinTO2 = Math.sin(thetaOverTwo);
                double cosTO2 = Math.cos(thetaOverTwo);

                quaternion[0] = (float) (sinTO2 * axisX);
                quaternion[1] = (float) (sinTO2 * axisY);
                quaternion[2] = (float) (sinTO2 * axisZ);
                quaternion[3] = (float) cosTO2;

                SensorManager.getRotationMatrixFromVector(rotationMatrix, quaternion);

                if (listener != null) {
                    listener.onRotationMatrix(rotationMatrix);
                }
            }
            lastTimestamp = event.timestamp;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    public GyroscopeSensor(final SensorManager sensorManager, int samplingPeriod, float refreshRate) {
        this.sensorManager = sensorManager;
        this.samplingPeriod = samplingPeriod;
        float baseRate;
        // SENSOR_DELAY_FASTEST keeps real time. The other delays scale by their base rate over the
        // display refresh rate, and any other value throws.
        switch (samplingPeriod) {
            case SensorManager.SENSOR_DELAY_FASTEST:
                delayScale = 1;
                break;
            case SensorManager.SENSOR_DELAY_GAME:
                baseRate = 50;
                delayScale = baseRate / refreshRate;
                break;
            case SensorManager.SENSOR_DELAY_UI:
                baseRate = 15;
                delayScale = baseRate / refreshRate;
                break;
            case SensorManager.SENSOR_DELAY_NORMAL:
                baseRate = 5;
                delayScale = baseRate / refreshRate;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void start() {
        if (registered) {
            return;
        }
        registered = true;
        // Clearing the timestamp keeps the gap since the last stop from being integrated as one
        // huge rotation.
        lastTimestamp = 0;
        sensorManager.registerListener(sensorEventListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                samplingPeriod);
        Log.d("MzUserAwareWallpaper", "gyroscope sensor register");
    }

    public void setListener(RotationListener listener) {
        this.listener = listener;
    }

    public void stop() {
        if (!registered) {
            return;
        }
        registered = false;
        sensorManager.unregisterListener(sensorEventListener);
        Log.d("MzUserAwareWallpaper", "gyroscope sensor unregister");
    }
}
