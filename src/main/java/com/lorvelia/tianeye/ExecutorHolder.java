/*
 * Supplies the report pipeline with two background executors, one for network sends and one for
 * storage writes, plus an executor that posts work to the Android main thread. The public
 * constructor builds all three, and the private one only stores them.
 */
package com.lorvelia.tianeye;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ExecutorHolder {

    private final Executor networkExecutor;
    private final Executor ioExecutor;
    private final Executor mainExecutor;

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    private ExecutorHolder(final Executor networkExecutor, final Executor ioExecutor, final Executor mainExecutor) {
        this.networkExecutor = networkExecutor;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
    }

    public ExecutorHolder() {
        // Each pool pairs a core size of 1 with an unbounded LinkedBlockingQueue, so
        // ThreadPoolExecutor never starts a second thread, and tasks on each pool run one at a
        // time in submission order.
        this(new ThreadPoolExecutor(1, 2, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("tueye_report.network")),
                new ThreadPoolExecutor(1, 2, 30, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new NamedThreadFactory("tueye_report.io")), new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            // The runnable is not run here; it is queued on the main Looper and runs there later.
            handler.post(runnable);
        }
    }
}
