package com.meizu.common.alphame;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A local receiver of server callbacks, found again by its id, unique in the process.
 */
public abstract class Receiver {
    /**
     * Shared and atomic, so receivers created on different threads still get distinct ids,
     * starting at 1.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private final int id = nextId.getAndIncrement();

    public int getId() {
        return id;
    }
}
