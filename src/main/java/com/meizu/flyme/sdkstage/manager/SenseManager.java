/*
 * Watches two signals for night mode: ambient light and which app comes to the foreground.
 * startLightSensor registers a light listener that, for the requested mode, calls
 * NightModeHelper.retryRecommendNightMode once the light passes a threshold and then unregisters
 * itself. The app receiver records the top activity when it is registered. On a resume event from
 * a different activity, it broadcasts an intent to this package, unregisters itself and notifies
 * each AppSenseListener. init must run before getInstance, which throws otherwise.
 */
package com.meizu.flyme.sdkstage.manager;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.meizu.common.alphame.AlphaMe;
import com.meizu.flyme.sdkstage.component.NightModeHelper;
import com.meizu.flyme.sdkstage.util.ActivityUtil;
import com.meizu.flyme.sdkstage.util.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 感知用户当前所处的设备状态和app状态
 * 1. 无梯度的光线强度值
 * 2. app前台切换
 */
public class SenseManager {
    private Context context;
    /**
     * Copy-on-write, so a notification loop can iterate while listeners are added or removed.
     */
    private CopyOnWriteArrayList<AppSenseListener> listeners;
    private static SenseManager instance;
    /**
     * The top activity at registration. A resume of this same activity does not count as a change.
     */
    private ComponentName foregroundComponent;
    private boolean appSenseRegistered = false;

    private final AlphaMe.ActionReceiver appEventReceiver = new AlphaMe.ActionReceiver("APP_EVENT") {
        @Override
        public void onReceiver(String action, Object value) {
            Logger.debug("NightMode", "action:" + action + " value:" + value);
            if ("APP_EVENT".equals(action)) {
                // Expects at least three strings: package, event name and class. Null, shorter
                // arrays and non-resume events are ignored.
                String[] event = (String[]) value;
                //  只处理 resume 事件
                if (null == event || event.length < 3 || !TextUtils.equals(event[1], "resume")) {
                    return;
                }
                String pkg = event[0];
                String cls = event[2];

                // A null recorded component makes any resume count as a change.
                if (foregroundComponent == null
                    || !ActivityUtil.isActivity(foregroundComponent, pkg, cls)) {
                    // 通知app: 夜间模式需要被修改
                    Intent intent = new Intent("com.meizu.flyme.sdkstage.nightmode.sense.switch");
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);

                    // The receiver is unregistered after the first change, so it fires at most
                    // once per registration, while the listeners stay in the list.
                    unregisterAppSenseChangeListener();

                    if (null != listeners && listeners.size() > 0) {
                        for (AppSenseListener listener : listeners) {
                            listener.onAppSenseChanged();
                        }
                    }
                }
            }
        }
    };

    private final Object lock = new Object();
    private Sensor lightSensor;
    private SensorManager sensorManager;
    private boolean lightSensorRegistered = false;
    /**
     * -1 means no light job. startLightSensor sets 0 or 1, and unregisterLightSensor resets it to
     * -1.
     */
    private int lightMode = -1; // 0-关闭模式 1-开启模式
    private SensorEventListener lightListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            float lux = event.values[0];
            Logger.debug("NightMode", "checkLightJob:" + (lightMode == 1 ? "openJob" : "closeJob") + " lux:" + lux);

            // The thresholds leave a gap: close mode needs at least 20 lux and open mode at most
            // 10 lux. For example, 15 lux satisfies neither, so the listener keeps waiting.
            if (lightMode == 0 && lux >= 20.0F) {
                //关闭模式, 光线足够亮时通知并且取消监听
                Logger.debug("NightMode", "switch day");
                notifyLightsChanged(0, lux);
            } else {
                // Any other reading, including any reading while the mode is -1, returns here and
                // leaves the listener registered.
                if (lightMode != 1 || !(lux <= 10.0F)) {
                    return;
                }
                //开启模式, 光线足够暗时通知并且取消监听
                Logger.debug("NightMode", "switch night");
                notifyLightsChanged(1, lux);
            }
            // Reached only after a notification, so the sensor is released as soon as a threshold
            // is met.
            unregisterLightSensor();
        }
    };

    private SenseManager(Context context) {
        this.context = context.getApplicationContext();
        listeners = new CopyOnWriteArrayList<>();

    }

    /**
     * Throws until init has run.
     */
    public static SenseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must init SenseManager in the onCreate of Application");
        }
        return instance;
    }

    private void notifyLightsChanged(int open, float lux) {
        Logger.warn("SenseManager", "notifyLightsChanged  open:" + open + " lux:" + lux);
        NightModeHelper.retryRecommendNightMode(context, open == 1);
    }

    /**
     * Only the first call creates the instance, and later calls are ignored.
     */
    public static void init(Application application) {
        if (instance == null) {
            instance = new SenseManager(application);
        }
    }

    /**
     * The mode is updated even when the listener is already registered, so a second call changes
     * the threshold used by the running listener without registering it twice.
     */
    public void startLightSensor(int mode) {
        lightMode = mode;
        if (lightSensorRegistered) {
            return;
        }
        lightSensorRegistered = true;
        synchronized (lock) {
            // SensorManager and the light sensor are looked up once, under the lock, and cached.
            if (sensorManager == null && context != null) {
                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager == null) {
                    Logger.warn("SenseManager", "the SensorManager is null!!!");
                    return;
                }
                lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            }
            //只有SensorManager和光线传感器都存在的情况下，才允许注册
            if (sensorManager != null && lightSensor != null) {
                sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * Each new listener re-registers the receiver and re-reads the top activity, so the baseline
     * is the activity on top at the latest registration.
     */
    public void registerAppSenseListener(AppSenseListener listener) {
        if (null != listener && !listeners.contains(listener)) {
            registerAppSenseChangeListener();
            listeners.add(listener);
        }
    }

    public void unregisterAppSenseListener(AppSenseListener listener) {
        // The shared receiver is unregistered even when other listeners remain or this listener
        // was never added.
        unregisterAppSenseChangeListener();
        if (null != listener && listeners.contains(listener)) {
            listeners.remove(listener);
        }

    }

    public interface AppSenseListener {
        void onAppSenseChanged();
    }

    /***
     * 当前是否处于游戏场景
     *
     * @return true:处于游戏场景
     */
    public boolean isGameScene() {
        // True only when the scene returned by AlphaMe equals "game". Null or any other value
        // gives false.
        Object scene = AlphaMe.getInstance().invoke("getScene");
        return "game".equals(scene);

    }

    public void registerAppSenseChangeListener() {
        Logger.debug("NightMode", "registerAppSenseChangeListener");
        foregroundComponent = ActivityUtil.getTopActivity(context);

        AlphaMe.getInstance().registerActionReceiver(appEventReceiver);
        appSenseRegistered = true;
    }

    public void unregisterAppSenseChangeListener() {
        Logger.debug("NightMode", "unregisterAppSenseChangeListener");
        foregroundComponent = null;
        AlphaMe.getInstance().unregisterActionReceiver(appEventReceiver);
        appSenseRegistered = false;
    }

    public boolean isAppSenseRegistered() {
        return appSenseRegistered;
    }

    /**
     * Does nothing if no registration is recorded or no SensorManager was obtained. Otherwise it
     * releases the listener and resets the mode to -1.
     */
    public void unregisterLightSensor() {
        Logger.debug("NightMode", "unregisterLightSensor");
        if (!lightSensorRegistered) {
            return;
        }
        if (sensorManager == null) {
            return;
        }
        lightSensorRegistered = false;
        lightMode = -1;
        sensorManager.unregisterListener(lightListener);
    }
}
