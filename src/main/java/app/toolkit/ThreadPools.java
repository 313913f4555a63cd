/*
 * Provides two executors that share one thread factory. The first is a fixed pool sized from the
 * CPU count with an unbounded queue; the second is a cached pool that grows as needed. Each getter
 * first sets the name the shared factory gives to threads it creates afterwards, so the name
 * labels only new threads and the latest caller's name wins.
 */
package app.toolkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工具类
 */

public class ThreadPools {

    private final static int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Takes the CPU count minus one and clamps it to the range 2 to 5: 8 cores give 5, 4 give 3,
     * and 2 give 2.
     */
    private final static int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 5));

    private final static int maxPoolSize = corePoolSize;

    private static final NamedThreadFactory threadFactory = new ThreadPools.NamedThreadFactory();

    private static final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // A rejected task is run on a newly created cached pool instead of being dropped.
            Executors.newCachedThreadPool().execute(r);
        }
    };

    /**
     * Core and max sizes are equal and the queue is unbounded, so the pool never exceeds
     * corePoolSize threads and extra tasks wait in the queue.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            maxPoolSize,
            maxPoolSize,
            5,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory,
            rejectionHandler
    );

    private static ExecutorService cachedExecutor;

    static {
        // Lets idle core threads end after the 5-second keep-alive, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        cachedExecutor = Executors.newCachedThreadPool(threadFactory);
    }

    /**
     * 获取线程池
     *
     * 建议使用ThreadPools.getCachedExecutor()
     */
    public static ThreadPoolExecutor getExecutor(String name) {
        // Threads that already exist keep their names; only threads created after this call use
        // the new one.
        final NamedThreadFactory nameNamedThreadFactory = (NamedThreadFactory) executor.getThreadFactory();
        nameNamedThreadFactory.setThreadName(name);
        return executor;
    }

    /**
     * 先尝试使用已有的线程,如果线程不够,则新建,释放时间为60秒
     *
     * 适合于任务的执行时间比较短,避免了线程的反复创建
     */
    public static ExecutorService getCachedExecutor(String name) {
        // Sets the name on the fixed pool's factory, which is the same object the cached pool was
        // built with, so the name reaches the cached pool's new threads.
        final NamedThreadFactory nameNamedThreadFactory = (NamedThreadFactory) executor.getThreadFactory();
        nameNamedThreadFactory.setThreadName(name);
        return cachedExecutor;
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private String threadName;

        NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // This factory is constructed only once, so the pool number in the prefix is always 1.
            namePrefix = "AcmeExecutorPool-" + poolNumber.getAndIncrement() + "-Thread-";
        }

        public void setThreadName(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 asks for the default stack size.
            Thread t = new Thread(group, r,
                    namePrefix + threadName,
                    0);
            // New threads inherit daemon status and priority from the thread that creates them, so
            // both are reset here to non-daemon and normal priority.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
