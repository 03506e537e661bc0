package com.meizu.flyme.sdkstage.wallpaper;

import android.os.SystemClock;

/**
 * The wallpaper's frame clock: the time between the last two rendered frames, in seconds.
 */
public class FrameClock {
    private static final FrameClock instance = new FrameClock();
    private long lastFrameNanos;
    /**
     * Volatile so getDelta() on another thread sees the latest frame without taking the lock.
     */
    private volatile float delta;

    public static FrameClock getInstance() {
        return instance;
    }

    /**
     * Called once per rendered frame.
     */
    public synchronized void tick() {
        long now = SystemClock.elapsedRealtimeNanos();
        // The first tick after start or endFreeze() gives 0; frames 16.7 ms apart give about
        // 0.0167.
        delta = lastFrameNanos == 0 ? 0f : (now - lastFrameNanos) / 1e9f;
        lastFrameNanos = now;
    }

    public float getDelta() {
        return delta;
    }

    /**
     * Frames start again after a pause: the next frame's delta starts from it, not from the last
     * frame before the pause.
     */
    public synchronized void endFreeze() {
        lastFrameNanos = 0;
    }
}
