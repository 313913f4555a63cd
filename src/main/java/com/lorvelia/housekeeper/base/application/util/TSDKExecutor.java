package com.lorvelia.housekeeper.base.application.util;

import java.util.concurrent.ExecutorService;

import app.toolkit.ThreadPools;

/**
 * The app's background executors under the names the callers give their jobs: short IO jobs go to
 * the shared cached pool, CPU jobs to the fixed pool (app.toolkit.ThreadPools); the name is given to
 * the threads the pool creates next.
 */
public final class TSDKExecutor {
    private TSDKExecutor() {
    }

    public static ExecutorService obtainIOExecutor(String name) {
        return ThreadPools.getCachedExecutor(name);
    }

    public static ExecutorService obtainCPUExecutor(String name) {
        return ThreadPools.getExecutor(name);
    }
}
