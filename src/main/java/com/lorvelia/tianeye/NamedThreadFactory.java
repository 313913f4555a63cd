/*
 * Names each new thread with the prefix plus a counter starting at 1, so the network pool's first
 * thread is "tueye_report.network1".
 */
package com.lorvelia.tianeye;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private String namePrefix;

    public NamedThreadFactory(final String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable);
        // getAndIncrement on the AtomicInteger keeps numbers unique even when threads are created
        // concurrently.
        thread.setName(namePrefix + threadCounter.getAndIncrement());
        return thread;
    }
}
