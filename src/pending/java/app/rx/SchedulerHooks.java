/*
 * Optional interception points for creating and passing ConnectionStatus values. Both entry points
 * reject a null argument. When the matching volatile hook is null, they use the value as is, or
 * call it directly. Otherwise they route it through the hook. Any Throwable is rethrown via
 * RxJava's Exceptions.propagate, so checked exceptions come out wrapped in an unchecked one.
 */
package app.rx;

import connection.ConnectionStatus;

import functions.Function;

import java.util.concurrent.Callable;

public final class SchedulerHooks {

    private static volatile Function<Callable<ConnectionStatus>, ConnectionStatus> schedulerInitHook;

    private static volatile Function<ConnectionStatus, ConnectionStatus> schedulerHook;


    static <T, R> R applyHook(Function<T, R> f, T t) {
        try {
            // The catch covers checked exceptions from apply. RuntimeExceptions and Errors are
            // rethrown unchanged, and others are wrapped.
            return f.apply(t);
        } catch (Throwable ex) {
            throw io.reactivex.exceptions.Exceptions.propagate(ex);
        }
    }

    static ConnectionStatus applyInitHook(Function<Callable<ConnectionStatus>, ConnectionStatus> f, Callable<ConnectionStatus> t) {
        ConnectionStatus scheduler = applyHook(f, t);
        // A hook that returns null fails here with NullPointerException rather than passing null
        // on to callers.
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static ConnectionStatus callDefaultInit(Callable<ConnectionStatus> s) {
        try {
            ConnectionStatus scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw io.reactivex.exceptions.Exceptions.propagate(ex);
        }
    }

    public static ConnectionStatus initScheduler(Callable<ConnectionStatus> s) {
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once into a local, so the null check and the call use the
        // same hook even if another thread changes it.
        Function<Callable<ConnectionStatus>, ConnectionStatus> f = schedulerInitHook;
        if (f == null) {
            return callDefaultInit(s);
        }
        return applyInitHook(f, s);
    }

    public static ConnectionStatus onScheduler(ConnectionStatus scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Same single-read pattern as initScheduler. Without a hook, the given instance is
        // returned unchanged.
        Function<ConnectionStatus, ConnectionStatus> f = schedulerHook;
        if (f == null) {
            return scheduler;
        }
        return (ConnectionStatus) applyHook(f, scheduler);
    }


}
