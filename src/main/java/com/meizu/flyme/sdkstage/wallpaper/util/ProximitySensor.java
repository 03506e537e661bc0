/*
 * Registers a listener on the default wake-up sensor of type 65540 and turns each reading into a
 * near/far flag for one ProximityListener. A boolean flag makes a repeated register or unregister
 * call do nothing. The listener can be replaced or cleared at any time.
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class ProximitySensor {

    private ProximityListener listener;
    private boolean registered = false;
    private SensorManager sensorManager;
    private int sensorDelay;
    private SensorEventListener sensorListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // ignored
        }

        public void onSensorChanged(SensorEvent event) {
            // Events from any other sensor type, or with no sensor, are ignored. With no listener,
            // readings are dropped.
            if (event.sensor == null || event.sensor.getType() != 65540) {
                return;
            }
            if (listener == null) {
                return;
            }
            float distance = event.values[0];
            float maximumRange = 0;
            // Near means the first value is within 0.0001 of zero. For example, 0.0 gives true and
            // 5.0 gives false.
            boolean near = Math.abs(distance - maximumRange) < 0.0001f;
            listener.onNearChanged(near);
        }
    };

    public ProximitySensor(SensorManager sensorManager, int sensorDelay) {
        this.sensorManager = sensorManager;
        this.sensorDelay = sensorDelay;
    }

    public void register() {
        if (registered) {
            return;
        }
        // The true argument to getDefaultSensor below asks for the wake-up variant of the sensor.
        registered = true;
        // 65540 is a vendor-specific sensor type
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(
                65540, true), sensorDelay);
        Log.d("MzUserAwareWallpaper", "static sensor register");
    }

    public void setListener(ProximityListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        sensorManager.unregisterListener(sensorListener);
        Log.d("MzUserAwareWallpaper", "static sensor unregister");
    }

    public interface ProximityListener {
        void onNearChanged(boolean near);
    }
}
