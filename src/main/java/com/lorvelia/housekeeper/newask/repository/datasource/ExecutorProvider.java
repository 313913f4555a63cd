/*
 * Hands out one process-wide executor. The holder class is loaded on the first getInstance call
 * and builds a DefaultExecutorProvider over new AppExecutors, so every caller of getInstance
 * shares the same three-thread pool.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

import java.util.concurrent.Executor;

public abstract class ExecutorProvider {

    public static ExecutorProvider getInstance() {
        return SingletonHolder.instance;
    }

    public abstract Executor getExecutor();

    private static class SingletonHolder {

        static ExecutorProvider instance = new DefaultExecutorProvider(new AppExecutors());
    }

    static class DefaultExecutorProvider extends ExecutorProvider {

        private final AppExecutors appExecutors;

        public DefaultExecutorProvider(AppExecutors appExecutors) {
            this.appExecutors = appExecutors;
        }

        @Override
        public Executor getExecutor() {
            Executor executor = appExecutors.getNetworkIO();
            return executor;
        }
    }
}
