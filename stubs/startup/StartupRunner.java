// Stands in for the startup library's runner (android-startup, not served): runs each task once,
// on the calling thread when it asks for the main thread, else on a worker; await() holds the
// caller until the worker tasks that ask for it are done or the config's timeout has passed; the
// listener hears of the run, on the main thread, once every task has finished.
package startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rousetime.android_startup.model.LoggerLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.startup.model.AppConfig;
import model.TaskResult;

public final class StartupRunner {
    private static final String TAG = "StartupRunner";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "startup-worker");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final AppConfig config;
    private final List<AndroidStartup<?>> startups;
    private final List<TaskResult> results = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger left;
    private final CountDownLatch awaited;
    private volatile long mainThreadCost;

    private StartupRunner(Context context, AppConfig config, List<AndroidStartup<?>> startups) {
        this.context = context;
        this.config = config;
        this.startups = startups;
        this.left = new AtomicInteger(startups.size());
        int waited = 0;
        for (AndroidStartup<?> s : startups) {
            if (!s.callCreateOnMainThread() && s.waitOnMainThread()) waited++;
        }
        this.awaited = new CountDownLatch(waited);
    }

    public StartupRunner start() {
        if (startups.isEmpty()) {
            complete();
        }
        for (AndroidStartup<?> s : startups) {
            if (s.callCreateOnMainThread()) {
                run(s);
            } else {
                WORKERS.execute(() -> run(s));
            }
        }
        return this;
    }

    public void await() {
        try {
            awaited.await(config.getTimeout(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void run(AndroidStartup<?> s) {
        TaskResult r = new TaskResult(s.getClass().getName(), s.callCreateOnMainThread(),
                s.waitOnMainThread(), System.currentTimeMillis());
        try {
            s.create(context);
        } catch (Throwable t) {
            if (config.getLevel() != LoggerLevel.NONE) Log.e(TAG, r.name + " failed", t);
        } finally {
            r.endTime = System.currentTimeMillis();
            if (r.callOnMainThread) mainThreadCost += r.endTime - r.startTime;
            else if (r.waitOnMainThread) awaited.countDown();
            results.add(r);
            if (config.getLevel() == LoggerLevel.DEBUG) Log.d(TAG, r.name + " " + (r.endTime - r.startTime) + "ms");
            if (left.decrementAndGet() == 0) complete();
        }
    }

    private void complete() {
        StartupListener listener = config.getListener();
        if (listener == null) return;
        Runnable tell = () -> listener.onCompleted(mainThreadCost, new ArrayList<>(results));
        if (Looper.myLooper() == Looper.getMainLooper()) tell.run();
        else new Handler(Looper.getMainLooper()).post(tell);
    }

    public static class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();
        private AppConfig config;

        public Builder setConfig(AppConfig config) {
            this.config = config;
            return this;
        }

        public Builder addStartups(List<? extends AndroidStartup<?>> list) {
            startups.addAll(list);
            return this;
        }

        public StartupRunner build(Context context) {
            return new StartupRunner(context, config != null ? config : new AppConfig.Builder().build(),
                    new ArrayList<>(startups));
        }
    }
}
