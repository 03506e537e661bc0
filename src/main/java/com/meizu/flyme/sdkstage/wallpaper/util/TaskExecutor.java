/*
 * Process-wide holder of two Handler-backed executors, one on the main looper and one on a
 * background thread started at creation. Its public methods are getInstance and delayed posting to
 * the main thread.
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutor {

    interface ExecutorType extends Executor {}

    static class MainExecutor implements ExecutorType {
        private final Handler handler;

        MainExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        public void postDelayed(Runnable command, long delayMillis) {
            handler.postDelayed(command, delayMillis);
        }

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    }

    static class BackgroundExecutor implements ExecutorType {
        private final Handler handler;

        BackgroundExecutor() {
            // The thread is started before its looper is taken, because getLooper waits for the
            // running thread to create it.
            HandlerThread backgroundThread = new HandlerThread("Thread-BackgroundExecutor");
            backgroundThread.start();
            this.handler = new Handler(backgroundThread.getLooper());
        }

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    }

    private static volatile TaskExecutor instance;

    private MainExecutor mainExecutor;
    private BackgroundExecutor backgroundExecutor;

    private TaskExecutor() {
        mainExecutor = new MainExecutor();
        backgroundExecutor = new BackgroundExecutor();
    }

    public static TaskExecutor getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance exists. The second check keeps two racing first calls from building two
        // instances.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the command on the main thread after at least delayMillis.
     */
    public void postDelayed(Runnable command, long delayMillis) {
        mainExecutor.postDelayed(command, delayMillis);
    }
}
