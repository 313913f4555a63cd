/*
 * Builds thread pools whose threads all share one name and one priority, sized against the
 * device's processor count. The two overloads differ only in the priority they set: the first
 * always uses the maximum and the second takes the priority as an argument.
 */
package com.lorvelia.contact.repository;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProvider {
    public static ThreadPoolExecutor getThreadPoolExecutor(final String threadName, int cPoolSize) {
        final int cpuNum = Runtime.getRuntime().availableProcessors();
        // The core size is capped at the processor count. On a 4-core device, cPoolSize 8 gives 4
        // and 2 stays 2. A negative value makes ThreadPoolExecutor throw IllegalArgumentException.
        int corePoolSize = cPoolSize >= cpuNum ? cpuNum : cPoolSize;
        ThreadFactory factory = (Runnable runnable) -> {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
            thread.setName(threadName);
            thread.setPriority(Thread.MAX_PRIORITY);
            return thread;
        };
        // Because the LinkedBlockingQueue is unbounded, extra tasks wait for core threads instead
        // of starting threads up to cpuNum. The 1000-second keep-alive applies only to threads
        // above the core count.
        return new ThreadPoolExecutor(corePoolSize, cpuNum, 1000L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
    }

    public static ThreadPoolExecutor getThreadPoolExecutor(final String threadName, int cPoolSize, final int priority) {
        final int cpuNum = Runtime.getRuntime().availableProcessors();
        int corePoolSize = cPoolSize >= cpuNum ? cpuNum : cPoolSize;
        ThreadFactory factory = (Runnable runnable) -> {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
            thread.setName(threadName);
            // priority goes to Thread.setPriority unchecked, so a value outside MIN_PRIORITY to
            // MAX_PRIORITY throws IllegalArgumentException when the pool creates a thread.
            thread.setPriority(priority);
            return thread;
        };
        return new ThreadPoolExecutor(corePoolSize, cpuNum, 1000L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
    }
}
