package com.meizu.flyme.sdkstage.wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Paces the wallpaper's frames on the display's vsync (Choreographer, main looper) at the frame
 * rate its callback asks for, while running.
 */
public class FrameScheduler implements Choreographer.FrameCallback {

    public interface Callback {
        void onFrame(long frameTimeNanos);

        int getFrameRate();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback callback;
    /**
     * Volatile because isRunning() may be read off the main thread.
     */
    private volatile boolean running;
    private long nextFrameNanos;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * True lets frames run, false stops them; may be called from any thread.
     */
    public void setRunning(final boolean running) {
        // Choreographer.getInstance() is per thread, so all state changes run on the main looper
        // and the callback lives on its choreographer.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setRunning(running);
                }
            });
            return;
        }
        // Repeating the current state does nothing, so the callback is never posted twice.
        if (this.running == running) {
            return;
        }
        this.running = running;
        if (running) {
            // A zero deadline makes the first vsync after start draw at once.
            nextFrameNanos = 0;
            Choreographer.getInstance().postFrameCallback(this);
        } else {
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // A callback still queued after stopping draws nothing and is not posted again.
        if (!running || callback == null) {
            return;
        }
        // Reposted on every vsync while running; vsyncs before the deadline are skipped below.
        Choreographer.getInstance().postFrameCallback(this);
        // max() keeps a zero or negative rate from dividing by zero; 40 fps gives 25,000,000 ns.
        long period = 1000000000L / Math.max(1, callback.getFrameRate());
        // 2 ms of slack for vsync jitter; frames are spread evenly, e.g. 40 fps on a 60 Hz display
        // takes two vsyncs of three.
        if (frameTimeNanos + 2000000L >= nextFrameNanos) {
            // max() stops the deadline from lagging far behind after a stall, so missed frames are
            // not drawn in a burst.
            nextFrameNanos = Math.max(nextFrameNanos, frameTimeNanos - period) + period;
            // The frame starts now, on System.nanoTime()'s clock, which the renderers compare it with.
            callback.onFrame(System.nanoTime());
        }
    }
}
