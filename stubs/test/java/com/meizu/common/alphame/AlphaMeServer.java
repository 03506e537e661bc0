// Stand-in for the phone's system service "alphame_server" (the maker's system, not on this host).
// It answers from real data: an app's game category for getAppInfo, the foreground app for
// getScene, and it sends an APP_EVENT "resume" event to registered clients whenever an activity
// comes to the front (the app's own activities, or another app's through resume()).
// Registered with Robolectric's service manager by register().
package com.meizu.common.alphame;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AlphaMeServer extends AlphaMeNative {
    private static AlphaMeServer instance;
    private Application application;
    private final Map<Integer, Registration> receivers = new ConcurrentHashMap<>();
    private volatile String foregroundPackage;

    private static class Registration {
        final IBinder client;
        final List<String> actions;

        Registration(IBinder client, List<String> actions) {
            this.client = client;
            this.actions = new ArrayList<>(actions);
        }
    }

    private void attach(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resume(activity.getPackageName(), activity.getClass().getName());
            }
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** One server a process, as on the phone; a new application (a new test) is attached to it. */
    public static synchronized AlphaMeServer register(Application application) {
        if (instance == null) {
            instance = new AlphaMeServer();
        }
        instance.attach(application);
        ShadowServiceManager.addBinderService(AlphaMe.SERVER_NAME, IAlphaMe.class, instance);
        return instance;
    }

    /** An activity of packageName comes to the front. */
    public void resume(String packageName, String className) {
        foregroundPackage = packageName;
        for (Map.Entry<Integer, Registration> entry : receivers.entrySet()) {
            if (entry.getValue().actions.contains("APP_EVENT")) {
                send(entry.getValue().client, new Args(new Object[]{"APP_EVENT",
                        new String[]{packageName, "resume", className}, entry.getKey()}), false);
            }
        }
    }

    public void collect(String action, Args args) {
        Log.i("AlphaMeServer", "collect " + action);
    }

    public void exec(IBinder client, String action, Args args, int sync, int receiverId) {
        Object result = null;
        if ("getAppInfo".equals(action) && !args.isEmpty()) {
            result = new String[]{isGame((String) args.getObjects()[0]) ? "10" : ""};
        } else if ("getScene".equals(action)) {
            result = foregroundPackage != null && isGame(foregroundPackage) ? "game" : "normal";
        }
        send(client, new Args(new Object[]{result, receiverId}), true);
    }

    public void registerActionReceiver(IBinder client, List<String> actions, int receiverId) {
        receivers.put(receiverId, new Registration(client, actions));
    }

    public void unregisterActionReceiver(IBinder client, int receiverId) {
        receivers.remove(receiverId);
    }

    public void addClient(IBinder client) {
    }

    private boolean isGame(String packageName) {
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(packageName, 0);
            return info.category == ApplicationInfo.CATEGORY_GAME;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void send(IBinder client, Args values, boolean result) {
        try {
            // The server runs in another process on the phone, so it always calls through the proxy.
            IAlphaMeClient proxy = new AlphaMeClientProxy(client);
            if (result) {
                proxy.onResult(values);
            } else {
                proxy.onReceiver(values);
            }
        } catch (RemoteException e) {
            Log.e("AlphaMeServer", "client gone: " + e.getMessage());
        }
    }
}
