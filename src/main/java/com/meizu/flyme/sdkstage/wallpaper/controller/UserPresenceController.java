/*
 * Reports the lock-screen state to a StateListener as "unlocked", "keyguard" or "aod", using three
 * sources. Registration binds a fingerprint callback service, whose successful authentication
 * reports "unlocked". It also tries to register a wake/sleep reason callback on PowerManager's
 * hidden service through Reflection; if that works, the screen on/off broadcasts are removed from
 * the filter and the receiver keeps only the user-present broadcast. Fingerprint and power events
 * post to a main-looper handler, and each first clears pending posts so the newest event wins.
 * Stopping unregisters the receiver, unbinds the service and removes the power callback.
 */
package com.meizu.flyme.sdkstage.wallpaper.controller;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.IPowerManagerWakeupOrSleepReasonCallback;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;

import com.flyme.systemui.fingerprint.IFingerprintCallback;
import com.flyme.systemui.fingerprint.IFingerprintCallbackManager;
import com.meizu.flyme.sdkstage.wallpaper.log.Logger;
import com.meizu.flyme.sdkstage.wallpaper.util.Reflection;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

import java.util.Iterator;
import java.util.List;

public class UserPresenceController extends ReceiverController {
    private final StateListener listener;
    /**
     * Main-looper handler that both binder callbacks post to. Clearing it cancels any state report
     * still waiting.
     */
    private Handler handler;
    /**
     * Name given when the power callback is registered, and used again to unregister it.
     */
    private String callbackName;
    private IFingerprintCallbackManager fingerprintManager;
    private IFingerprintCallback fingerprintCallback;
    /**
     * Static, so it is shared by every instance and each registration gets a distinct callback
     * name.
     */
    private static int presenceCount = 0;
    private IPowerManagerWakeupOrSleepReasonCallback powerCallback;
    /**
     * Connection for the fingerprint callback service. On connect it registers an authentication
     * callback with the remote manager.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service == null) {
                return;
            }
            try {
                fingerprintManager = IFingerprintCallbackManager.Stub.asInterface(service);
                fingerprintCallback = new IFingerprintCallback.Stub() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString)
                            throws RemoteException {
                        Logger.debug("MzUserAwareWallpaper", "onAuthenticationError, errMsgId="
                                + errMsgId + ", errString=" + errString);
                    }

                    @Override
                    public void onAuthenticationFailed() throws RemoteException {
                        Logger.debug("MzUserAwareWallpaper", "onAuthenticationFailed");
                    }

                    @Override
                    public void onAuthenticationHelp(int errMsgId, CharSequence errString)
                            throws RemoteException {
                        Logger.debug("MzUserAwareWallpaper", "onAuthenticationHelp, errMsgId="
                                + errMsgId + ", errString=" + errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded() throws RemoteException {
                        Logger.debug("MzUserAwareWallpaper", "onAuthenticationSucceeded");
                        // Cancels a pending keyguard or aod report from the power callback. So a
                        // wake followed quickly by a fingerprint unlock ends on "unlocked" instead
                        // of being overwritten by the delayed post.
                        handler.removeCallbacksAndMessages(null);
                        // Authentication callbacks arrive on a binder thread; posting moves the
                        // listener call onto the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener == null) {
                                    return;
                                }
                                listener.onStateChanged("unlocked");
                            }
                        });
                    }
                };
                fingerprintManager.registerCallback(fingerprintCallback);
            } catch (Exception e) {
                Logger.error("MzUserAwareWallpaper", "register fingerprint callback failed");
                // Clearing the callback stops unbindFingerprintService from unregistering one the
                // manager never accepted.
                fingerprintCallback = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the manager is dropped here; the callback reference stays until
            // unbindFingerprintService clears both.
            fingerprintManager = null;
        }
    };

    public UserPresenceController(Context context, StateListener listener) {
        super(context);
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Turns an implicit service intent into an explicit one, as bindService requires on recent
     * Android. It succeeds only when exactly one service matches. Zero or several matches return
     * null, which the caller treats as the service being absent.
     */
    private static Intent resolveServiceIntent(Context context, Intent intent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services != null && services.size() == 1) {
            ResolveInfo resolveInfo = services.get(0);
            String packageName = resolveInfo.serviceInfo.packageName;
            String className = resolveInfo.serviceInfo.name;
            ComponentName component = new ComponentName(packageName, className);
            // The copy keeps the action and extras of the original intent alongside the new
            // component.
            Intent resolveIntent = new Intent(intent);
            resolveIntent.setComponent(component);
            return resolveIntent;
        }
        return null;
    }

    /**
     * Returns true only when the remote registerCallback call completes. Any reflection or remote
     * failure is logged and returned as false, which leaves the screen on/off broadcasts in the
     * filter.
     */
    private boolean registerPowerCallback(Context context) {
        try {
            // The callback is registered through the hidden mService of PowerManager
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            Reflection.ClassMirror pm = Reflection.forObject(powerManager);
            Reflection.FieldAccessor field = pm.getField("mService");
            Object mServicePM = field.get(powerManager);
            powerCallback = new IPowerManagerWakeupOrSleepReasonCallback.Stub() {
                @Override
                public void onWakeupOrSleepReasonChanged(final boolean interactive, final int reason) {
                    // Each new reason cancels the previous pending report, so a quick sleep
                    // followed by a wake reports only the final state.
                    handler.removeCallbacksAndMessages(null);
                    // Reports are delayed 60 ms on waking and 100 ms on going to sleep. A
                    // fingerprint unlock or another reason change inside that window replaces the
                    // report.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            Logger.debug("MzUserAwareWallpaper", "onWakeupOrSleepReasonChanged, " +
                                    "interactive=" + interactive + ", reason=" + reason);
                            if (interactive) {
                                listener.onStateChanged("keyguard");
                            } else {
                                listener.onStateChanged("aod");
                            }
                        }
                    }, interactive ? 60 : 100);
                }
            };
            // A fresh name is taken on every registration attempt. For example, the first gives
            // "<package>.UserPresenceController0" and the next ends in 1.
            callbackName = buildCallbackName(context);
            Reflection.ClassMirror mService = Reflection.forObject(mServicePM);
            // The lookup matches the exact parameter types (callback interface, String), searching
            // the service object's class and then its superclasses.
            mService.getMethod("registerCallback", IPowerManagerWakeupOrSleepReasonCallback.class,
                    String.class).invoke(mServicePM, powerCallback, callbackName);
            return true;
        } catch (Exception e) {
            Logger.error("MzUserAwareWallpaper", "registerPowerCallback, " + e.toString());
        }
        return false;
    }

    private void unregisterPowerCallback(Context context) {
        // Nothing to do when registration never succeeded or the callback was already removed.
        if (powerCallback == null) {
            return;
        }
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            Reflection.ClassMirror pm = Reflection.forObject(powerManager);
            Reflection.FieldAccessor field = pm.getField("mService");
            Object mService = field.get(powerManager);
            Reflection.ClassMirror m = Reflection.forObject(mService);
            m.getMethod("unregisterCallback", IPowerManagerWakeupOrSleepReasonCallback.class,
                    String.class).invoke(mService, powerCallback, callbackName);
            // Cleared only when unregisterCallback returns without throwing; on failure the
            // reference stays set.
            powerCallback = null;
        } catch (Exception e) {
            Logger.error("MzUserAwareWallpaper", "unregisterCallback, " + e.toString());
        }
    }

    private String buildCallbackName(Context context) {
        return context.getPackageName() + ".UserPresenceController"
                + (presenceCount++);
    }

    /**
     * Looks up the fingerprint callback service by action and binds it with BIND_AUTO_CREATE.
     * registerReceiver ignores the result, so a missing or failed service leaves only the
     * broadcast and power sources.
     */
    private boolean bindFingerprintService(Context context) {
        Intent intent = new Intent("com.flyme.systemui.fingerprint.FingerprintCallbackManager");
        intent = resolveServiceIntent(context, intent);
        if (intent == null) {
            Logger.error("MzUserAwareWallpaper", "fingerprint callback service not exists");
            return false;
        }
        try {
            boolean result = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (!result) {
                Logger.error("MzUserAwareWallpaper", "bind fingerprint callback service failed");
            }
            return result;
        } catch (Exception e) {
            Logger.error("MzUserAwareWallpaper", "bind fingerprint callback service failed, "
                    + e.toString());
        }
        return false;
    }

    /**
     * Unregisters the fingerprint callback only when both the manager and the callback are set,
     * then unbinds. The finally block clears both fields even when unbinding throws, such as when
     * the service was never bound.
     */
    private void unbindFingerprintService(Context context) {
        try {
            if (fingerprintManager != null && fingerprintCallback != null) {
                fingerprintManager.unregisterCallback(fingerprintCallback);
            }
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            Logger.error("MzUserAwareWallpaper", "unregister fingerprint callback service failed, "
                    + e.toString());
        } finally {
            fingerprintManager = null;
            fingerprintCallback = null;
        }
    }

    @Override
    protected IntentFilter createIntentFilter(boolean isScreenOn) {
        // Reports the current lock-screen state at once when starting with the screen on, because
        // the broadcasts below only signal later changes.
        if (isScreenOn && listener != null) {
            String state = SystemStateHelper.getLockScreenState(context);
            listener.onStateChanged(state);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Priority only orders delivery of ordered broadcasts, where higher values receive first.
        intentFilter.setPriority(1000);
        return intentFilter;
    }

    @Override
    protected void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // stop reaches here only after its flag flips, so each source is torn down once per start.
        super.unregisterReceiver(context, receiver);
        unbindFingerprintService(context);
        unregisterPowerCallback(context);
    }

    @Override
    // Once the power callback is registered, it replaces the screen on/off broadcasts
    protected void registerReceiver(Context context, BroadcastReceiver receiver,
                                    IntentFilter filter) {
        // The bind result is ignored; a failed bind only loses the fingerprint unlock reports.
        bindFingerprintService(context);
        if (registerPowerCallback(context)) {
            // Removes actions through the filter's own iterator, so the filter from
            // createIntentFilter keeps only ACTION_USER_PRESENT.
            Iterator<String> iterator = filter.actionsIterator();
            while (iterator.hasNext()) {
                String action = iterator.next();
                if (Intent.ACTION_SCREEN_ON.equals(action) ||
                        Intent.ACTION_SCREEN_OFF.equals(action)) {
                    iterator.remove();
                }
            }
        }
        super.registerReceiver(context, receiver, filter);
    }

    @Override
    protected void onReceiveAction(Context context, Intent intent, String action) {
        // With no listener, every broadcast is ignored.
        if (listener == null) {
            return;
        }
        String state;
        // Maps each broadcast to the same state names the binder callbacks report; unknown actions
        // are ignored.
        switch (action) {
            case Intent.ACTION_USER_PRESENT:
                state = "unlocked";
                break;
            case Intent.ACTION_SCREEN_ON:
                state = "keyguard";
                break;
            case Intent.ACTION_SCREEN_OFF:
                state = "aod";
                break;
            default:
                return;
        }
        listener.onStateChanged(state);
    }
}
