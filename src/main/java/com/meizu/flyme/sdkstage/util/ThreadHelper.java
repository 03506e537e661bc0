/*
 * Runs tasks on one shared background thread or on the main thread, through a handler on the main
 * looper.
 */
package com.meizu.flyme.sdkstage.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadHelper {
    /**
     * One thread for all callers: tasks run one at a time in submission order, so a long task
     * delays every later one.
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runInBackground(Runnable task) {
        background.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }
}
