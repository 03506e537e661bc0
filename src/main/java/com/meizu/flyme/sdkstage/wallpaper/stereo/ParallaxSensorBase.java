/*
 * Keeps a homogeneous offset vector starting at (0,0,1,1) and rotates it by the latest gyroscope
 * delta matrix each time advance is called, so getX and getY follow device tilt. The refresh rate
 * passed on to GyroscopeSensor comes from the caller, or from a reflective
 * Choreographer.getRefreshRate call, with 60 if that fails. stop resets the transform to identity,
 * so later advance calls leave the offset unchanged.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Choreographer;

import com.meizu.flyme.sdkstage.wallpaper.util.Reflection;

public class ParallaxSensorBase implements GyroscopeSensor.RotationListener {

    protected float[] offset;
    protected float[] transform;
    private GyroscopeSensor sensor;
    protected float refreshRate;

    public ParallaxSensorBase(final SensorManager sensorManager, float refreshRate) {
        offset = new float[]{0f, 0f, 1f, 1f};
        transform = new float[16];
        if (Float.isNaN(refreshRate)) {
            refreshRate = 60;
            try {
                refreshRate = (float) Reflection.forClass(Choreographer.class).getMethod("getRefreshRate").invoke(null);
            } catch (Exception e) {

            }
        }
        this.refreshRate = refreshRate;
        Log.d("MzUserAwareWallpaper", "Choreographer.getRefreshRate()=" + refreshRate);
        sensor = new GyroscopeSensor(sensorManager, SensorManager.SENSOR_DELAY_UI, this.refreshRate);
        sensor.setListener(this);
        Matrix.setIdentityM(transform, 0);
    }

    public void advance() {
        // The input is cloned because Matrix.multiplyMV must not read and write the same array.
        // The stored transform is reapplied on every call until a new sensor event replaces it.
        Matrix.multiplyMV(offset, 0, transform, 0, offset.clone(), 0);
    }

    @Override
    public void onRotationMatrix(float[] rotationMatrix) {
        System.arraycopy(rotationMatrix, 0, transform, 0, transform.length);
    }

    public float getX() {
        return offset[0];
    }

    public float getY() {
        return offset[1];
    }

    public void start() {
        sensor.start();
    }

    public void stop() {
        sensor.stop();
        Matrix.setIdentityM(transform, 0);
    }
}
