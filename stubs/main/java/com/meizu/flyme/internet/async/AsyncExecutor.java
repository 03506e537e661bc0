// Stand-in for the maker's internet SDK (not served): runs work on a shared background pool.
package com.meizu.flyme.internet.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        pool.execute(task);
    }
}
