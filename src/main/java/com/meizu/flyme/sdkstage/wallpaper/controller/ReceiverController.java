/*
 * Base for components that listen to broadcasts only between start and stop. Subclasses supply the
 * filter and handle each action. start registers the one shared receiver, and stop calls the
 * onInit hook and then unregisters it. The registerReceiver and unregisterReceiver hooks let a
 * subclass wrap extra work around the platform calls.
 */
package com.meizu.flyme.sdkstage.wallpaper.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReceiverController {
    private BroadcastReceiver receiver;
    private AtomicBoolean registered;

    protected Context context;

    public ReceiverController(Context ctx) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without an action are dropped here, so onReceiveAction never gets a
                // null action from this receiver.
                if (intent.getAction() != null) {
                    onReceiveAction(context, intent, intent.getAction());
                }
            }
        };
        context = ctx;
        registered = new AtomicBoolean(false);
    }

    protected abstract IntentFilter createIntentFilter(boolean isScreenOn);

    protected void onInit() {}

    protected void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    protected void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    protected abstract void onReceiveAction(Context context, Intent intent, String action);

    public synchronized void stop() {
        // Only a flip from true to false goes on, so a stop without a prior start, or a second
        // stop, does nothing.
        if (registered.compareAndSet(true, false)) {
            onInit();
            unregisterReceiver(context, receiver);
        }
    }

    public void start(boolean isScreenOn) {
        // Only the first start after construction or after a stop registers. The filter is built
        // here, so createIntentFilter runs once for each registration.
        if (registered.compareAndSet(false, true)) {
            registerReceiver(context, receiver, createIntentFilter(isScreenOn));
        }
    }
}
