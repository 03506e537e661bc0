package com.meizu.flyme.sdkstage.wallpaper.log;

import android.util.Log;

/**
 * Where the wallpaper logger's records go.
 */
public interface LogSink {
    void write(int priority, String tag, String msg);

    /**
     * Android's log.
     */
    class DefaultSink implements LogSink {
        @Override
        public void write(int priority, String tag, String msg) {
            // priority is one of Log's levels, such as Log.DEBUG or Log.WARN.
            Log.println(priority, tag, msg);
        }
    }
}
