/*
 * Holds three executors: a single-thread executor, a fixed pool of three threads, and one that
 * runs work on the Android main thread. Only the pool is exposed, through getNetworkIO, and
 * ExecutorProvider hands it out.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {

        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Queues the command on the main looper and returns at once. The command runs later on
            // the main thread.
            handler.post(command);
        }
    }
}
