/*
 * Runs each submitted command through a library's static async executor.
 */
package com.meizu.gslb2;

import java.util.concurrent.Executor;

class AsyncTaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        com.meizu.flyme.internet.async.AsyncExecutor.execute(command);
    }
}
