/*
 * A background Service that does no work of its own: each lifecycle callback only writes a debug
 * log line and otherwise keeps the platform's default behavior.
 */
package com.meizu.statsapp.v3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.meizu.statsapp.v3.internal.util.Logger;

public class USPMultiProcessService extends Service {
    private String tag = USPMultiProcessService.class.getSimpleName();
    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(tag, "onBind intent: " + intent);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(tag, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(tag, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(tag, "onStartCommand intent: " + intent);
        // Defers the restart policy to the Service base class.
        return super.onStartCommand(intent, flags, startId);
    }
}
